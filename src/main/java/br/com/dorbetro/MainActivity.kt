/*
 * Runs the Flutter app as a plain activity with no added native behavior.
 */
package br.com.dorbetro

import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity() {
}
