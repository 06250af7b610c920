package com.galsatro.forlazy.base.common

/**
 * Handed to a permission request's [PermissionRequest.ResultHandler]; proceed() goes on to ask for
 * the permissions.
 */
fun interface PermissionScope {
    fun proceed()
}
