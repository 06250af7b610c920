/*
 * Shows the splash screen as a full-screen transparent dialog over the current activity, reusing
 * the splash layout binding. initView loads and shows a splash ad with a
 * NotificationSplashAdListener after notificationOnReadView runs. DialogDismisser.dismissDialogs
 * replaces any shown splash dialogs with a new one and suspends its caller, parking the
 * continuation in the shared pendingCallback until something resumes it with a Boolean.
 * launchAdLoad runs closePage in a fragment's lifecycleScope.
 */
package com.galsatro.forlazy.fa.splash

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdActivity
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.appScope
import com.galsatro.forlazy.base.extention.requestInsets
import com.galsatro.forlazy.base.extention.WindowStyleExt
import com.galsatro.forlazy.fa.databinding.ActivitySplashBinding
import com.galsatro.forlazy.myads.mgr.SplashAdController
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.sheet.BindingDialogFragment
import com.blankj.utilcode.util.ActivityUtils

/**
 * 启动页 Dialog Fragment
 * 使用 DialogFragment 形式展示启动页和广告
 */
class SplashDialogFragment : BindingDialogFragment<ActivitySplashBinding>() {

    val adManager = SplashAdController.instance

    companion object {
        // 存储 continuation，用于在关闭 Dialog 时恢复
        var pendingCallback: ContinuationResumer? = null

        /**
         * The coroutine uses the fragment's lifecycleScope, so closePage is cancelled if the
         * fragment is destroyed first.
         */
        @JvmStatic
        fun launchAdLoad(
            dialogFragment: SplashDialogFragment
        ) {
            dialogFragment.lifecycleScope.launch {
                closePage(dialogFragment)
            }
        }
    }

    override fun initView(view: View) {
        // 设置状态栏和导航栏窗口边距
        binding?.progressBar?.requestInsets()
        binding?.statusText?.requestInsets()
        binding?.adContainer?.requestInsets()

        SplashAdController.SplashTiming.updateVisibility(loading = true)

        // 设置返回键监听
        dialog?.setOnKeyListener(BackKeyDismissListener())
        // 设置点击外部不取消
        dialog?.setCanceledOnTouchOutside(false)
        // SplashExceptionHandler goes into the coroutine context; notificationOnReadView finishes
        // before the ad call starts, and requireActivity and viewLifecycleOwner both throw if the
        // fragment has no activity or view by then.
        appScope.launch(SplashExceptionHandler(this@SplashDialogFragment)) {
            notificationOnReadView(this@SplashDialogFragment)

            // 调用广告服务
            adManager.loadAndShow(
                listener = NotificationSplashAdListener(this@SplashDialogFragment),
                activity = requireActivity(),
                lifecycleScope = viewLifecycleOwner.lifecycleScope
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setDimAmount(0f) // 不显示背景遮罩
            // Together with zero dim this leaves only the splash layout visible on the dialog
            // window.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            WindowStyleExt.setLightStatusBar(this, true, true)
            // Sizing the window after super.onStart, which shows the dialog, makes it fill the
            // screen each time the fragment starts.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    object DialogDismisser {
        /**
         * 关闭已有的 SplashDialogFragment，显示新的 SplashDialogFragment，并挂起直到回调恢复
         * @param fragmentManager FragmentManager 用于执行关闭和显示操作
         */
        suspend fun dismissDialogs(fragmentManager: FragmentManager): Boolean = suspendCancellableCoroutine { cont ->
            // 清理待处理的 Splash 回调
            pendingCallback = null
            // Closes any open full-screen Mobile Ads activity before the splash dialogs are
            // swapped.
            ActivityUtils.finishActivity(AdActivity::class.java)

            fragmentManager.fragments
                .filterIsInstance<SplashDialogFragment>()
                .forEach { fragment ->
                    runCatching {
                        // Fragments without a dialog are skipped; runCatching keeps one failed
                        // dismissal from stopping the rest.
                        fragment.dialog?.run {
                            fragment.dismissAllowingStateLoss()
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }

            // 显示新的 SplashDialogFragment
            SplashDialogFragment().addFragmentSafely(fragmentManager)

            // 注册回调
            pendingCallback = ContinuationResumer(
                cont
            )

            // 如果协程被取消，清理回调
            cont.invokeOnCancellation { ClearSplashRefHandler.INSTANCE.invoke(it) }
        }
    }
}
