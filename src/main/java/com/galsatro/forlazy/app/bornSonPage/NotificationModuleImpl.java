/*
 * Implements QuizConfig by forwarding each call to a shared singleton: app.host's Companion
 * instance, AdLauncherHolder, HomeContractFactory, PagerHost or SettingNavigator. Methods taking a
 * Continuation follow Kotlin's suspend calling convention. Some map the callee's result to Unit,
 * while others return it unchanged. The class also checks a FragmentManager for the landing
 * dialogs and posts a RefreshEvent on the flow bus.
 */
package com.galsatro.forlazy.app.bornSonPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.galsatro.forlazy.fa.home.MainActivity;
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizResultDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationWaterLandingDialog;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import app.host.HomeHost;
import app.host.Companion;
import app.pager.ui.PagerHost;
import launcher.AdLauncherHolder;
import setting.SettingNavigator;
import ui.home.HomeContractFactory;
import quiz.QuizConfig;
import eventbus.EventBus;
import eventbus.FlowBus;
import app.config2.RefreshEvent;
import com.common.android.flowbus.bus.BusType;
import kotlin.coroutines.Continuation;

public final class NotificationModuleImpl extends AppUrlConfig implements QuizConfig {

    @Override
    public final Object scheduleReminder(int i10, boolean z10, @NotNull Continuation<? super Unit> continuation) {
        Object schedule = Companion.Instance.getInstance().syncItem(i10, z10, continuation);
        // If syncItem suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
        // and is resumed later through the continuation. Any other value is replaced by
        // Unit.INSTANCE, so callers never see syncItem's own result.
        return schedule == CoroutineSingletons.COROUTINE_SUSPENDED ? schedule : Unit.INSTANCE;
    }

    @Override
    public final Object queryNotification(@NotNull Continuation<? super Map<String, String>> alarmSportModelContinuation) {
        // Returned as is: either the suspension marker or the finished map.
        return AdLauncherHolder.Companion.getInstance().buildNotificationParams(alarmSportModelContinuation);
    }

    @Override
    public final Object processNotification(@NotNull Continuation<? super Unit> quizModelContinuation) {
        Object handleAction = Companion.Instance.getInstance().handleAction(quizModelContinuation);
        // Same suspended-or-Unit mapping as scheduleReminder.
        return handleAction == CoroutineSingletons.COROUTINE_SUSPENDED ? handleAction : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Intent createMainIntent(@NotNull Context context) {
        // No flags are set here. A caller starting this intent outside an Activity has to add what
        // the platform needs for that.
        return new Intent(context, MainActivity.class);
    }

    @Override
    public final boolean hasLandingPage(@NotNull FragmentManager manager) {
        // True as soon as any of the four dialogs is found under its simple class name. For
        // example, with only the quiz result dialog showing, the first three lookups return null
        // and the last one makes the result true. A dialog added under some other tag is not
        // detected.
        return (manager.findFragmentByTag(NotificationKnowledgeLandingDialog.class.getSimpleName()) != null || manager.findFragmentByTag(NotificationWaterLandingDialog.class.getSimpleName()) != null || manager.findFragmentByTag(NotificationQuizLandingDialog.class.getSimpleName()) != null) || manager.findFragmentByTag(NotificationQuizResultDialog.class.getSimpleName()) != null;
    }

    @Override
    public final void postRefreshEvent() {
        // A new event is posted on each call, keyed by RefreshEvent's class name, following the
        // same bus path as MainModuleImpl.setTabIndex. With no bus present, nothing is posted.
        RefreshEvent event = new RefreshEvent();
        BusType busType = BusType.Common;
        FlowBus flowBus = FlowBus.INSTANCE;
        EventBus eventBus = (EventBus) FlowBus.getBus();
        if (eventBus != null) {
            if (busType.isLatest()) {
                eventBus.postLatest(busType.isSticky(), RefreshEvent.class.getName(), event);
            } else {
                eventBus.post(busType.isSticky(), RefreshEvent.class.getName(), event);
            }
        }
    }

    @Override
    public final void release() {
        AdLauncherHolder.Companion.getInstance().release();
    }

    @Override
    public final Object updateState(boolean z10, @NotNull Continuation<? super Unit> continuation) {
        Object T = Companion.Instance.getInstance().updateStatus(z10, continuation);
        // Same suspended-or-Unit mapping as scheduleReminder.
        return T == CoroutineSingletons.COROUTINE_SUSPENDED ? T : Unit.INSTANCE;
    }

    @Override
    public final Object fetchData(@NotNull Continuation<? super Unit> continuation) {
        // Unlike the methods above, the result is passed through unmapped.
        // RecipeModuleImpl.navigateToRecipe, a method with this name, returns the suspension
        // marker until the launched screen resumes it.
        return HomeContractFactory.instance.getInstance().navigateToRecipe(continuation);
    }

    @Override
    public final void handleActivity(@NotNull Activity activity) {
        Companion.Instance.getInstance().attachActivity(activity);
    }

    @Override
    public final void postTabIndex(int i10, boolean z10) {
        // Both arguments go through unchanged. In MainModuleImpl.setTabIndex, false posts the
        // change at once and true only stores it.
        PagerHost.instance.getInstance().setTabIndex(i10, z10);
    }

    @Override
    public final void prepare(@NotNull Context context) {
        Companion.Instance.getInstance().attachContext(context);
    }

    @Override
    public final Object fetchById(int i10, @NotNull Continuation<? super Unit> mediaQuizModelContinuation) {
        Object fetchPage = Companion.Instance.getInstance().fetchPage(i10, mediaQuizModelContinuation);
        // Same suspended-or-Unit mapping as scheduleReminder.
        return fetchPage == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPage : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Map<String, Object> getMapByType(int i10) {
        return Companion.Instance.getInstance().getSettings(i10);
    }

    @Override
    @NotNull
    public final Map<String, Object> getAllMaps() {
        return Companion.Instance.getInstance().getStats();
    }

    @Override
    public final void openSportAlarm(@NotNull Context context, boolean z10) {
        // SettingModuleImpl.openAlarmSetting puts this flag into the intent as the "fromPush"
        // extra.
        SettingNavigator.Companion.getInstance().openAlarmSetting(context, z10);
    }

    @Override
    public final void reset() {
        PagerHost.instance.getInstance().refresh();
    }
}
