/*
 * Waits for an ad result; only on success does the success activity return to level start and
 * finish itself.
 */
package com.galsatro.forlazy.features.quiz.ui

import com.galsatro.forlazy.framework.ext.isAdSuccess
import com.galsatro.forlazy.framework.ext.loadAdResult

suspend fun QuizLevelSucActivity.quitCoroutine() {
    val adRet = loadAdResult(this, 1907, 0)
    if (adRet.isAdSuccess) {
        QuizLevelStartActivity.Starter.start(this, false, false, false)
        finish()
    }
}
