package app.dispatch3;


import analytics.EventLogger;

import app.dispatch.CallbackDispatcher;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.applovin.impl.p0_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;
import com.appsflyer.internal.AFb1rSDK;
import com.appsflyer.internal.AFf1aSDK;
import com.appsflyer.internal.AFg1zSDK;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.common.ActivityGuard;
import com.galsatro.forlazy.base.common.GuideUsageActivity;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;
import com.galsatro.forlazy.features.discover.ui.LoadDataContinuation;
import com.galsatro.forlazy.features.recipe.module.entity.HistoryClickDate;
import com.galsatro.forlazy.features.recipe.module.entity.HistoryDateEntity;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct;
import com.galsatro.forlazy.features.setting.MeHomeFragment;
import com.galsatro.forlazy.features.setting.ui.BlogListActivity;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import com.galsatro.forlazy.features.setting.ui.MyNotificationActivity;
import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog;
import com.galsatro.forlazy.features.train.ui.TrainActionActivity;
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet;
import com.galsatro.forlazy.framework.widgetui.HeightPickerSheet;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;
import com.galsatro.forlazy.framework.widgetui.RuleView;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.entry.LanguageEntry;
import date.DateFormatter;

/**
 * (Firebase's deferred handler l4.a_2.a_3, Facebook's model download callback b2.i_2.a_2, m.a_2 and
 * d7.t.a_2 are library internals nothing hands this to: left off the supertypes, their methods stay.)
 * One object serves many single-method callback interfaces. target is the receiver that each
 * method casts to its own expected type, so a callback must be built with a target of that type or
 * the cast throws ClassCastException. kind picks the branch only where one method name is shared
 * by several uses: apply, then(Task), e and construct.
 */
