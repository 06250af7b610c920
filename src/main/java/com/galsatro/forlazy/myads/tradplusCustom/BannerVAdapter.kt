/*
 * Empty subclass of the SDK's tradplus banner adapter, kept by @Keep.
 */
package com.galsatro.forlazy.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class BannerVAdapter : com.openmediation.sdk.api.tradplusCustom.BannerVAdapter()
