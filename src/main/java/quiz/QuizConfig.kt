package quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import family.FamilyBase

/**
 * What the notification module asks of the app (NotificationModuleImpl): the quiz the
 * notifications show and answer, the sport alarm's day, and the screens they open.
 */
interface QuizConfig : FamilyBase {
    /** Stores the answer given in a notification for the media quiz of [id]. */
    suspend fun scheduleReminder(id: Int, isCorrect: Boolean)

    /** The sport alarm's "day", "time" and "size" (actions) of the current plan day. */
    suspend fun queryNotification(): Map<String, String>

    /** Loads the current quiz, read back through [getAllMaps]. */
    suspend fun processNotification()

    fun createMainIntent(context: Context): Intent

    /** True while one of the landing dialogs is shown. */
    fun hasLandingPage(manager: FragmentManager): Boolean

    fun postRefreshEvent()

    fun release()

    /** Stores the answer given to the current quiz. */
    suspend fun updateState(isCorrect: Boolean)

    suspend fun fetchData()

    /** Opens the quiz. */
    fun handleActivity(activity: Activity)

    fun postTabIndex(index: Int, smooth: Boolean)

    /** Opens the quiz levels. */
    fun prepare(context: Context)

    /** Adds a media quiz under [id], read back through [getMapByType]. */
    suspend fun fetchById(id: Int)

    /** The media quiz of [id]: title, content, userAnswer, correctAnswer and their texts. */
    fun getMapByType(id: Int): Map<String, Any>

    /** The current quiz, with the same keys. */
    fun getAllMaps(): Map<String, Any>

    fun openSportAlarm(context: Context, fromPush: Boolean)

    fun reset()
}
