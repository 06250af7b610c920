/*
 * Declares an interstitial adapter that adds nothing to the inherited InterstitialAdapter
 * behaviour.
 */
package com.galsatro.forlazy.myads.tradplusSDKCustom

import com.openmediation.sdk.api.tradplusCustom.InterstitialAdapter

class CustomInterstitialAdapter : InterstitialAdapter() {
}
