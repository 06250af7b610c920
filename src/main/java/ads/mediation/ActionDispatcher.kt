/*
 * Bundles many small callbacks into one Function0: a dispatcher holds a target object and a
 * strategy number, and invoke casts the target to the class that number selects, runs that one
 * action and returns its result or Unit. Strategies share no state. Each number must be paired
 * with a target of the matching class, since a mismatch throws ClassCastException when invoke
 * runs. A separate object builds the feedback mail for strategy 15 and hands it to a mail app
 * through an ACTION_SENDTO intent.
 */
package ads.mediation

import analytics.EventLogger
import android.content.Intent
import android.graphics.Rect
import com.blankj.utilcode.util.ColorUtils as ResUtils
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.blankj.utilcode.util.BarUtils
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.fa.home.MainPageDialogController
import com.galsatro.forlazy.fa.home.MainPermissionActionSheetDialog
import com.galsatro.forlazy.features.discover.DiscoverHomeFragment
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithSingleActivity
import com.galsatro.forlazy.features.quiz.ui.QuizLevelStartActivity
import com.galsatro.forlazy.features.quiz.ui.QuizResultWithSingleActivity
import com.galsatro.forlazy.features.recipe.module.database.RecipeDatabase_Impl
import com.galsatro.forlazy.features.recipe.module.database.RpPlanDao_Impl
import com.galsatro.forlazy.features.report.ReportHomeFragment
import com.galsatro.forlazy.features.report.widget.VolumePickerSheet
import com.galsatro.forlazy.features.setting.MeHomeFragment
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog
import com.galsatro.forlazy.features.train.TrainHomeFragment
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import com.galsatro.forlazy.features.train.ui.TrainCenterSaveUserActivity
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity

/**
 * Strategy numbers 0 to 19 each pick their own action; any other value, negative ones included,
 * falls to the last branch, which expects a TrainIntroActivity target.
 */
class ActionDispatcher(
    val target: Any,
    val strategy: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (strategy) {
        0 -> (target as SplashAdapter2).removeCache()
        // Room's and WorkManager's own lambdas (InvalidationTracker.a,
        // AndroidSQLiteDriverConnectionPool.a, work's C_2 with utils.d_2): internal, no public call.
        1, 2, 3 -> Unit
        // Reads the launching intent's isFirstOpen flag, which is false when the extra is absent;
        // that Boolean is the result.
        4 -> (target as MainActivity).run {
            intent.getBooleanExtra("isFirstOpen", false)
        }
        // Builds and returns a new OneTimePrefs over the controller's activity; strategy 13 does
        // the same with a fragment's context.
        5 -> (target as MainPageDialogController).run {
            OneTimePrefs(activity)
        }
        // Here the target is the FragmentManager itself, and a new permission action sheet is
        // added to it through addFragmentSafely.
        6 -> (target as androidx.fragment.app.FragmentManager).run {
            MainPermissionActionSheetDialog().addFragmentSafely(
                this
            )
        }
        7 -> (target as DiscoverHomeFragment).run {
            // The ad loads only when part of the banner container is on screen or adsShownOnce is
            // set, and clearing that flag means the next call needs visibility again; a
            // scrolled-away container with the flag false only sets isRefreshing.
            if (binding?.containerFrame?.getLocalVisibleRect(Rect()) == true || adsShownOnce) {
                adsShownOnce = false
                loadAd(true)
            } else {
                isRefreshing = true
            }
            Unit
        }
        // Maps true to the third option's text view and false to the second's, and returns the map
        // for the caller to look up.
        8 -> (target as QuizInProgressWithSingleActivity).let { activity ->
            mapOf(
                true to activity.requireBinding().optionThreeText,
                false to activity.requireBinding().optionTwoText
            )
        }
        // Logs the auto-jump event, opens the level start screen with a countdown and no auto
        // start, then finishes this result screen.
        9 -> (target as QuizResultWithSingleActivity).run {
            EventLogger.logBehavior("tof_singlepage_resultpage_jumplevel", "autojump")
            Intent(this, QuizLevelStartActivity::class.java).apply {
                putExtra("isShowCountdown", true)
                putExtra("autoStart", false)
                putExtra("trackEvent", true)
            }.also(::startActivity)
            finish()
        }
        // Creates a new plan DAO bound to this database instance.
        10 -> (target as RecipeDatabase_Impl).run {
            RpPlanDao_Impl(this)
        }
        11 -> (target as ReportHomeFragment).showBannerAd(true)
        // Returns a one-element array holding a string resource read through the sheet's context.
        12 -> (target as VolumePickerSheet).run {
            arrayOf(sheet.context.getString(2131953108))
        }
        13 -> (target as MeHomeFragment).run {
            OneTimePrefs(requireContext())
        }
        // Reads the type extra, 0 when absent; strategy 18 reads currentActionIndex the same way.
        14 -> (target as AlarmSettingActivity).run {
            intent.getIntExtra("type", 0)
        }
        15 -> RateDialogCoroutine.feedbackMailAction(target as RateDialog)
        16 -> (target as TrainHomeFragment).run {
            // guideShown is set only while the fragment is added, visible, not hidden and has a
            // view; otherwise nothing changes.
            if (isVisible && !isHidden && isAdded) {
                if (view != null) guideShown = true
            }
            Unit
        }

        17 -> (target as TrainBloggerActivity).run {
            // Sets light status bar mode, then colors the bar, toolbar, banner image and share
            // text from fixed resources; the bar and the toolbar use the same color resource.
            BarUtils.setStatusBarLightMode(this, true)
            BarUtils.setStatusBarColor(this, ResUtils.getColor(2131099778))
            requireBinding().toolbar.setBackgroundColor(getColor(2131099778))
            requireBinding().bannerImage.setImageResource(2131231780)
            requireBinding().shareText.setTextColor(getColor(2131099908))
        }
        18 -> (target as TrainCenterSaveUserActivity).run {
            intent.getIntExtra("currentActionIndex", 0)
        }
        19 -> (target as TrainHomeWithMultipleFragment).setFocusVisible(true)
        else -> (target as TrainIntroActivity).run {
            // A native ad loads, with true, only in multiple-train mode.
            if (isMultipleTrain()) {
                loadNativeAd(true)
            }
            Unit
        }
    }
}

// Case 15: the feedback button of the rating dialog's feedback prompt writes a mail to the
// feedback address, as RateDialog's own prompt does.
object RateDialogCoroutine {
    fun feedbackMailAction(dialog: RateDialog) {
        val activity = dialog.activity
        // Joins "From " plus the app name, the OS release and the device model with all whitespace
        // removed, separated by commas; for example release 14 and model "AB 12" give "From <app
        // name>,14,AB12".
        val subject = "From ${activity.getString(com.galsatro.forlazy.features.setting.R.string.app_name)}" + "," +
                android.os.Build.VERSION.RELEASE + "," +
                android.os.Build.MODEL.orEmpty().trim().replace("\\s*".toRegex(), "")
        // That line plus a newline is URI-encoded into the body parameter of a mailto URI whose
        // address comes from the URL config under the feedback key.
        val mailto = "mailto:${com.galsatro.forlazy.app.bornSonPage.AppUrlConfig().getUrl(family.UrlKeys.FEEDBACK_MAIL)}?&body=${android.net.Uri.encode(subject + "\n")}"
        // Starting the activity throws when no app handles mailto; any exception is caught and
        // ignored, so the call returns normally.
        try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, android.net.Uri.parse(mailto)))
        } catch (e: Exception) {
        }
    }
}
