// Stand-in for OpenMediation's TopOn custom-adapter C2S notice of bidding strategy 1
// (com.openmediation.sdk.api.toponCustom): the same handle as ToponNotify.
package com.openmediation.sdk.api.toponCustom;

public class ToponStrategy1Notify extends ToponNotify {
}
