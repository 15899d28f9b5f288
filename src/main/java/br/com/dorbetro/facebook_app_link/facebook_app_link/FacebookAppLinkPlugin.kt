/*
 * Answers the Flutter call "getAppLink" on a method channel with the deferred app link fetched
 * through the Facebook SDK. Attaching to the engine stores the application context and registers
 * this handler, and detaching unregisters it. Each call first turns on SDK initialization. The
 * reply then comes later from the SDK's callback with the target URI or null. If setup throws, the
 * call gets an error reply at once.
 */
package br.com.dorbetro.facebook_app_link.facebook_app_link

import android.content.Context

import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** FacebookAppLinkPlugin */
class FacebookAppLinkPlugin: FlutterPlugin, MethodCallHandler {

  /**
   * Set on attach and read by handleAppLink, so calls must come after attaching.
   */
  private lateinit var context: Context
  private lateinit var channel : MethodChannel

  private val _channelName = "br.com.dorbetro/facebook_app_link"

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    context = flutterPluginBinding.applicationContext
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, _channelName)
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getAppLink") {
      handleAppLink(result)
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  private fun handleAppLink(result: Result) {
    try {
      FacebookSdk.setIsDebugEnabled(true)
      FacebookSdk.setAutoInitEnabled(true)
      FacebookSdk.fullyInitialize()

      // Completes asynchronously; the handler answers the pending call with the target URI as a
      // string, or null.
      AppLinkData.fetchDeferredAppLinkData(
        this.context,
        object : AppLinkData.CompletionHandler {
          override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
            if (appLinkData != null) {
              result.success(appLinkData.targetUri.toString())
            } else {
              result.success(null)
            }
          }
        }
      )
    } catch (exception: Exception) {
      // Catches only failures thrown while starting the fetch; the fetch's later result arrives
      // through the handler instead.
      result.error("handleAppLink", exception.toString(), null)
    }
  }
}
