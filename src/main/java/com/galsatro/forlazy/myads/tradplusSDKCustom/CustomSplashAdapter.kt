/*
 * Declares a splash ad adapter that adds nothing to the inherited SplashAdapter behaviour.
 */
package com.galsatro.forlazy.myads.tradplusSDKCustom

import com.openmediation.sdk.api.tradplusCustom.SplashAdapter

class CustomSplashAdapter : SplashAdapter() {
}
