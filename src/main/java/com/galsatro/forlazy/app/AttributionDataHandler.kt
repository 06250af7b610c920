/*
 * Decides where the install came from and then reloads the ad screen, native and gap configs. If
 * getSourceFromType2 already returns a source, it only re-parses. Otherwise it takes media_source
 * from non-organic conversion data, stores it and then re-parses.
 */
package com.galsatro.forlazy.app

import com.galsatro.forlazy.myads.mgr.AdShowManager

// filename: AttributionDataHandler.kt
class AttributionDataHandler {
    fun handleConversionData(data: Map<String, Any>?) {
        // 优先检查是否已经有存储的来源
        val storedSource = AdShowManager.getInstance().getSourceFromType2()
        
        if (!storedSource.isNullOrEmpty()) {
            AdShowManager.getInstance().parseScreenConfig()
            AdShowManager.getInstance().parseNativeConfig()
            AdShowManager.getInstance().parseGapConfig()
            return // 如果已有存储值，直接返回
        }
        
        // 检查是否为自然流量
        val afStatus = data?.get("af_status") as? String
        // A null map or a missing af_status also counts as non-organic here, but with a null map
        // the media_source lookup yields nothing, so nothing is stored or parsed.
        if (afStatus != "Organic") {
            // 非自然流量，获取并保存来源
            data?.get("media_source")?.let { mediaSource ->
                if (mediaSource is String) {
                    // Only a String media_source is kept, lowercased, so "Facebook Ads" is stored
                    // as "facebook ads". Other types are ignored.
                    AdShowManager.getInstance().sourceFromType.setStoredValue(
                        mediaSource.lowercase())
                    AdShowManager.getInstance().parseScreenConfig()
                    AdShowManager.getInstance().parseNativeConfig()
                    AdShowManager.getInstance().parseGapConfig()
                }
            }
        }
    }
}
