/*
 * Carries a single day number as a request object.
 */
package com.galsatro.forlazy.base.common.entity

import androidx.annotation.Keep

@Keep
data class ApiEntityAdReq(
    val day: Int) {
}
