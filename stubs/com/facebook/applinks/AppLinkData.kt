// Stand-in for Facebook's deferred app links; clickedLink: the ad clicked before install.
package com.facebook.applinks

import android.content.Context

class AppLinkData(val targetUri: String) {
  interface CompletionHandler {
    fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
  }

  companion object {
    var clickedLink: String? = null

    fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
      completionHandler.onDeferredAppLinkDataFetched(clickedLink?.let(::AppLinkData))
    }
  }
}
