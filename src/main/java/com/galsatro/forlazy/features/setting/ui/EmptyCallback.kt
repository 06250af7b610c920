/*
 * A do-nothing callback; the alarm turn-off dialog gets it as its cancel action.
 */
package com.galsatro.forlazy.features.setting.ui

internal object EmptyCallback : ()->Unit {
    override fun invoke() {}
}
