/*
 * Runs a five-second countdown shown in textView; on finish, if holder is set, it signals ad
 * closed to its target dialog and records the time in AdShowManager.
 */
package app.ads

import android.os.CountDownTimer
import android.widget.TextView
import app.dispatch2.CallbackDispatcher
import com.galsatro.forlazy.features.notification.landing.NotificationQuizResultDialog
import com.galsatro.forlazy.myads.mgr.AdShowManager

class AdCountdownTimer(val textView: TextView) : CountDownTimer(5000, 1000) {
    var holder: CallbackDispatcher? = null

    override fun onFinish() {
        holder?.let {
            val quizResultDialog = it.target as NotificationQuizResultDialog
            quizResultDialog.showCallBack.onAdClosed()
            AdShowManager.instance.lastRequestTime = System.currentTimeMillis()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Floors to whole seconds: 4999 ms left shows " 4".
        textView.text = " ${millisUntilFinished / 1000}"
    }
}
