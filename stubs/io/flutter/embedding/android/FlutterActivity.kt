// Stand-in for Flutter's FlutterActivity: no engine runs here.
package io.flutter.embedding.android

open class FlutterActivity: android.app.Activity()
