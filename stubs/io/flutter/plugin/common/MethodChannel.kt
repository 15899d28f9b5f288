// Stand-in for Flutter's method channels: the messenger keeps handlers by channel name.
package io.flutter.plugin.common

class BinaryMessenger {
  val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler>()
}

/**
 * Flutter's real MethodCall also carries arguments; this stub keeps only the method name.
 */
class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
  fun setMethodCallHandler(handler: MethodCallHandler?) {
    if (handler == null) messenger.handlers.remove(name) else messenger.handlers[name] = handler
  }

  interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: Result)
  }

  interface Result {
    fun success(result: Any?)
    fun error(code: String, message: String?, details: Any?)
    fun notImplemented()
  }
}
