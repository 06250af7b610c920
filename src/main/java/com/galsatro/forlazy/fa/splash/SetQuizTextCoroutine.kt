/*
 * Shows the quiz title in the splash status text, falling back to a string resource when the
 * fetched title is blank.
 */
package com.galsatro.forlazy.fa.splash

import com.galsatro.forlazy.R
import app.host.Companion
import com.blankj.utilcode.util.StringUtils as StringResources

// 设置测验文本需要UI
class SetQuizTextCoroutine(private val activity: SplashActivity) {
    
    suspend operator fun invoke() {
        activity.binding.statusText.text = Companion.Instance.getInstance().getTitle()
            .ifBlank { StringResources.getString(R.string.loading_title_quiz, null) }
    }
}
