/*
 * Implements ITrainModuleInterface. Most methods forward to host, pager, settings, navigation and
 * train-state singletons. The real logic is in getTrainDataWithTime. It reads every stored plan on
 * Dispatchers.IO and keeps days that have tags. When a timestamp is given, it also keeps only days
 * trained on that calendar day. It then merges days with the same title into one summary map and
 * returns the maps sorted newest first. The sort order comes from the private
 * LastTrainTimeComparator, which reads the "lastTrainTime" value that the summary maps always hold
 * as a Long.
 */
package com.galsatro.forlazy.app.bornSonPage

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.host.Companion
import app.pager.ui.PagerHost
import app.ui.util.ProgressFormatUtils
import app.ui.util.UrlUtils
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.roundToOneDecimal
import com.galsatro.forlazy.features.train.TrainHomeFragment
import com.galsatro.forlazy.features.train.controller.FallbackCoroutineExceptionHandler
import com.galsatro.forlazy.features.train.controller.TrainIntroPageOpenJob
import com.galsatro.forlazy.features.train.controller.TrainPlanState
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.repository.InitDataCoroutine
import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi
import com.galsatro.forlazy.features.train.repository.TrainPlanMapper
import com.galsatro.forlazy.features.train.ui.StartSingleDayTrainSuspend
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import locale.LocaleManager
import moduleapi.ITrainModuleInterface
import setting.SettingNavigator
import com.blankj.utilcode.util.StringUtils as StringResources
import discover.AppServices
import ui.home.HomeContract
import ui.home.HomeContractFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class TrainModuleImpl : AppUrlConfig(), ITrainModuleInterface {
    /**
     * Returns one map per distinct day title. Keys are id, title, cover, time, trainTimeSet,
     * originTime, calories, lastTrainTime and trainCount. The list is empty when no stored day has
     * tags.
     */
    override suspend fun getTrainDataWithTime(timestamp: Long): List<Map<String, Any?>> {
        val result: ArrayList<Map<String, Any?>> = ArrayList()
        withContext(Dispatchers.IO) {
            val daysWithHistory: ArrayList<TrainDayModel> = ArrayList()

            TrainLocalDBApi.loadTrainPlans().forEach { trainModel ->
                val historyDays: ArrayList<TrainDayModel> = ArrayList()
                trainModel.days.forEach { trainDay ->
                    if (timestamp == 0L) {
                        if (trainDay.tags.isEmpty()) {
                            return@forEach
                        }
                    } else {
                        if (trainDay.tags.isEmpty()) {
                            return@forEach
                        }
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = timestamp
                        // 只保留在指定日期（同年同一天）训练过的天
                        val isMatch = trainDay.trainTime.any { tag ->
                            val tagCal = Calendar.getInstance()
                            tagCal.timeInMillis = tag
                            // Year and day-of-year are compared in the default time zone. A
                            // session at 23:59 does not match a timestamp at 00:01 of the next
                            // day.
                            tagCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                                    tagCal.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
                        }
                        if (!isMatch) {
                            return@forEach
                        }
                    }
                    historyDays.add(trainDay)
                }

                daysWithHistory.addAll(historyDays)
            }
            // Days from different plans that share a title fall into one group and are summed
            // together.
            val dayGroup = daysWithHistory.groupBy { it.title }

            val converted = dayGroup.mapValues { entry ->
                val groupDays = entry.value
                // Each day's accumulated time is rounded to the nearest whole unit of 1000 before
                // summing. For example, 1499 gives (1499+500)/1000 = 1 and 1500 gives 2. Two days
                // of 1499 therefore total 2, not 3.
                val originTime = groupDays.sumOf {
                    ((it.actions.sumOf { it.accumulateRealTime } + 500) / 1_000).toInt()
                }
                // Calories are rounded to one decimal per day, then those rounded values are
                // added.
                val calories =
                    groupDays.sumOf { it.actions.sumOf { it.accumulateRealCalories }.roundToOneDecimal() }

                // groupBy never makes an empty group, so first() cannot throw here.
                val firstDay = groupDays.first()
                // 0L when no day in the group has a trainTime entry, which sorts such groups last.
                val lastTrainTime = groupDays.flatMap { it.trainTime }.maxOrNull() ?: 0L
                // The count is the total number of tags, not the number of days.
                val trainCount = groupDays.sumOf { it.tags.size }
                // The title is the localizedContents entry keyed by the base URL, falling back to
                // subtitle when there is no such entry or no map.
                mapOf(
                    "id" to firstDay.title,
                    "title" to (firstDay.localizedContents?.get(app.ui.util.UrlUtils.getBaseUrl())
                        ?: firstDay.subtitle),
                    "cover" to firstDay.content,
                    "time" to ProgressFormatUtils.formatMinutesSeconds(originTime),
                    "trainTimeSet" to groupDays.map { it.trainTime }.flatten().toSet(),
                    "originTime" to originTime,
                    "calories" to calories,
                    "lastTrainTime" to lastTrainTime,
                    "trainCount" to trainCount,
                )
            }

            // The comparator orders by descending lastTrainTime.
            result.addAll(converted.values.sortedWith(LastTrainTimeComparator()))
        }
        return result
    }

    override suspend fun checkTrainPremium(): Boolean {
        // The raw continuation goes to checkSurveyDone. Its return value is either the Boolean
        // result or COROUTINE_SUSPENDED, in which case it resumes the continuation later.
        return suspendCoroutineUninterceptedOrReturn<Boolean> { HomeContractFactory.instance.getInstance().checkSurveyDone(it) }
    }

    override fun isTrainingEnabled(): Boolean {
        return TrainPlanSync.plansSynced
    }

    override fun startTrainSync() {
        // Each call creates a new MainScope, so the job runs on the main thread with the given
        // exception handler.
        MainScope().launch(
            FallbackCoroutineExceptionHandler(CoroutineExceptionHandler.Key)
        ) { TrainIntroPageOpenJob.start() }
    }

    override fun createTrainIntroFragment(): TrainHomeFragment {
        val fragment = TrainHomeFragment()
        fragment.arguments = Bundle().apply {
            putString("title", StringResources.getString(2131952736, null))
        }
        return fragment
    }

    override fun getTrainLimit(): Int {
        // Returns PagerHost's page index, not a computed limit.
        return PagerHost.pageIndex
    }

    override fun getViewPager(): ViewPager2? {
        return PagerHost.viewPager
    }

    override fun updateTrainState(position: Int, isPremium: Boolean) {
        PagerHost.instance.getInstance().setTabIndex(position, isPremium)
    }

    override fun createTrainPageFragment(): Fragment {
        return Companion.Instance.getInstance().getSecondaryFragment()
    }

    override fun createFragment(i3: () -> Any?): Fragment {
        return Companion.Instance.getInstance().createFragment(i3)
    }

    override fun registerFragment(manager: FragmentManager) {
        Companion.Instance.getInstance().setFragmentManager(manager)
    }

    override fun notifyTrainCenter(context: Context) {
        SettingNavigator.getInstance().openAlarmSetting(context, false)
    }

    override fun release() {
        HomeContractFactory.instance.getInstance().openRecipe()
    }

    override fun getTrainPosition(planId: String): Int {
        // Plans with no mapping give 0.
        return TrainPlanMapper.resIdByPlan[planId] ?: 0
    }

    override suspend fun buildNotificationParams(): Map<String, String> {
        val activity = TrainPlanState.getCurrentPlan()
        return mutableMapOf(
            "cover" to app.ui.util.UrlUtils.resolveUrl(activity.category),
            "day" to (TrainPlanState.getCurrentDay().dayType + 1).toString(),
            "time" to ProgressFormatUtils.formatMinutesSeconds(TrainPlanState.getCurrentDay().getTotalDuration()),
            "size" to TrainPlanState.getCurrentDay().actions.size.toString()
        )
    }

    override fun openTrainIntro(context: Context, planId: String, onExit: (() -> Unit)?) {
        // The callback is stored statically before launching. A later call replaces it.
        TrainIntroActivity.Companion.exitCallback = onExit
        CoroutineScopes.scope.launch(block = StartSingleDayTrainSuspend(planId, context, null))
    }

    override fun initPlugin(context: Context) {
        SettingNavigator.getInstance().openBlogList(context)
    }

    override fun openBlogger(context: Context, blogId: String) {
        TrainBloggerActivity.Launcher.start(context, blogId)
    }

    override suspend fun preloadTrainPlans() {
        // Constructs the initializer, then invokes it on the IO dispatcher.
        withContext(Dispatchers.IO) { InitDataCoroutine()() }
    }

    override fun getLanguage(): String {
        val language = LocaleManager.getLanguage()
        // A null or empty language falls back to "en".
        if (TextUtils.isEmpty(language)) {
            return "en"
        }
        return language.toString()
    }

    override fun showInterstitial(context: Context, positionId: Int) {
        AppServices.getInstance().startDiscoverPlan(context, positionId)
    }

    /**
     * Sorts summary maps newest first by their Long "lastTrainTime". The cast throws if the key is
     * missing or holds another type.
     */
    private class LastTrainTimeComparator : Comparator<Map<String, Any?>> {
        override fun compare(
            p0: Map<String, Any?>,
            p1: Map<String, Any?>
        ): Int {
            // p1 and p0 are swapped to reverse the natural order. With p0 at 200 and p1 at 100,
            // the result is 100.compareTo(200) < 0, so p0 comes first.
            val lastTrainTimeA = p1["lastTrainTime"] as Long
            val lastTrainTimeB = p0["lastTrainTime"] as Long

            return lastTrainTimeA.compareTo(lastTrainTimeB)
        }

    }
}
