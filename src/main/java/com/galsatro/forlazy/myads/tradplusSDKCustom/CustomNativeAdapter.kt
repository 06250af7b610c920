/*
 * Declares a native ad adapter that adds nothing to the inherited NativeAdapter behaviour.
 */
package com.galsatro.forlazy.myads.tradplusSDKCustom

import com.openmediation.sdk.api.tradplusCustom.NativeAdapter

class CustomNativeAdapter : NativeAdapter() {
}
