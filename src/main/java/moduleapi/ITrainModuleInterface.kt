package moduleapi

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import family.FamilyBase

/**
 * What the other modules ask of the train module (TrainModuleImpl, held by AdLauncherHolder).
 */
interface ITrainModuleInterface : FamilyBase {
    /** The trained days since [timestamp] (0: all), one map per plan, latest first. */
    suspend fun getTrainDataWithTime(timestamp: Long): List<Map<String, Any?>>

    suspend fun checkTrainPremium(): Boolean

    fun isTrainingEnabled(): Boolean

    fun startTrainSync()

    /** The workout tab's fragment. */
    fun createTrainIntroFragment(): Fragment

    fun getTrainLimit(): Int

    fun getViewPager(): ViewPager2?

    fun updateTrainState(position: Int, isPremium: Boolean)

    fun createTrainPageFragment(): Fragment

    fun createFragment(i3: () -> Any?): Fragment

    fun registerFragment(manager: FragmentManager)

    fun notifyTrainCenter(context: Context)

    fun release()

    /** The pager position of [planId]'s plan. */
    fun getTrainPosition(planId: String): Int

    /** The sport alarm's "cover", "day", "time" and "size" of the current plan day. */
    suspend fun buildNotificationParams(): Map<String, String>

    fun openTrainIntro(context: Context, planId: String, onExit: (() -> Unit)?)

    fun initPlugin(context: Context)

    fun openBlogger(context: Context, blogId: String)

    suspend fun preloadTrainPlans()

    fun getLanguage(): String

    fun showInterstitial(context: Context, positionId: Int)
}
