// Stand-in for Facebook's SDK setup: these calls have no effect here.
package com.facebook

object FacebookSdk {
  fun setIsDebugEnabled(enabled: Boolean) {}
  fun setAutoInitEnabled(flag: Boolean) {}
  fun fullyInitialize() {}
}
