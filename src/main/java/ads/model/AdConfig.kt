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
        @JvmField val name: String?,
        /** Which bid strategy loads the unit (BidLoader: 0 Pangle, 1 TopOn method 1, 2 TradPlus, ...). */
        val adapterType: Int = 0,
        /** How many loaded ads the unit's strategy keeps ready. */
        val maxCount: Int = 1,
    )
}
