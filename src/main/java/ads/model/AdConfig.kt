package ads.model

import ads.mediation.BidItem

/**
 * The ad config as ConfigManager applies it: its units (placements), each with its ad sources.
 */
class AdConfig {
    var units: List<AdUnit2>? = null

    class AdUnit2(
        val unitId: String,
        val weight: Int,
        val unitType: Int,
        val items: List<BidItem>?,
        val name: String?,
    )
}
