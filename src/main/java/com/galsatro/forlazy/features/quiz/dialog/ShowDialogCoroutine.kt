/*
 * Points QuizPlanManager at the plan-bottom entry and reloads it, then adds a new
 * QuizBottomEntryDialog.
 */
package com.galsatro.forlazy.features.quiz.dialog

import androidx.fragment.app.FragmentManager
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.features.quiz.viewmodel.QuizEntryPoint
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager

suspend fun showDialogCoroutine(fragmentManager: FragmentManager) {
    QuizPlanManager.selectEntry(QuizEntryPoint.PLAN_BOTTOM_ENTRY)
    // The dialog reads bottomEntryModel only when its view is built, which happens after this
    // call.
    QuizPlanManager.reloadCurrentEntry()
    val fragment = QuizBottomEntryDialog()
    fragment.addFragmentSafely(fragmentManager)
}
