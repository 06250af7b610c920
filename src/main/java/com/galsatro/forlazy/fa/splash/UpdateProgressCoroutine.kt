/*
 * Sets the splash progress bar from a fraction capped at 1.0 and scaled to percent, so 1.4 shows
 * 100.
 */
package com.galsatro.forlazy.fa.splash

// 更新进度条需要UI
class UpdateProgressCoroutine(private val progress: Double, private val activity: SplashActivity) {
    operator fun invoke() {
        // 更新实际加载进度
        val progressPercentage = (if (progress >= 1.0) 1.0 else progress) * 100
        activity.binding.progressBar.progress = progressPercentage.toFloat()
    }
}