public final class MultiCallback implements NumberPicker.OnValueChangeListener, RuleView.OnScaleChangeListener, Continuation, Consumer, SupportSQLiteOpenHelper.Factory, h3_2.a_2, p0_2.c_2, com.applovin.impl.sdk.c_2.b_2, AFf1aSDK, ObjectConstructor, OnItemClickListener, HistoryClickDate, ActivityResultCallback, OnSuccessListener, SuccessContinuation, FunctionWithThrowable {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object obj) {
        return j3_2.c((Long) this.target, (Long) obj);
    }

    @Override // com.applovin.impl.sdk.c_2.b_2
    public void a(com.applovin.impl.sdk.c_2.a_2 item) {
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.target, item);
    }

    @Override // com.applovin.impl.p0_2.c_2
    public void a(p0_2.b_2 item) {
        p0_2.c((p0_2) this.target, item);
    }

    /**
     * Reads a weights file laid out as a 4-byte little-endian header length, then a UTF-8 JSON
     * header mapping each weight name to its shape array, then each weight's little-endian float32
     * data back to back in sorted name order. Any failure leaves nothing loaded and fetches no
     * rule files.
     */
    // Facebook's model-rules download callback (b2, c2, k2, M2 internals): no public equivalent, inert.
    /*
    @Override // b2.i_2.a_2
    public void a(File file) {
        HashMap modelMapping = c2.b_2.m;
        c2.e_2 modelManager = c2.e_2.a;
        // When c2.e_2.class is already in k2.a_2.a, parsing is skipped and weights stays null.
        boolean managerCrashing = k2.a_2.a.contains(c2.e_2.class);
        HashMap weights;
        parse: {
            if (!managerCrashing) {
                try {
                    InputStream inputStream = new FileInputStream(file);
                    // The whole file goes into one array sized by available().
                    int available = inputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(inputStream);
                    byte[] bytes = new byte[available];
                    dataInputStream.readFully(bytes);
                    dataInputStream.close();
                    // The file starts with the little-endian length of a JSON header that maps weight names to shapes.
                    if (available >= 4) {
                        ByteBuffer lengthBuffer = ByteBuffer.wrap(bytes, 0, 4);
                        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = lengthBuffer.getInt();
                        // Data starts right after the header, so a header length of 20 puts the
                        // first weight at offset 24.
                        int offset = headerLength + 4;
                        // A header longer than the file leaves weights null.
                        if (available >= offset) {
                            String header = new String(bytes, 4, headerLength, Charsets.UTF_8);
                            JSONObject shapes = new JSONObject(header);
                            JSONArray names = shapes.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            for (int i = 0; i < count; i++) {
                                keys[i] = names.getString(i);
                            }
                            // The data follows the sorted key order, so this sort decides which
                            // bytes belong to which name.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    // Only finishing every key keeps the map; every other exit
                                    // from this block reaches the null assignment below.
                                    break parse;
                                }
                                String key = keys[index];
                                index++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = shapes.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                // The element count is the product of the dimensions, so shape [2,
                                // 3] gives 6 floats, or 24 bytes at four bytes per float.
                                int size = 1;
                                for (int i = 0; i < dimensions; i++) {
                                    shape[i] = shapeArray.getInt(i);
                                    size *= shape[i];
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // Truncated weight data invalidates the whole file.
                                if (end > available) {
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                c2.a_2 tensor = new c2.a_2(shape);
                                dataBuffer.asFloatBuffer().get(tensor.c, 0, size);
                                weights.put(key, tensor);
                                // The next weight starts where this one ends, so a [2, 3] weight
                                // read from offset 24 moves the offset to 48.
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable t) {
                    // Errors that are not Exceptions are handed to k2.a_2.a with c2.e_2.class
                    // before the result is dropped, while plain Exceptions are dropped without a
                    // report.
                    k2.a_2.a(c2.e_2.class, t);
                }
            }
            weights = null;
        }
        HashMap renamedWeights;
        remap: {
            invalid: {
                // Names found in c2.b_2.m are replaced by their mapped value and other names are
                // kept, but a name that maps to null discards the whole map.
                if (weights != null) {
                    renamedWeights = new HashMap<>();
                    Map keyMapping;
                    if (!k2.a_2.a.contains(c2.b_2.class)) {
                        try {
                            keyMapping = c2.b_2.m;
                        } catch (Throwable t) {
                            k2.a_2.a(c2.b_2.class, t);
                            keyMapping = null;
                        }
                    } else {
                        keyMapping = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (keyMapping.containsKey(entry.getKey())) {
                            key = (String) keyMapping.get(entry.getKey());
                            if (key == null) {
                                break invalid;
                            }
                        }
                        renamedWeights.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            renamedWeights = null;
        }
        c2.b_2 model;
        // If the c2.b_2 constructor throws, nothing below runs.
        if (renamedWeights != null) {
            try {
                model = new c2.b_2(renamedWeights);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            // Each entry of target gets its own rule file named from its a and d fields, so a of
            // "x" and d of 2 give x_2_rule.
            for (c2.c_2.b_2 modelTask : (ArrayList<c2.c_2.b_2>) this.target) {
                String fileName = new StringBuilder().append(modelTask.a).append('_').append(modelTask.d).append("_rule").toString();
                M2.i_2 ruleCallback = new M2.i_2(4, modelTask, model);
                File ruleFile = new File(c2.e_2.a(), fileName);
                String ruleUrl = modelTask.c;
                // With no URL, or with the file already present, the callback gets the local file
                // at once, even if that file does not exist. Otherwise b2.i_2 is started with the
                // URL, the file and the same callback.
                if (ruleUrl == null || ruleFile.exists()) {
                    ruleCallback.a(ruleFile);
                } else {
                    new b2.i_2(ruleUrl, ruleFile, ruleCallback).execute(new String[0]);
                }
            }
        }
    }
    */

    /**
     * Both a callback and a non-empty name are required. The first true passed below asks for the
     * no-backup directory, which needs a file name.
     */
    @Override // SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper((Context) this.target, name, callback, true, true);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        // Kinds 11 and 13 are handled explicitly, and every other kind takes the default branch,
        // which expects a u owner and a LocationManager argument.
        int i = this.kind;
        Object owner = this.target;
        switch(i) {
            case 11:
                return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.h_2) owner, (v4_2) obj);
            default:
                return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) owner, (LocationManager) obj);
            case 13:
                return AppLovinNativeAdImpl.v(owner, (v4_2) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch(i) {
            default:
                // Copies the outcome into the TaskCompletionSource target. A failed task whose
                // exception is null, such as a cancelled one, leaves the source unset, and this
                // branch always returns null.
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) obj).setResult(task.getResult());
                    return null;
                }
                if (task.getException() == null) {
                    return null;
                }
                ((TaskCompletionSource) obj).setException(task.getException());
                return null;
            case 3:
                // Firebase Crashlytics internals (T3.U_2, G_2): no public equivalent, inert.
                /*
                ((U_2) obj).getClass();
                // The result is true whenever the task succeeded, even when the report file could
                // not be deleted, and false for a failed task.
                boolean success = false;
                if (task.isSuccessful()) {
                    G_2 crashReportResult = (G_2) task.getResult();
                    crashReportResult.getClass();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File reportFile = crashReportResult.b();
                    if (reportFile.delete()) {
                        reportFile.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        reportFile.getPath();
                    }
                    success = true;
                } else {
                    task.getException();
                }
                return Boolean.valueOf(success);
                */
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Firebase Remote Config internals (v4.d_2, C0.d_2): no public equivalent, inert.
        /*
        Void unused = (Void) obj;
        v4.d_2 config = (v4.d_2) this.target;
        // whenAllComplete finishes once both tasks end, whether they succeed or fail, and C0.d_2
        // then runs on the executor config.c with both tasks in hand.
        Task firstTask = config.d.b();
        Task secondTask = config.e.b();
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(config.c, new C0.d_2(config, firstTask, secondTask));
        */
        return null;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
    }

    // media3's DefaultTrackSelector.TrackInfo is private to it: inert.
    /*
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, rendererIndex, trackGroup, formatSupport);
    }
    */

    @Override // com.galsatro.forlazy.framework.widgetui.NumberPicker.OnValueChangeListener
    public void onValueChange(int oldValue, int newValue) {
        ((DatePickerSheet) this.target).selectedDay = newValue;
    }

    @Override // com.galsatro.forlazy.features.recipe.module.entity.HistoryClickDate
    public void clickData(int i, HistoryDateEntity historyDateEntity) {
        long timestamp;
        CallbackDispatcher callbackDispatcher = RecipeHistoryAct.onDestroyCallback;
        // A null entry is ignored; otherwise the chosen timestamp becomes startTime and that day's
        // data is loaded by its formatted date.
        if (historyDateEntity == null) {
            return;
        }
        timestamp = historyDateEntity.getTimestamp();
        RecipeHistoryAct recipeHistoryAct = (RecipeHistoryAct) this.target;
        recipeHistoryAct.startTime = timestamp;
        recipeHistoryAct.loadDataByDate(DateFormatter.formatDate(timestamp));
    }

    @Override // d.b_2
    public void onActivityResult(Object obj) {
        // Another version's train page result (RestartCoroutine, onQuitResult, markStartTime stand nowhere): inert.
        /*
        ActivityResult activityResult = (ActivityResult) obj;
        int trainFlag = TrainActionActivity.DEFAULT_FLAG;
        int resultCode = activityResult.getResultCode();
        TrainActionActivity trainActionActivity = (TrainActionActivity) this.target;
        // Result code 100 restarts in the activity's lifecycle scope, 101 quits and 102 resumes,
        // while any other code changes nothing.
        switch (resultCode) {
            case 100:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trainActionActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrainActionActivity.RestartCoroutine(trainActionActivity, null));
                break;
            case 101:
                TrainActionActivity.onQuitResult(trainActionActivity);
                break;
            case 102:
                // A start time already recorded is kept, so resuming does not restart the timing,
                // and only an unset value of 0 gets marked.
                if (trainActionActivity.startTime == 0L) {
                    trainActionActivity.markStartTime();
                }
                trainActionActivity.setPaused(false);
                break;
            default:
                break;
        }
        */
    }

    // Firebase's deferred analytics handler (l4, P3, K3, R3 internals): no public equivalent, inert.
    /*
    @Override // l4.a_2.a_3
    public void c(l4.b_2 provider) {
        P3.b_2 analyticsProxy = (P3.b_2) this.target;
        analyticsProxy.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        K3.a_2 connector = (K3.a_2) provider.get();
        R3.e_2 eventLogger = new R3.e_2(connector);
        P3.c_2 listener = new P3.c_2();
        // Registration is tried under "clx" first and falls back to "crash". If both return null,
        // nothing is attached and the proxy keeps its current fields.
        D5.a_2 handle = connector.d("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = connector.d("crash", listener);
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            R3.d_2 breadcrumbReceiver = new R3.d_2();
            R3.c_2 blockingLogger = new R3.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // Buffered breadcrumbs are replayed into the new receiver and the proxy is switched to
            // it under one lock on the proxy, so code locking the same object never sees the
            // replay without the switch.
            synchronized (analyticsProxy) {
                for (S3.a_2 breadcrumb : (ArrayList<S3.a_2>) analyticsProxy.c) {
                    breadcrumbReceiver.b(breadcrumb);
                }
                listener.b = breadcrumbReceiver;
                listener.a = blockingLogger;
                analyticsProxy.b = breadcrumbReceiver;
                analyticsProxy.a = blockingLogger;
            }
        }
    }
    */

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object obj = this.target;
        // Kind 19 opens a course, 21 handles the Me screen list and 22 the notification settings
        // list. Every other kind is treated as the day-intro dialog.
        switch (this.kind) {
            case 19:
                // Another version's course list; this version's DiscoverSinglePlanActivity sets its own clicks: inert.
                /*
                LoadDataContinuation.onCourseClick((DiscoverSinglePlanActivity) obj, adapter, view, position);
                */
                break;
            default:
                // The chosen index reaches the callback before it becomes the default, and the
                // dialog closes last.
                // Another version's day list; this version's TrainDayIntroDialog reports its own picks: inert.
                /*
                TrainDayIntroDialog.onDaySelected.invoke(Integer.valueOf(position));
                TrainDayIntroDialog.defaultDayIndex = position;
                ((TrainDayIntroDialog) obj).dismiss();
                */
                break;
            case 21:
                MeHomeFragment meHomeFragment = (MeHomeFragment) obj;
                if (position == 0) {
                    EventLogger.logBehavior("me_myprofile_click", null);
                    int profileFlag = MeProfileActivity.DEFAULT_FLAG;
                    Context profileContext = meHomeFragment.requireContext();
                    profileContext.startActivity(new Intent(profileContext, (Class<?>) MeProfileActivity.class));
                } else if (position == 1) {
                    int blogFlag = BlogListActivity.DEFAULT_FLAG;
                    Context blogContext = meHomeFragment.requireContext();
                    if (ActivityUtils.isActivityExistsInStack(BlogListActivity.class)) {
                        ActivityUtils.finishActivity(BlogListActivity.class);
                    }
                    blogContext.startActivity(new Intent(blogContext, (Class<?>) BlogListActivity.class));
                } else if (position == 2) {
                    MyNotificationActivity.Companion companion = MyNotificationActivity.Companion;
                    Context notificationContext = meHomeFragment.requireContext();
                    companion.getClass();
                    notificationContext.startActivity(new Intent(notificationContext, (Class<?>) MyNotificationActivity.class));
                    // Missing either permission records the one-time flag, and reading it first
                    // means the preference is written only once.
                    if (!AppExtKt.canPostNotifications(meHomeFragment.requireContext()) || !AppExtKt.canScheduleExactAlarms2(meHomeFragment.requireContext())) {
                        OneTimePrefs preferences = meHomeFragment.getPreferences();
                        if (!preferences.getPreferences().getBoolean("HadBeeClickPermissionItemInMe", false)) {
                            com.applovin.impl.sdk.ad.f_2.k(preferences.getPreferences(), "HadBeeClickPermissionItemInMe", true);
                        }
                    }
                    if (!AppExtKt.canPostNotifications(meHomeFragment.requireContext())) {
                        EventLogger.logBehavior("me_mynotification_click", "off");
                    } else {
                        EventLogger.logBehavior("me_mynotification_click", "on");
                    }
                    // The list is rebuilt with enabled items only and handed to the adapter as a
                    // fresh copy, then row 2 is redrawn. With no adapter both steps are skipped.
                    BaseQuickAdapter enabledAdapter = adapter;
                    if (enabledAdapter != null) {
                        Iterable items = meHomeFragment.buildSettingItems();
                        ArrayList enabledItems = new ArrayList<>();
                        for (Object item : items) {
                            if (((LanguageEntry) item).isVisible()) {
                                enabledItems.add(item);
                            }
                        }
                        enabledAdapter.setList(new ArrayList<>(enabledItems));
                    }
                    RecyclerView.Adapter recyclerAdapter = adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(2);
                    }
                }
                break;
            case 22:
                // Another version's notification settings list (its companion, prefs and edit coroutines); this version's MyNotificationActivity handles its own taps: inert.
                /*
                MyNotificationActivity.Companion notificationCompanion = MyNotificationActivity.companion;
                int guideFlag = GuideUsageActivity.DEFAULT_VALUE;
                MyNotificationActivity myNotificationActivity = (MyNotificationActivity) obj;
                // Rows 1 and 2 ask for the notification and exact-alarm permissions and show a
                // toast when already granted. Rows 4, 5, 6 and 8 open editors or settings, and
                // other rows do nothing.
                if (position == 1) {
                    if (AppExt.canPostNotifications(myNotificationActivity)) {
                        ToastUtils.b(R.string.hint_you_had_been_enable_permission);
                    } else {
                        myNotificationActivity.getClass();
                        KProperty<Object> property = MyNotificationActivity.propertyDelegates[1];
                        // When foreverRejectPref is set, the app notification settings screen
                        // opens with a guide instead of a runtime permission request.
                        if (myNotificationActivity.foreverRejectPref.get()) {
                            V6.i_2 guardState = ActivityGuard.state;
                            ActivityGuard.mark(myNotificationActivity.getIntent());
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", myNotificationActivity.getPackageName());
                            myNotificationActivity.startActivity(intent);
                            GuideUsageActivity.Launcher.launch(0, 3);
                            myNotificationActivity.needsAlarmRefresh = true;
                        } else {
                            myNotificationActivity.requestNotificationPermission();
                        }
                    }
                } else if (position == 2) {
                    if (AppExt.canScheduleExactAlarms2(myNotificationActivity)) {
                        ToastUtils.b(R.string.hint_you_had_been_enable_permission);
                    } else {
                        myNotificationActivity.getClass();
                        V6.i_2 alarmGuardState = ActivityGuard.state;
                        ActivityGuard.mark(myNotificationActivity.getIntent());
                        Intent alarmIntent = new Intent();
                        alarmIntent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        // The exact-alarm screen takes the package as a package: URI rather than
                        // as an extra.
                        alarmIntent.setData(Uri.parse("package:" + myNotificationActivity.getPackageName()));
                        myNotificationActivity.startActivity(alarmIntent);
                        GuideUsageActivity.Launcher.launch(2, 1);
                        myNotificationActivity.needsAlarmRefresh = true;
                    }
                } else if (position == 4) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myNotificationActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyNotificationActivity.WaterEditCoroutine(myNotificationActivity, null));
                } else if (position == 5) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myNotificationActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyNotificationActivity.KnowledgeEditCoroutine(myNotificationActivity, null));
                } else if (position == 6) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myNotificationActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyNotificationActivity.TofEditCoroutine(myNotificationActivity, null));
                } else if (position == 8) {
                    NotificationSettingsHelper.Companion.getInstance().open(myNotificationActivity, false);
                }
                */
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        AndroidPlatform.b((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }

    @Override // com.appsflyer.internal.AFf1aSDK
    public void onRemoteConfigUpdateFinished(AFg1zSDK configResult) {
        AFb1rSDK.d((AFb1rSDK) this.target, configResult);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 16 takes a Type, 17 a String, and every other kind a Class as target.
        // Gson's ConstructorConstructor internals (m, d, e): no public equivalent, inert.
        /*
        switch(i) {
            case 16:
                return ConstructorConstructor.m((Type) obj);
            case 17:
                return ConstructorConstructor.d((String) obj);
            default:
                return ConstructorConstructor.e((Class) obj);
        }
        */
        return null;
    }

    // d7.t.a_2 is a library internal that nothing hands this to: inert.
    /*
    @Override // d7.t.a_2
    public int getMaxWidth() {
        return d7.c_2.e((d7.c_2) this.target);
    }
    */

    public void onScaleChange(int feet, int inches) {
        HeightPickerSheet heightPickerSheet = (HeightPickerSheet) this.target;
        TextView textView = heightPickerSheet.valueText;
        if (textView != null) {
            // Feet and inches show as, for example, 5' 9''. The text updates only when the view
            // exists, but both values are always stored.
            textView.setText(feet + "' " + inches + "''");
        }
        heightPickerSheet.feet = feet;
        heightPickerSheet.inches = inches;
    }
}
