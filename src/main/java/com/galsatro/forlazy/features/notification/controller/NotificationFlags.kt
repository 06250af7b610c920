package com.galsatro.forlazy.features.notification.controller

object NotificationFlags {
    /** In debug one candidate is sent per trigger instead of every eligible one; release is false. */
    @JvmField
    val isDebug = false
}
