package com.galsatro.forlazy.app;

import android.content.Intent;
import android.content.IntentFilter;

import app.host.Companion;
import app.host.HomeHost;
import com.galsatro.forlazy.app.bornSonPage.LazyHolder;
import com.galsatro.forlazy.app.deskwidget.DeskWidgetReceiver;
import com.galsatro.forlazy.base.extention.CoroutineScopes;
import family.ChildHolder;
import family.FamilyBase;
import ui.home.HomeContract;
import ui.home.HomeContractFactory;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

/**
 * The application that the manifest names. On create it hands every module to the holder it is
 * registered under, listens for clock changes to refresh the home-screen widgets, fetches the
 * deferred app link, and starts the modules' start-up work on the app scope.
 */
public final class App extends BaseApplication {

    /**
     * Read by other classes only to make sure this class is loaded.
     */
    public static int initFlag;
    public static int state;

    /**
     * Frame of onAppStart: the quiz module's start-up work.
     */
    public static final class AppStart extends ContinuationImpl {
        public int label;
        public Object result;

        public AppStart(Continuation<? super Unit> completion) {
            super((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            // The sign bit marks this frame as being resumed.
            this.label |= Integer.MIN_VALUE;
            return App.onAppStart(this);
        }
    }

    /**
     * Frame of loadRecipes: the recipe module's data load.
     */
    public static final class AppContinuation extends ContinuationImpl {
        public int label;
        public Object result;

        public AppContinuation(Continuation<? super Unit> completion) {
            super((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return App.loadRecipes(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each module is handed to the holder it is registered under, so callers reach it as
        // holder.getSonInfor().
        Map modules = (Map) LazyHolder.lazyValue.getValue();
        for (Object entry : modules.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            ((ChildHolder) pair.getKey()).setSonInfor((FamilyBase) pair.getValue());
        }
        IntentFilter clockFilter = new IntentFilter();
        clockFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        clockFilter.addAction(Intent.ACTION_DATE_CHANGED);
        clockFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(new DeskWidgetReceiver(0), clockFilter);
        FacebookDeeplinkInit.INSTANCE.initFacebookAnalysis(this);
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> App.onAppStart((Continuation) continuation));
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> App.loadRecipes((Continuation) continuation));
    }

    public static Object onAppStart(Continuation<? super Unit> completion) {
        AppStart frame;
        if (completion instanceof AppStart && (((AppStart) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AppStart) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AppStart(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                HomeHost quizModule = Companion.Instance.getInstance();
                if (quizModule.onAppStart(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public static Object loadRecipes(Continuation<? super Unit> completion) {
        AppContinuation frame;
        if (completion instanceof AppContinuation && (((AppContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AppContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AppContinuation(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                HomeContract recipeModule = HomeContractFactory.instance.getSonInfor();
                if (recipeModule.loadRecipes(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
