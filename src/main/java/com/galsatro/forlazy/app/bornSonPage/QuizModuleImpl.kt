/*
 * Supplies the quiz feature's side of the app's host hooks, mostly by delegating to quiz stores,
 * managers and screens. Each suspend hook takes a raw Continuation and starts a suspend lambda
 * with startCoroutineUninterceptedOrReturn, so it returns the lambda's result or the suspension
 * marker. CurrentQuizModelHolder.currentModel is shared state: handleAction loads it, getStats
 * restores it from stored JSON when empty, and updateStatus writes the user's answer into it.
 * QuizLocalDBApi.initCompleted gates isReady and getTitle's background refresh, and onAppStart
 * calls initData.
 */
package com.galsatro.forlazy.app.bornSonPage

import app.dispatch3.SwitchAction
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.fa.helper.AppVersionStore
import com.galsatro.forlazy.features.quiz.dialog.QuizBottomEntryDialog
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.quiz.ui.PlanEntryFragment
import com.galsatro.forlazy.features.quiz.ui.QuizCardEntryFragment
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithSingleActivity
import com.galsatro.forlazy.features.quiz.ui.QuizLevelStartActivity
import com.galsatro.forlazy.features.quiz.ui.QuizResultEntryFragment
import com.galsatro.forlazy.features.quiz.viewmodel.CurrentQuizModelHolder
import com.galsatro.forlazy.features.quiz.viewmodel.NotificationQuizManager
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import json.JsonConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launcher.AdLauncherHolder
import app.host.HomeHost
import app.pager.ui.PagerHost

// filename: QuizModuleImpl.kt
class QuizModuleImpl : AppUrlConfig(), HomeHost {
    /**
     * These persist the cached splash quiz text and the language it was fetched for, so getTitle
     * can answer at once.
     */
    private var lastRandomQuizAttract by StringPref("lastRandomQuizAttract", "")
    private var lastRandomQuizAttractLang by StringPref("lastRandomQuizAttractLang", "")

    /**
     * The contains check skips the add when an equal SwitchAction(2) is already pending, so
     * creating more instances adds no duplicates.
     */
    init {
        val about = SwitchAction(2)
        if(!AppVersionStore.pendingItems.contains(about)) {
            AppVersionStore.pendingItems.add(about)
        }
    }

    /**
     * The lambda runs in the caller's coroutine with no dispatcher switch. If it suspends, the
     * caller resumes through the given continuation.
     */
    override fun syncItem(id: Int, isCorrect: Boolean, continuation: Continuation<Unit>): Any? = suspend {
        NotificationQuizManager.updateModelAnswer(id, isCorrect)
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun handleAction(continuation: Continuation<Unit>): Any? = suspend {
        CurrentQuizModelHolder.loadCurrentModel()
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Returns the cached text at once and refreshes it in the background, so fresh text only shows
     * on a later call. After a language switch the cache is cleared first, and that call returns
     * an empty string.
     */
    override fun getTitle(): String {
        if (lastRandomQuizAttractLang != AdLauncherHolder.getInstance().getLanguage()) {
            lastRandomQuizAttract = ""
        }
        CoroutineScopes.scope.launch {
            // 等待题库初始化完成
            while (!QuizLocalDBApi.initCompleted) delay(100)
            // The language is recorded before the query, so the cache is tagged with the language
            // in use when it starts. A null model stores an empty string.
            lastRandomQuizAttractLang = AdLauncherHolder.getInstance().getLanguage()
            val model = QuizLocalDBApi.getRandomQuizByLangAndSplashAttract()
            lastRandomQuizAttract = model?.content ?: ""
        }
        return lastRandomQuizAttract ?: ""
    }

    override fun refresh() {
        PagerHost.instance.getInstance().setTabIndex(1, false)
    }

    override fun isReady(): Boolean {
        return QuizLocalDBApi.initCompleted
    }

    override fun onAppStart(continuation: Continuation<Unit>): Any? = suspend {
        QuizLocalDBApi.initData()
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getLabel(): String {
        return AdLauncherHolder.getInstance().getLanguage()
    }


    override fun updateStatus(choice: Boolean, continuation: Continuation<Unit>): Any? = suspend {
        val model = CurrentQuizModelHolder.currentModel
        if (model != null) {
            // boolLabels turns the true/false choice into the stored answer value. Nothing is saved
            // when no current model is loaded.
            model.userAnswer = QuizAssertionModel.boolLabels()[choice]
            QuizLocalDBApi.updateUserAnswer(model)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun setFragmentManager(fragmentManager: FragmentManager) {
        // A dialog is added only when no fragment has the dialog's simple class name as its tag.
        // Nothing happens if the top activity is not a LifecycleOwner.
        if (fragmentManager.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) == null) {
            val activity = ActivityUtils.getTopActivity() as? LifecycleOwner
            activity?.lifecycleScope?.launch {
                QuizBottomEntryDialog().addFragmentSafely(fragmentManager)
            }
        }
    }

    override fun attachActivity(context: Activity) {
        QuizInProgressWithSingleActivity.Launcher.start(context, false)
    }

    override fun applyConfig(callback: () -> Any?) {
        PagerHost.instance.getInstance().bindData(callback)
    }

    override fun attachContext(context: Context) {
        QuizLevelStartActivity.Starter.start(context, true, false, true)
    }

    override fun createFragment(adTracker: () -> Any?): Fragment {
        // tracker is set on the class rather than the instance, so the most recent caller's
        // tracker applies to any instance that reads it.
        QuizResultEntryFragment.tracker=adTracker
        return QuizResultEntryFragment()
    }

    override fun fetchPage(page: Int, continuation: Continuation<Unit>): Any? = suspend {
        NotificationQuizManager.addQuizModel(page)
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getSettings(quizId: Int): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Finds the quiz by notificationId. An unknown id returns an empty map, and a null
        // userAnswer becomes an empty string.
        val model = NotificationQuizManager.getQuizList().firstOrNull { it.notificationId == quizId }
        if (model != null) {
            map["title"] = model.title
            map["content"] = model.content
            map["userAnswer"] = model.userAnswerFlag
            map["correctAnswer"] = model.correctAnswerFlag
            map["userAnswerText"] = model.userAnswer ?: ""
            map["correctAnswerText"] = model.correctAnswerText
        }
        return map
    }

    override fun getStats(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Restores the current model from quizJson when none is loaded. If that still yields null,
        // the map is returned empty.
        if (CurrentQuizModelHolder.currentModel == null) {
            CurrentQuizModelHolder.currentModel = JsonConverter.fromJson(CurrentQuizModelHolder.quizJson, QuizAssertionModel::class.java)
        }
        val model = CurrentQuizModelHolder.currentModel
        if (model != null) {
            map["title"] = model.title
            map["content"] = model.content
            map["userAnswer"] = model.userAnswerFlag
            map["correctAnswer"] = model.correctAnswerFlag
            map["userAnswerText"] = model.userAnswer ?: ""
            map["correctAnswerText"] = model.correctAnswerText
        }
        return map
    }

    override fun getMainFragment(): Fragment {
        return QuizCardEntryFragment()
    }

    override fun getSecondaryFragment(): Fragment {
        return PlanEntryFragment()
    }
}
