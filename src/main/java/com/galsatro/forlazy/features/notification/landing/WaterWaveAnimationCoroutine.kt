/*
 * Styles the water wave view and fills it to today's intake, then wires the add-water and explore
 * buttons. The isBound flag makes sure the listeners are set only on the first call.
 */
package com.galsatro.forlazy.features.notification.landing

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingWaterBinding
import com.galsatro.forlazy.features.notification.widget.WaveView
import kotlinx.coroutines.launch

/**
 * Fills the wave view up to today's intake and binds the action buttons once.
 */
suspend fun LayoutLandingWaterBinding.waterWaveAnimation(
    dialog: NotificationWaterLandingDialog,
) {
    val cupProgress = HydrationController.cupRatio
    // The product is a fraction of the view, not a count: cupRatio 0.125 times 3 cups gives a
    // waterRatio of 0.375.
    val drinksCount = cupProgress * HydrationController.getCupCount()

    waveView.run {
        borderWidth = 0
        borderColor = 0
        waveColor = Color.BLUE
        shapeType = WaveView.ShapeType.RECT
        amplitude = 36
        waterRatio = drinksCount
        // Called with the current size so the view recomputes its shape with the settings above.
        onSizeChanged(viewWidth, viewHeight, viewWidth, viewHeight)
        animating = true
        // Marks the wave empty when nothing has been drunk yet.
        isEmpty = waterRatio == 0f
        idleWave = true
        postInvalidate()
    }

    if (dialog.isBound.compareAndSet(false, true)) {
        llAddWater.setOnClickListener {
            dialog.lifecycleScope.launch { waterLandingSet(dialog, this@waterWaveAnimation) }
        }
        llExplore.setOnClickListener {
            dialog.lifecycleScope.launch { waterLandingQuit(dialog, false) }
        }
    }
}
