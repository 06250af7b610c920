package uihelper

import android.view.View

/** A view whose [onShown] runs once, the first time [fraction] of its height is on screen. */
class ScrollTarget(val view: View, val fraction: Float, val onShown: () -> Any?)
