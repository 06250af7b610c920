/*
 * Shows a full-screen rating dialog that first plays a Lottie animation, then swaps it for a star
 * bar and makes the rate row clickable. Changes on the star bar set openStore, the button text and
 * an image, and openStore decides what a click does. A click either opens the app's Play Store
 * page, with the app first and the web page as a fallback, or shows a CommonBizDialog asking for
 * feedback, which can compose a feedback mail. Any dismiss that actually closes a showing dialog
 * runs the shared onDismissCallback once.
 */
package com.galsatro.forlazy.features.setting.widget.diag

import android.animation.Animator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.widget.ratewidget.ScaleRatingBar
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import family.UrlKeys
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CommonBizDialog

/**
 * Uses the full-screen dim theme. The dialog also acts as the click listener for the rate row once
 * the intro animation has ended.
 */
class RateDialog(@JvmField val activity: FragmentActivity) : Dialog(activity, R.style.DimFullScreenDialogTheme), View.OnClickListener {

    /**
     * Set only by the rating listener and read by onClick. It stays false if the layout has no
     * rate_bar, so a click then always takes the feedback path.
     */
    @JvmField
    var openStore = false

    init {
        setContentView(R.layout.setting_diag_rate) //dialog容器布局
        setCancelable(true)
        setCanceledOnTouchOutside(false) //点击空白处不可取消
        // The `!!` lookups throw at construction if setting_diag_rate lacks any of these ids.
        val view = findViewById<LottieAnimationView>(R.id.view_rate_anim)!!
        val ratingBar = findViewById<ScaleRatingBar?>(R.id.rate_bar)
        val rateBtn = findViewById<TextView>(R.id.rate_btn)!!
        val rateImageTime = findViewById<ImageView>(R.id.rate_image_time)!!
        val closeView = findViewById<ImageView>(R.id.iv_close1)!!
        // The close button goes through the 500 ms debounce below, which ends in dismiss().
        closeView.setOnClickListener(DebounceClickListener(closeView, this))
        // Mirrors the animation horizontally so it reads correctly in right-to-left layouts.
        if (isRtlLayout()) {
            view.scaleX = -1f
        }
        // Only the star flag is used: true shows the "rate now" text and the alternate time image,
        // and false shows "skip".
        ratingBar?.setOnRatingChangeListener { count, star ->
            rateImageTime.setImageResource(if (star) R.drawable.setting_bg_rate_time1 else R.drawable.setting_bg_rate_time)
            rateBtn.text =
                if (star) activity.getString(R.string.m_rs_l_rate_now) else activity.getString(R.string.m_rs_l_skip)
            openStore = star
        }
        view?.addAnimatorListener(RateDialogAnimationListener(view, ratingBar, this))
    }

    override fun dismiss() {
        // This reads the Dialog's own showing state, not the companion isShowing flag. It has to
        // be captured before super.dismiss() clears it, so the callback fires only when a visible
        // dialog really closes.
        val wasShowing = this.isShowing
        super.dismiss()
        if (wasShowing) {
            onDismissCallback?.invoke()
        }
    }

