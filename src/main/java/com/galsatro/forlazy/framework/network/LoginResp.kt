/*
 * A login reply: user id, token and the subscription fields, all as integers except the token.
 */
package com.galsatro.forlazy.framework.network

import androidx.annotation.Keep

@Keep
data class LoginResp(
    val userId: Int,
    val token: String,
    val isSubscription: Int,
    val subscriptionExpireTime: Int
)
