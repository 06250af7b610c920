/*
 * Shows a quiz animation dialog that closes itself: initView starts a lifecycle-scoped coroutine
 * that waits two seconds, calls onFinished and dismisses.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.features.quiz.databinding.QuizLottieDialogBinding
import kotlinx.coroutines.launch
import app.sheet.BindingDialogFragment

class QuizLottieDialog : BindingDialogFragment<QuizLottieDialogBinding>() {

    /** Invoked with true after the delay, right before the dialog dismisses itself. */
    var onFinished: ((Boolean) -> Unit)? = null

    override fun initView(rootView: View) {
        dialog?.setOnKeyListener(BackKeyFinishListener(0))
        lifecycleScope.launch {
            QuizDismissContinuation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animation when the view is torn down; the ?. chain skips the call if binding
        // is already null.
        binding?.animationRoot?.cancelAnimation()
    }
}
