/*
 * Splash screen that either goes straight to MainActivity when the ad configuration is already
 * loaded, or starts a splash ad load through the shared SplashAdController while a quiz text
 * routine runs on the main thread. navigateToMain leaves the screen: it clears the AdLoadTracker
 * flags, opens MainActivity unless the intent marks a back-press return, finishes, and later shows
 * a notification toast. onDestroy clears the same flags, and the back key is swallowed so the user
 * cannot leave mid-load.
 */
package com.galsatro.forlazy.fa.splash

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.galsatro.forlazy.base.extention.appScope
import com.galsatro.forlazy.base.extention.requestInsets
import com.galsatro.forlazy.fa.databinding.ActivitySplashBinding
import com.galsatro.forlazy.fa.helper.AdConfigHelper
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.notification.controller.NotificationController
import com.galsatro.forlazy.myads.mgr.AdLoadTracker
import com.galsatro.forlazy.myads.mgr.SplashAdController
import app.host.HomeHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    val adManager = SplashAdController.instance

    companion object {
        const val defaultState = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.progressBar.requestInsets()
        binding.statusText.requestInsets()
        binding.adContainer.requestInsets()
        SplashAdController.SplashTiming.updateVisibility(loading = true)

        val isAdConfigLoaded = AdConfigHelper.adConfigLoaded
        // With the config already present no ad is loaded here; getTitle is launched without
        // waiting and navigation happens at once.
        if (isAdConfigLoaded) {
            appScope.launch {
                app.host.Companion.Instance.getInstance().getTitle()
            }
            navigateToMain()
        } else {
            appScope.launch {
                // Two sibling coroutines, the ad load or skip below and the quiz text, which run
                // independently of each other.
                launch {
                    // 正在加载且距开始加载不足 30 秒时不再重复加载
                    if (!(AdLoadTracker.getInstance().loading.get() &&
                            System.currentTimeMillis() - AdLoadTracker.getInstance().lastShowTime < 30000L)
                    ) {
                        // Reached when no load is flagged as running, or lastShowTime is 30 000 ms
                        // or more in the past; for example loading true with lastShowTime 10 000
                        // ms back takes the else branch instead.
                        val adListener = SplashActivityAdListener(
                            this@SplashActivity
                        )
                        // The activity's lifecycleScope is handed over, and onDestroy cancels that
                        // scope explicitly.
                        adManager.loadAndShow(
                            listener = adListener,
                            activity = this@SplashActivity,
                            lifecycleScope = lifecycleScope
                        )
                    } else {
                        // An ad shown less than 30 s ago: the splash goes on without one of its own.
                        navigateToMain()
                    }
                }
                launch {
                    withContext(
                        Dispatchers.Main
                    ) {
                        SetQuizTextCoroutine(
                            activity = this@SplashActivity
                        ).invoke()
                    }
                }
            }
        }
    }

    override fun isSplashAdAllowed(): Boolean = false

    fun navigateToMain() {
        // Paired with updateVisibility(loading = true) in initViews.
        SplashAdController.SplashTiming.updateVisibility(loading = false)
        // 重置广告事件状态
        AdLoadTracker.getInstance().loading.set(false)
        AdLoadTracker.getInstance().loaded.set(false)
        AdLoadTracker.getInstance().isPending = false
        // 检查是否是从后退按钮返回
        val fromBackPress = intent.getBooleanExtra("KEY_FROM_BACK", false)
        
        // 如果不是从后退按钮返回，才启动主页
        if (!fromBackPress) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // Carries whether the ad config was loaded at the moment of navigation.
                putExtra("isFirstOpen", AdConfigHelper.adConfigLoaded)
            }
            startActivity(intent)
            
            // 立即记录廣告事件（在跳转MainActivity后）
            AdLoadTracker.getInstance().recordAdEvent(0)
        }
        
        // Runs in both branches, so a back-press return just closes the splash.
        finish()

        // Runs in appScope, so the toast still shows if the activity is destroyed
        // during the 250 ms delay.
        appScope.launch(Dispatchers.Main) {
            delay(250)
            // 检查并展示通知消息
            if (NotificationController.consumeRecentlyShownFlag()) {
                ToastUtils.showShort(NotificationController.getResultPageTitle())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消生命周期Scope中的所有协程
        lifecycleScope.coroutineContext.cancel()
        // Same resets as navigateToMain, so a load abandoned by destroying the activity does not
        // leave loading true and make the 30 s check skip the next attempt.
        AdLoadTracker.getInstance().loading.set(false)
        AdLoadTracker.getInstance().loaded.set(false)
        AdLoadTracker.getInstance().isPending = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 启动页不响应后退键
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Returning true consumes the back key-down so it never reaches the default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
