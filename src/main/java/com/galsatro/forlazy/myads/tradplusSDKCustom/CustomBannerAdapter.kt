/*
 * Declares a banner adapter that adds nothing to the inherited BannerAdapter behaviour.
 */
package com.galsatro.forlazy.myads.tradplusSDKCustom

import com.openmediation.sdk.api.tradplusCustom.BannerAdapter

class CustomBannerAdapter : BannerAdapter() {
}
