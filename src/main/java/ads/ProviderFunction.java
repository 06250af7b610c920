/*
 * One Function0 that stands for many small suppliers, selected by the kind fixed at construction:
 * invoke either returns Unit after an optional side effect, or builds and returns an object such
 * as a map, a prefs editor, a notification candidate selector, an API service, a sound player or a
 * time formatter. Several branches construct a new object on every call, so callers that want a
 * single instance must keep the result themselves.
 */
package ads;

import android.database.sqlite.SQLiteDatabase;


import analytics.EventLogger;
import discover.AppServices;
import com.galsatro.forlazy.app.deskwidget.WidgetUpdater;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.tooler.PrefsHolder;
import com.galsatro.forlazy.features.notification.controller.NotificationCandidateSelector;
import com.galsatro.forlazy.features.notification.controller.NotificationConfig;
import com.galsatro.forlazy.features.notification.controller.NotificationContextProvider;
import com.galsatro.forlazy.features.notification.controller.NotificationController;
import com.galsatro.forlazy.features.notification.controller.NotificationScheduleConfig;
import com.galsatro.forlazy.features.notification.controller.NotificationTracker;
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity;
import com.galsatro.forlazy.features.train.controller.SoundPlayer;
import com.galsatro.forlazy.features.train.repository.api.TrainApiSingletons;
import com.galsatro.forlazy.features.train.repository.api.TrainingPlanApi;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import com.galsatro.forlazy.features.train.ui.TrainResultActivity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

public final class ProviderFunction implements Function0 {

    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Method method;
        // Kinds 0, 2, 8 and 13 do nothing and return Unit; any kind above 14 or below 0 falls to
        // the reflective lookup in default.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new LinkedHashMap();
            case 2:
                // Room's invalidation-tracker lambda (a library internal): nothing here.
                return Unit.INSTANCE;
            case 3:
                // Returns an editor from the shared preferences; nothing is written or committed
                // here.
                return PrefsHolder.getPrefs().edit();
            case 4:
                WidgetUpdater.enqueueUpdate(null, 7);
                return Unit.INSTANCE;
            case 5:
                // The behavior event is logged only when the discover services report request code
                // 1; otherwise this branch just returns Unit.
                if (AppServices.Companion.getInstance().getRequestCode() == 1) {
                    EventLogger.logBehavior("sum_discover_total_enter", "discover_otherway_enter");
                }
                return Unit.INSTANCE;
            case 6:
                boolean timeWindowEnabled = NotificationConfig.timeWindowEnabled;
                ArrayList schedules = NotificationScheduleConfig.allSchedules;
                NotificationController.INSTANCE.getClass();
                // The selector gets every configured schedule plus a tracker bound to the app
                // context, both read on each call.
                return new NotificationCandidateSelector(schedules, new NotificationTracker(NotificationContextProvider.getAppContext()));
            case 7:
                return new OneTimePrefs(Ktx.AppProvider.getApp());
            case 8:
                return Unit.INSTANCE;
            case 9:
                return ReportWeightHistoryActivity.ShowDateDialogCoroutine.Callbacks.emptyAction();
            case 10:
                // Reading the lazy value builds the shared Retrofit instance on first use; create
                // then returns a TrainingPlanApi implementation backed by it.
                return (TrainingPlanApi) ((Retrofit) TrainApiSingletons.netServiceLazy.getValue()).create(TrainingPlanApi.class);
            case 11:
                TrainIntroActivity.Companion trainLauncher = TrainIntroActivity.Companion;
                System.out.println();
                return Unit.INSTANCE;
            case 12:
                TrainResultActivity.Companion companion = TrainResultActivity.companion;
                return new SoundPlayer();
            case 13:
                return Unit.INSTANCE;
            case 14:
                // A new formatter per call, since SimpleDateFormat keeps mutable state and is not
                // thread-safe; the pattern gives 24-hour times such as 07:05 or 19:30.
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
            default:
                try {
                    // Looks up SQLiteDatabase's declared getThreadSession method by reflection;
                    // any Throwable, including NoSuchMethodException when the method is absent,
                    // yields null, so callers must handle a null result.
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                } catch (Throwable ignored) {
                    method = null;
                }
                return method;
        }
    }
}
