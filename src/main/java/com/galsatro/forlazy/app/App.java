package com.galsatro.forlazy.app;

import android.content.Intent;
import android.content.IntentFilter;

import analytics.report.AppsFlyerManager;
import analytics.report.ReportConfig;
import analytics.report.ReportManager;
import app.cache.lazy.LazyStringCache;

import app.host.Companion;
import app.host.HomeHost;
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;
import com.galsatro.forlazy.app.bornSonPage.LazyHolder;
import com.galsatro.forlazy.app.deskwidget.WidgetUpdater;
import com.galsatro.forlazy.app.deskwidget.DeskWidgetReceiver;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.database.MyUserDd;
import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.base.tooler.SharedPrefsManager;
import com.galsatro.forlazy.framework.network.BizHeaderInitializer;
import crypto.fips.Lock2;
import com.galsatro.forlazy.fa.callback.InitCallback;
import com.galsatro.forlazy.fa.helper.CrashHandler;
import family.ChildHolder;
import family.FamilyBase;
import family.UrlKeys;
import launcher.AdLauncherHolder;
import ui.home.HomeContract;
import ui.home.HomeContractFactory;

import java.util.Locale;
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
public class App extends BaseApplication {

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

    /**
     * Frame of ensureUserInfo: opens the user database, then makes sure it holds the user's row.
     */
    public static final class UserInfoContinuation extends ContinuationImpl {
        public int label;
        public Object result;

        public UserInfoContinuation(Continuation<? super Unit> completion) {
            super((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return App.ensureUserInfo(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPrefsManager.context = this;
        SharedPrefsManager.prefs = getSharedPreferences("main", MODE_PRIVATE);
        // The first open is stamped once; the ad layer counts the days of use from it.
        if (SharedPrefsManager.getLong("usfopn") == 0L) {
            SharedPrefsManager.putLong2(System.currentTimeMillis(), "usfopn");
        }
        OneTimePrefs.InstallDates.recordAppStart();
        AppUrlConfig urls = new AppUrlConfig();
        ReportConfig reportConfig = ReportConfig.instance;
        reportConfig.serverUrl = urls.getUrl(UrlKeys.DATA_STATISTICS_URL);
        reportConfig.appKey = urls.getUrl(UrlKeys.ANALYSIS_APP_KEY);
        reportConfig.language = Locale.getDefault().getLanguage();
        // The attribution's conversion data decides the user's source (organic or a media source).
        AppsFlyerManager.conversionHandler = new AttributionDataHandler();
        ReportManager.instance.configure(this, reportConfig);
        // Once the device id is known the visitor is registered, and then the ad layer starts.
        LazyStringCache.INSTANCE.init(this, new BizHeaderInitializer(() -> {
            new InitCallback().b();
            return Unit.INSTANCE;
        }));
        // The home-screen widgets show the weight, the water and the profile: each change
        // refreshes them.
        Lock2.callback = () -> {
            WidgetUpdater.enqueueUpdate(this, 1);
            return Unit.INSTANCE;
        };
        Lock2.onIntakeChanged = Lock2.callback;
        Lock2.onUserInfoChanged = Lock2.callback;
        // Known system errors are swallowed; the others go on to the handler installed before.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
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
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AdLauncherHolder.getInstance().preloadTrainPlans((Continuation) continuation));
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> App.ensureUserInfo((Continuation) continuation));
    }

    public static Object ensureUserInfo(Continuation<? super Unit> completion) {
        UserInfoContinuation frame;
        if (completion instanceof UserInfoContinuation && (((UserInfoContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (UserInfoContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UserInfoContinuation(completion);
        }
        Object database;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                database = MyUserDd.Companion.getDatabase(frame);
                if (database == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                database = frame.result;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.label = 2;
        if (((MyUserDd) database).ensureUserInfo(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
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
