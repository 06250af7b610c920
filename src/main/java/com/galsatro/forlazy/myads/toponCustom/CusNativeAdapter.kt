/*
 * Empty subclass of the SDK native adapter, kept by @Keep during shrinking.
 */
package com.galsatro.forlazy.myads.toponCustom

import androidx.annotation.Keep
import com.openmediation.sdk.api.toponCustom.NativeAdapter

@Keep
class CusNativeAdapter : NativeAdapter()
