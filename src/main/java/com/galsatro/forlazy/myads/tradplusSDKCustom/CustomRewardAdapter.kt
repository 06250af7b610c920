/*
 * Declares a rewarded ad adapter that adds nothing to the inherited RewardAdapter behaviour.
 */
package com.galsatro.forlazy.myads.tradplusSDKCustom

import com.openmediation.sdk.api.tradplusCustom.RewardAdapter

class CustomRewardAdapter : RewardAdapter() {
}
