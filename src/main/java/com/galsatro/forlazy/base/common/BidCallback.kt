package com.galsatro.forlazy.base.common

/**
 * Handed to a permission request's rationale listener; run() goes on to ask for the permissions.
 */
fun interface BidCallback {
    fun run()
}
