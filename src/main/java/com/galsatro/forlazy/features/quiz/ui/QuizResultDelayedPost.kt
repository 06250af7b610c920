/*
 * Waits half a second, then, if the fragment still has a binding, posts an ActionRunner onto its
 * content layout's message queue.
 */
package com.galsatro.forlazy.features.quiz.ui

import app.ui.ActionRunner
import com.galsatro.forlazy.features.quiz.databinding.QuizTrainResultEntryFragmentBinding
import kotlinx.coroutines.delay

class QuizResultDelayedPost(private val dialog: QuizResultEntryFragment) {
    suspend fun run() {
        delay(500L)

        with(QuizResultEntryFragment) {
            dialog.binding?.let { binding ->
                binding.contentLayout.post(ActionRunner(12, binding, dialog))
            }
        }
    }
}
