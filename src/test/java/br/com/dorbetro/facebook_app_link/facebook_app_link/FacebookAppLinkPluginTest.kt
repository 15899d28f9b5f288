/*
 * Checks that the attached plugin registers a handler under its channel name, answers getAppLink
 * with the stubbed deferred link or null, reports other methods as not implemented, and leaves no
 * handler after detach.
 */
package br.com.dorbetro.facebook_app_link.facebook_app_link

import android.content.ContextWrapper
import com.facebook.applinks.AppLinkData
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.*
import org.junit.Assert.assertEquals
import org.junit.Test

class FacebookAppLinkPluginTest {

  @Test
  fun answersOnItsChannelUntilDetached() {
    val replies = mutableListOf<Any?>()
    // Every kind of reply goes into one list in arrival order, so a single assertion covers
    // successes, error codes and notImplemented.
    val result = object : MethodChannel.Result {
      override fun success(result: Any?) { replies += result }
      override fun error(code: String, message: String?, details: Any?) { replies += code }
      override fun notImplemented() { replies += "notImplemented" }
    }
    val messenger = BinaryMessenger()
    val binding = FlutterPlugin.FlutterPluginBinding(ContextWrapper(null), messenger)
    val plugin = FacebookAppLinkPlugin().apply { onAttachedToEngine(binding) }
    val handler = messenger.handlers.getValue("br.com.dorbetro/facebook_app_link")

    // The stubbed fetch calls its handler at once, so each reply is recorded before the next call.
    AppLinkData.clickedLink = "https://ad/1"
    handler.onMethodCall(MethodCall("getAppLink"), result)
    AppLinkData.clickedLink = null
    handler.onMethodCall(MethodCall("getAppLink"), result)
    handler.onMethodCall(MethodCall("other"), result)
    assertEquals(listOf("https://ad/1", null, "notImplemented"), replies)

    plugin.onDetachedFromEngine(binding)
    assertEquals(emptyMap<String, Any>(), messenger.handlers)
  }
}
