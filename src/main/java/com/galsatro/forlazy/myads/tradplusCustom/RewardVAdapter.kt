/*
 * Empty subclass of the SDK's tradplus reward adapter, kept by @Keep.
 */
package com.galsatro.forlazy.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class RewardVAdapter : com.openmediation.sdk.api.tradplusCustom.RewardVAdapter()
