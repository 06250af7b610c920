/*
 * Empty subclass of the SDK's tradplus interstitial adapter, kept by @Keep.
 */
package com.galsatro.forlazy.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class InterstitialVAdapter : com.openmediation.sdk.api.tradplusCustom.InterstitialVAdapter()
