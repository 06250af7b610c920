/*
 * Empty subclass of the SDK's tradplus native adapter, kept by @Keep.
 */
package com.galsatro.forlazy.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class NativeVAdapter : com.openmediation.sdk.api.tradplusCustom.NativeVAdapter()
