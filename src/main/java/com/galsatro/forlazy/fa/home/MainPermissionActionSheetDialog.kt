/*
 * Shows a bottom sheet that asks the user to allow notifications, and records each step of that
 * flow as a behaviour event. initView logs the show events, blocks the back key and outside taps,
 * starts the looping animation, and wires two tap targets. Both taps lead to check(), which
 * dismisses the sheet and then runs the permission flow on the main thread. That flow uses the
 * shared static helperInstance and reports back through MainPageDialogController callbacks. Every
 * event follows one pattern: it is logged only if its flag in prefs is unset, and then the flag is
 * set. Per-day variants add today's date to the key.
 */
package com.galsatro.forlazy.fa.home

import analytics.EventLogger
import app.sheet.BindingBottomSheetFragment
import com.blankj.utilcode.util.StringUtils as StringResources
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.content.edit
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.base.common.ActivityGuard
import com.galsatro.forlazy.base.common.GuideUsageActivity
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.R
import com.galsatro.forlazy.fa.databinding.PermissionReminderDialogBinding
import com.galsatro.forlazy.fa.helper.NotificationPermissionHelper
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The layout binding comes from the base class. binding is nullable, so each view access uses ?.
 * and is skipped while no binding exists.
 */
class MainPermissionActionSheetDialog : BindingBottomSheetFragment<PermissionReminderDialogBinding>() {

    /**
     * Created on first use. It holds the SharedPreferences flags that stop each event from being
     * logged more than once.
     */
    val prefs: OneTimePrefs by lazy { OneTimePrefs() }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The flag is written after logging, so this event fires only once for as long as the flag
        // stays stored.
        prefs.preferences.let { prefs ->
            val firstShowKey = "first_open_home_notifiguide_show"
            if (!prefs.getBoolean(firstShowKey, false)) {
                EventLogger.logBehavior("first_open_home_notifiguide_show", null)
                prefs.edit { putBoolean(firstShowKey, true) }
            }
        }

        // For users past their install day, the key ends with LocalDate.now(). Each calendar day
        // gets a fresh key, so this event is logged at most once per day.
        if (OneTimePrefs.isInstallDateNotToday()) {
            prefs.preferences.let { prefs ->
                val notFirstDayShowKey =
                    "notfirstday_appstart_notificationguide_show${LocalDate.now()}"
                if (!prefs.getBoolean(notFirstDayShowKey, false)) {
                    EventLogger.logBehavior("notfirstday_appstart_notificationguide_show", null)

                    prefs.edit { putBoolean(notFirstDayShowKey, true) }
                }
            }
        }

