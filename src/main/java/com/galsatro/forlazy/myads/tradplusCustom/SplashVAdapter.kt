/*
 * Empty subclass of the SDK's tradplus splash adapter, kept by @Keep.
 */
package com.galsatro.forlazy.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class SplashVAdapter : com.openmediation.sdk.api.tradplusCustom.SplashVAdapter()
