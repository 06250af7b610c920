package com.galsatro.forlazy.myads.mgr

import com.galsatro.forlazy.base.common.entity.AdUnitItem
import com.galsatro.forlazy.base.common.entity.AdUnitResp

/**
 * The ad units the ad rule config turns on (the /adRule/search answer, its cache or the bundled
 * default), by unit id: a placement shows ads only when its unit is listed.
 */
object AdUnitConfig {
    @JvmStatic
    var adUnitResp: AdUnitResp? = null

    private val units = HashMap<Int, AdUnitItem>()

    /**
     * Indexes the units of adUnitResp; called each time a response is set.
     */
    @JvmStatic
    fun initAdUnits() {
        val list = adUnitResp?.units.orEmpty()
        synchronized(units) {
            units.clear()
            for (unit in list) units[unit.unit_id] = unit
        }
    }

    @JvmStatic
    fun hasValidUnit(unitId: Int): Boolean = synchronized(units) {
        !units[unitId]?.external_unit.isNullOrEmpty()
    }
}
