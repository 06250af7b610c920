/*
 * Empty subclass of the SDK banner adapter, kept by @Keep during shrinking.
 */
package com.galsatro.forlazy.myads.toponCustom

import androidx.annotation.Keep
import com.openmediation.sdk.api.toponCustom.BannerAdapter

@Keep
class CusBannerAdapter : BannerAdapter()
