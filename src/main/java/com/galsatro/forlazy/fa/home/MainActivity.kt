/*
 * Hosts the home screen. On creation it starts the dialog sequence alongside the other work, waits
 * until training is enabled and ready before checking training data for updates, then starts the
 * recipe, plan and discover preloads. It then routes the launch intent, adds the pager fragment
 * and starts remote config. All of this runs in one lifecycle coroutine, so these steps run in
 * order and stop when the activity is destroyed. onNewIntent routes later intents, and onPause
 * clears the ad flag that creation sets.
 */
package com.galsatro.forlazy.fa.home

import app.helpers.AdUtils
import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.fa.databinding.ActivityMainBinding
import com.galsatro.forlazy.fa.helper.LaunchState
import com.galsatro.forlazy.fa.splash.SplashDialogFragment
import com.galsatro.forlazy.features.assemble.AssembleMainFragment
import com.galsatro.forlazy.features.discover.repository.DiscoverSinglePlanProvider
import com.galsatro.forlazy.features.discover.repository.PreloadDiscoverPlanCoroutine
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.fcm.AdConfigUpdateListener
import com.galsatro.forlazy.features.recipe.module.repository.checkRecipeUpdate
import com.galsatro.forlazy.features.recipe.module.repository.PlanUpdateCoroutine
import com.galsatro.forlazy.features.recipe.module.repository.RecipeDataProvider
import com.galsatro.forlazy.features.train.repository.CheckUpdateCoroutine
import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi
import com.galsatro.forlazy.framework.ext.AdCallbackObserver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.pager.ui.PagerHost
import app.host.Companion
import launcher.AdLauncherHolder

class MainActivity : HiltBaseActivity<ActivityMainBinding>() {
    private val mainPageDialogController by lazy { MainPageDialogController(this) }

    /**
     * Backed by BooleanPref; this activity only ever sets it to true.
     */
    private var showTrainGuideDialog: Boolean by BooleanPref("showTrainGuideDialog", false)

    /**
     * Lazy, so it reads the launch intent once; replacing the intent in onNewIntent does not
     * change it after first use.
     */
    val trainGuideFlag by lazy { intent.getBooleanExtra("showTrainGuideDialog", false) }

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        AdUtils.enabledFlag = true
        AdCallbackObserver().observe(lifecycle) { }
        if (trainGuideFlag) {
            showTrainGuideDialog = true
        }
        lifecycleScope.launch(CoroutineErrorHandler()) {
            // Launched as a separate child so the dialog checks run alongside the polling loop
            // below instead of after it.
            mainPageDialogController.activity.lifecycleScope.launch {
                MainPageDialogInitCoroutine(mainPageDialogController).run()
            }

            // 等待训练和组合数据就绪后再检查训练数据更新
            while (true) {
                if (AdLauncherHolder.getInstance().isTrainingEnabled()) {
                    if (Companion.Instance.getInstance().isReady()) {
                        TrainLocalDBApi.let {
                            // Awaited on the IO dispatcher before the loop exits, so this update
                            // check finishes before the rest continues.
                            withContext(Dispatchers.IO) { CheckUpdateCoroutine.run() }
                        }
                        break
                    }
                }

                delay(100)
            }


            RecipeDataProvider.let {
                if (!AdUtils.isLocaleInList()) {
                    // appScope jobs are not tied to this activity and keep running after it is
                    // destroyed.
                    CoroutineScopes.appScope.launch { PlanUpdateCoroutine.checkPlanUpdate() }
                    CoroutineScopes.appScope.launch { checkRecipeUpdate() }
                }
            }

            DiscoverSinglePlanProvider.let {
                // Preloads only while no plans are held yet.
                if (DiscoverSinglePlanProvider.plans == null) {
                    CoroutineScopes.appScope.launch { PreloadDiscoverPlanCoroutine.run() }
                }
            }

            NotificationLandingDispatcher.handleLaunchIntent(
                supportFragmentManager,
                intent,
                { it is AssembleMainFragment }
            ) {
                SplashDialogFragment.DialogDismisser.dismissDialogs(supportFragmentManager)
            }
            // 将主页碎片添加到容器中
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, PagerHost.instance.getInstance().getFragment(), null)
                .commitAllowingStateLoss()
            // Cleared once the home fragment transaction is queued; commitAllowingStateLoss above
            // does not throw if state was already saved during the earlier suspensions.
            LaunchState.isLaunching = false

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A listener registered with the activity is removed when the activity stops; a failed
            // fetch is only printed.
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this@MainActivity) { task -> task.exception?.printStackTrace() }
            firebaseRemoteConfig.addOnConfigUpdateListener(AdConfigUpdateListener(firebaseRemoteConfig))
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later getIntent calls return this one.
        this.intent = intent
        lifecycleScope.launch(CoroutineErrorHandler()) {
            intent?.let {
                NotificationLandingDispatcher.handleNewIntent(
                    supportFragmentManager,
                    it,
                    {
                        EventLogger.logBehavior("track_app_loading_trigger", null)
                        SplashDialogFragment.DialogDismisser.dismissDialogs(supportFragmentManager)
                    }
                ) {
                    // Reports whether the splash dialog is shown, looked up with its class simple
                    // name as the tag.
                    null != supportFragmentManager.findFragmentByTag(
                        SplashDialogFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Turns off the flag that creation sets to true; nothing in this activity sets it again on
        // resume.
        AdUtils.enabledFlag = false
    }

    /**
     * A failure in a root coroutine launched with this handler is printed instead of crashing the
     * app; a failing child still cancels its parent.
     */
    class CoroutineErrorHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

}
