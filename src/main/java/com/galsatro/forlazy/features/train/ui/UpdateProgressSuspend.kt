/*
 * Updates the loading bar and percentage label; at completion it swaps frames and calls onSus.
 */
package com.galsatro.forlazy.features.train.ui

import android.view.View

internal suspend fun TrainIntroActivity.updateProgress(progress: Int, onSus:()->Unit) {
    binding.videoLoadingItem.progressBar.progress = progress
    binding.videoLoadingItem.progressText.text = "${progress}%"
    // Only exactly 100 triggers this; 99 or 101 just update the bar.
    if (progress == 100) {
        binding.detailFrame.visibility = View.VISIBLE
        binding.extraFrame.visibility = View.GONE
        onSus.invoke()
    }
}