        // 添加返回键监听
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@OnKeyListener true // 返回true表示事件已处理，不再传播
            }
            false // 其他情况返回false，允许事件继续传播
        })

        // Together with the key listener above, which consumes the back key on ACTION_UP, this
        // means neither back nor a tap outside closes the sheet. Only the two tap handlers below
        // call dismiss(), through check().
        dialog?.setCanceledOnTouchOutside(false)

        binding?.animationView?.apply {
            // The animation loops forever because repeatCount is INFINITE, even though it is set
            // just after playAnimation().
            setAnimation(R.raw.animation)
            playAnimation()
            repeatCount = LottieDrawable.INFINITE
            // In right-to-left layouts the animation is mirrored horizontally.
            if (isRtlLayout()) {
                scaleX = -1f
            }
        }
        binding?.closeImage?.setImageResource(R.drawable.bg_close)
        // This tap counts as a close. It logs the close events, then calls check(false), so a
        // permanently rejected permission does not open the settings screen.
        binding?.iconImage?.setOnClickListener { view ->
            // Ignore repeated taps within 500 ms
            val lastClickTime = view.getTag(101010111) as? Long ?: 0L
            // The last tap time is stored as a view tag under key 101010111. On the first tap
            // there is no tag, so 0 is used and the tap passes. A second tap within 500 ms of
            // elapsedRealtime is dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return@setOnClickListener
            }

            logCloseEvent()
            check(false)

            // The timestamp is stored only after a tap has been handled, so dropped taps do not
            // extend the window.
            view.setTag(101010111, SystemClock.elapsedRealtime())
        }

        binding?.apply {
            // Fake bold thickens the glyphs of the current font without switching to a bold
            // typeface.
            messageText.paint.isFakeBoldText = true
            confirmButton.paint.isFakeBoldText = true
            cancelText.paint.isFakeBoldText = true

            val title = StringResources.getString(R.string.request_notification_permission_title, null)!!
            val highlight = StringResources.getString(R.string.request_notification_permission_focus, null)!!
            val spannableTitle = SpannableString(title)

            // The highlight phrase is found inside the title. For example, a phrase starting at
            // index 8 with length 13 gets both spans over the range 8 to 21. If a translation
            // leaves the phrase out, indexOf returns -1 and the title is shown without styling.
            val startIndex = title.indexOf(highlight)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlight.length

                // EXCLUSIVE_EXCLUSIVE keeps the colour and bold spans from growing if text is
                // later inserted at either edge.
                spannableTitle.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.primary)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableTitle.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            titleText.text = spannableTitle

            // This tap logs the once-ever and per-day click events. It then calls check(true), so
            // a permanently rejected permission sends the user to the settings screen.
            cancelText.setOnClickListener { view ->

                // Ignore repeated taps within 500 ms
                val lastClickTime = view.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return@setOnClickListener
                }
                prefs.preferences.let { prefs ->
                    val clickKey = "first_open_home_notifiguide_click"
                    if (!prefs.getBoolean(clickKey, false)) {
                        EventLogger.logBehavior("first_open_home_notifiguide_click", null)
                        prefs.edit { putBoolean(clickKey, true) }
                    }
                }

                if (OneTimePrefs.isInstallDateNotToday()) {
                    prefs.preferences.let { prefs ->
                        val notFirstDayCloseKey =
                            "notfirstday_appstart_notificationguide_goclick${LocalDate.now()}"
                        if (!prefs.getBoolean(notFirstDayCloseKey, false)) {
                            EventLogger.logBehavior("notfirstday_appstart_notificationguide_goclick", null)
                            prefs.edit { putBoolean(notFirstDayCloseKey, true) }
                        }
                    }
                }

                check(true)

                view.setTag(101010111, SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * The flag decides only what happens when the helper reports a permanent rejection. true opens
     * notification settings and the usage guide. false hands off to firstOpenAction. Otherwise the
     * system permission request is made and its result is logged.
     */
    fun check(handleOnDenyForever: Boolean) {
        // The sheet is dismissed before the coroutine starts. Nothing after this point can use the
        // dialog's views.
        dismiss()
        // A new MainScope is not tied to the fragment's lifecycle, so this work goes on after
        // dismiss().
        MainScope().launch {
            // If helperInstance is null, this branch is skipped. The flow then logs the sysshow
            // events and stops at the null check below.
            helperInstance?.let { helper ->
                if (helper.is_forever_reject) {
                    if (handleOnDenyForever) {

                        // Settings path: the permission check is run with the top activity's
                        // intent, notification settings are opened, and the guide is launched with
                        // arguments 0 and 3. The jump-out event is then logged once per day.
                        ActivityGuard.enterAndCheckPermissions(ActivityUtils.getTopActivity().intent)
                        helperInstance?.openNotificationSettings()
                        GuideUsageActivity.Launcher.launch(0, 3)
                        if (OneTimePrefs.isInstallDateNotToday()) {
                            prefs.preferences.let { prefs ->
                                val notFirstDayCloseKey =
                                    "notfirstday_appstart_notificationguide_jumpout${LocalDate.now()}"
                                if (!prefs.getBoolean(notFirstDayCloseKey, false)) {
                                    EventLogger.logBehavior("notfirstday_appstart_notificationguide_jumpout", null)
                                    prefs.edit { putBoolean(notFirstDayCloseKey, true) }
                                }
                            }
                        }
                        return@launch
                    }
                    // A permanent rejection with handleOnDenyForever false makes no request and
                    // only runs the controller's first-open action.
                    MainPageDialogController.firstOpenAction?.invoke()
                    return@launch
                }
            }
            // The sysshow events are logged before the request is made, so they are recorded even
            // if the request never returns a result.
            prefs.preferences.let { prefs ->
                val sysShowKey = "first_open_home_notifiguide_sysshow"
                if (!prefs.getBoolean(sysShowKey, false)) {
                    EventLogger.logBehavior("first_open_home_notifiguide_sysshow", null)
                    prefs.edit { putBoolean(sysShowKey, true) }
                }
            }

            if (OneTimePrefs.isInstallDateNotToday()) {
                prefs.preferences.let { prefs ->
                    val notFirstDayShowKey = "notfirstday_appstart_notificationguide_sysshow${LocalDate.now()}"
                    if (!prefs.getBoolean(notFirstDayShowKey, false)) {
                        EventLogger.logBehavior("notfirstday_appstart_notificationguide_sysshow", null)
                        prefs.edit { putBoolean(notFirstDayShowKey, true) }
                    }
                }
            }
            val helper = helperInstance ?: return@launch
            // result is the outcome of the request. If the helper invokes the passed lambda, it
            // marks is_forever_reject, and the next check() then takes the permanent-rejection
            // branch.
            val result = helper.requestNotificationPermission {
                helperInstance?.is_forever_reject = true
            }
            // Only the first allow and the first deny are logged as once-ever events. There is no
            // per-day variant here.
            prefs.preferences.let { prefs ->
                if (result) {
                    val allowKey = "first_open_home_notifiguide_sysallow"
                    if (!prefs.getBoolean(allowKey, false)) {
                        EventLogger.logBehavior("first_open_home_notifiguide_sysallow", null)
                        prefs.edit { putBoolean(allowKey, true) }
                    }
                } else {
                    val notAllowKey = "first_open_home_notifiguide_sysnotallow"
                    if (!prefs.getBoolean(notAllowKey, false)) {
                        EventLogger.logBehavior("first_open_home_notifiguide_sysnotallow", null)
                        prefs.edit { putBoolean(notAllowKey, true) }
                    }
                }
            }
            // A grant closes the flow through dismissCallback. A denial ends with firstOpenAction.
            if (result) {
                MainPageDialogController.dismissCallback?.invoke()
            } else {
                // Below API 33 (TIRAMISU) a denial also opens the settings screen and the guide,
                // the same as the permanent-rejection path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    ActivityGuard.enterAndCheckPermissions(ActivityUtils.getTopActivity().intent)
                    helperInstance?.openNotificationSettings()
                    GuideUsageActivity.Launcher.launch(0, 3)
                }
                MainPageDialogController.firstOpenAction?.invoke()
            }
        }
    }

    /**
     * The close events follow the same pattern: one once-ever event and, after the install day,
     * one per calendar day.
     */
    fun logCloseEvent() {
        prefs.preferences.let { prefs ->
            val closeKey = "first_open_home_notifiguide_close"
            if (!prefs.getBoolean(closeKey, false)) {
                EventLogger.logBehavior("first_open_home_notifiguide_close", null)
                prefs.edit { putBoolean(closeKey, true) }
            }
        }
        if (OneTimePrefs.isInstallDateNotToday()) {
            prefs.preferences.let { prefs ->
                val notFirstDayCloseKey =
                    "notfirstday_appstart_notificationguide_close${LocalDate.now()}"
                if (!prefs.getBoolean(notFirstDayCloseKey, false)) {
                    EventLogger.logBehavior("notfirstday_appstart_notificationguide_close", null)
                    prefs.edit { putBoolean(notFirstDayCloseKey, true) }
                }
            }
        }
    }

    /**
     * This is shared static state. It must be assigned before check() runs, or most of the
     * permission flow is skipped.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var helperInstance: NotificationPermissionHelper? = null
    }
}
