/*
 * Waits two seconds, reports success through onFinished, then dismisses the dialog.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun QuizLottieDialog.QuizDismissContinuation() {
    delay(2000L)
    onFinished?.invoke(true)
    dismiss()
}
