/*
 * Wraps a list of AdUnitItem entries as one object.
 */
package com.galsatro.forlazy.base.common.entity

import androidx.annotation.Keep

@Keep
data class AdUnitResp(val units: List<AdUnitItem>)