    /**
     * The clicked view is ignored, and the branch depends only on openStore at click time.
     */
    override fun onClick(v: View?) {
        if (openStore) {
            val appPackageName = activity.packageName
            try {
                val goMarket1 = Intent(
                    Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                )
                // Pinning the package sends the URL to the Play Store app. If that app is missing,
                // startActivity throws ActivityNotFoundException and the catch retries the same
                // URL with no package, so a browser can open it.
                goMarket1.setPackage("com.android.vending")
                // NEW_TASK lets the store open as its own task on top of this activity.
                goMarket1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(goMarket1)
            } catch (e: ActivityNotFoundException) {
                // 如果未安装Google Play，则跳转到网页版
                val goMarket = Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                )
                goMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(goMarket)
            }
        } else {
            activity.lifecycleScope.launch {
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.m_rs_l_feed_back)
                val content = activity.getString(R.string.m_rs_l_improvement_ques)
                val confirm = activity.getString(R.string.m_rs_l_no_give_back)
                val cancel = activity.getString(R.string.m_rs_l_feed_back)
                // The coroutine stays suspended until the resumer stored in
                // CommonBizDialog.onResult resumes it. Only then does the dismiss after this block
                // run.
                suspendCancellableCoroutine<Boolean> {
                    // CommonBizDialog's callbacks are shared static fields, so each feedback
                    // prompt overwrites the previous handlers. The confirm button carries the "no
                    // give back" text and just closes the dialog.
                    CommonBizDialog.onConfirm = {
                        dismiss()
                    }
                    // For a model "Pixel 7" the text becomes "From <app name>,<release>,Pixel7",
                    // because all whitespace is stripped. It is sent only as the URL-encoded mail
                    // body, addressed to the FEEDBACK_MAIL URL from AppUrlConfig.
                    CommonBizDialog.onCancel = {
                        val subject = "From ${activity.getString(R.string.app_name)}" + "," +
                                Build.VERSION.RELEASE + "," +
                                Build.MODEL.orEmpty().trim().replace("\\s*".toRegex(), "")
                        val body = subject + "\n"
                        val intent = AppUrlConfig().getUrl(UrlKeys.FEEDBACK_MAIL)
                        val mailto = "mailto:${intent}?&body=${Uri.encode(body)}"
                        val emailIntent = Intent(Intent.ACTION_SENDTO, mailto.toUri())
                        try {
                            // Any failure to start a mail app is swallowed, so nothing tells the
                            // user.
                            activity.startActivity(emailIntent)
                        } catch (e: Exception) {
                        }
                    }

                    CommonBizDialog.onResult = BooleanResultResumer(it) as (Boolean) -> Unit
                    // 关闭已在显示的同类弹窗，再显示新的
                    fragmentManager.fragments
                        .filterIsInstance<CommonBizDialog>()
                        .forEach { dialog -> dialog.dismissAllowingStateLoss() }
                    // The four argument keys carry the title, message and two button labels into
                    // the new dialog.
                    val commonBizDialog = CommonBizDialog()
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putString("content", content)
                    bundle.putString("btn1", confirm)
                    bundle.putString("btn2", cancel)
                    commonBizDialog.arguments = bundle
                    commonBizDialog.show(fragmentManager, CommonBizDialog::class.java.simpleName)
                }
                dismiss()
            }
        }
        // This dismisses on both paths, which fires onDismissCallback now. Later dismiss calls on
        // the feedback path find this dialog no longer showing, so the callback is not repeated.
        dismiss()
    }

    /**
     * Keeps the last accepted click time as a tag on the view. With clicks at 1000, 1300 and 1600
     * ms, the 1300 click is ignored because 300 < 500, and the 1600 click passes. With no tag yet
     * the time counts as 0, so the first click passes.
     */
    class DebounceClickListener(
        private val imageView: ImageView,
        private val dialog: RateDialog
    ) : View.OnClickListener {
        private val DEBOUNCE_KEY = 101010111
        private val DEBOUNCE_DELAY = 500L // 500ms 的防抖时间

        override fun onClick(v: View) {
            val lastClickTime = imageView.getTag(DEBOUNCE_KEY) as? Long ?: 0L
            val elapsedRealtime = SystemClock.elapsedRealtime()

            if (elapsedRealtime - lastClickTime < DEBOUNCE_DELAY) {
                // 防抖拦截：距离上次点击时间不足 500ms，忽略本次点击
                return
            }

            // 更新最后点击时间并执行实际点击逻辑
            dialog.dismiss()
            // The timestamp is written only after an accepted click, so ignored clicks do not
            // extend the window.
            imageView.setTag(DEBOUNCE_KEY, SystemClock.elapsedRealtime())
        }
    }

    /**
     * Only onAnimationEnd does anything. The other three callbacks are empty.
     */
    class RateDialogAnimationListener(
        val view: LottieAnimationView,
        val ratingBar: ScaleRatingBar?,
        val dialog: RateDialog
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
            view.visibility = View.GONE
            ratingBar?.visibility = View.VISIBLE
            // The rate row becomes clickable only here, so onClick cannot run while the intro
            // animation plays.
            dialog.findViewById<View?>(R.id.rate_list_view)
                ?.setOnClickListener(dialog)
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }

    companion object {
        @JvmField
        var current: RateDialog? = null
        /**
         * This is static, so one callback is shared by every RateDialog. It is invoked from
         * dismiss.
         */
        @JvmField
        var onDismissCallback: (() -> Unit)? = null
        @JvmField
        var isShowing: Boolean = false
    }
}
