/*
 * Empty subclass of the SDK interstitial adapter, kept by @Keep during shrinking.
 */
package com.galsatro.forlazy.myads.toponCustom

import androidx.annotation.Keep
import com.openmediation.sdk.api.toponCustom.InterstitialAdapter

@Keep
class CusInstertiAdapter : InterstitialAdapter()
