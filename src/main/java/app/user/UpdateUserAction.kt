package app.user

import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelQuesActivityBinding
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithLevelActivity
import com.galsatro.forlazy.features.quiz.viewmodel.QuizAssertionCache
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * Callbacks of the quiz screens; [kind] selects the body. Kind 3 is the level quiz's question
 * timer: it shows the whole seconds left in tvMsgLevel and, when the time is up, answers the
 * question wrongly, which ends the level as a wrong answer does.
 */
class UpdateUserAction(
    val kind: Int,
    val target: Any,
    val binding: Any,
) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        when (kind) {
            3 -> {
                val activity = target as QuizInProgressWithLevelActivity
                if (activity.isFinishing || activity.isDestroyed) return
                val secondsLeft = ceil((1f - fraction) * 15f).toInt()
                (binding as QuizLevelQuesActivityBinding).tvMsgLevel.text = "${secondsLeft}s"
                if (fraction >= 1f) {
                    val wrong = !QuizAssertionCache.getCurrentQuiz().correctAnswerFlag
                    activity.lifecycleScope.launch {
                        QuizInProgressWithLevelActivity.handleAnswer(activity, wrong)
                    }
                }
            }
        }
    }
}
