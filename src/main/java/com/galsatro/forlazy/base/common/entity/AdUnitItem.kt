/*
 * Holds one ad unit: a numeric id and an external unit string.
 */
package com.galsatro.forlazy.base.common.entity

import androidx.annotation.Keep

@Keep
data class AdUnitItem(
    var unit_id: Int,
    val external_unit: String,
)
