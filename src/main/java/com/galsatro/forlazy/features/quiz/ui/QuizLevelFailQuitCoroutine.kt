/*
 * Waits for an ad result; only when it succeeds does this open the level start screen and finish
 * the failure activity.
 */
package com.galsatro.forlazy.features.quiz.ui

import com.galsatro.forlazy.framework.ext.isAdSuccess
import com.galsatro.forlazy.framework.ext.loadAdResult

suspend fun QuizLevelFailActivity.quitCoroutine() {
    val adRet = loadAdResult(this, 1907, 0)
    if (adRet.isAdSuccess) {
        QuizLevelStartActivity.Starter.start(this, false, false, false)
        finish()
    }
}
