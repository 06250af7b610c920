/*
 * Gathers many small callbacks in one class; the constructor integer picks the branch in apply,
 * construct, create and onCompleted, while the other interface methods act the same for every
 * instance. apply can run a SQLite query listing transport contexts that still have events, or
 * move media3 objects to or from Bundle form; create builds Firebase components from a container.
 * onCompleted installs an app-event or reporting hook when a feature check reports enabled,
 * routing failures to an exception logger. Static helpers build strings, synchronized collections
 * and HashMaps and do integer scaling.
 */
package app.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.common.Label;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.galsatro.forlazy.base.common.PermissionRequest;
import com.galsatro.forlazy.base.common.PermissionScope;
import com.galsatro.forlazy.features.setting.ui.MyNotificationActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypedFactory implements SceneTransition.Notification, transforms.Transforms.Transformer,
        components.ComponentFactory, persistence.EventStore.QueryFunction, filters.Filter,
        com.facebook.internal.FeatureManager.Callback, serialization.JsonTransform.ObjectParser,
        com.google.common.base.Function, CacheKeyFactory,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, mapping.Mapper, ObjectConstructor,
        PermissionRequest.ResultHandler {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public TypedFactory(int classId) {
        this.classId = classId;
    }

    /**
     * Shifts, scales, then offsets, e.g. (10, 4, 3, 1) gives (10 - 4) * 3 + 1 = 19.
     */
    public static int typeMultiplication(int value, int subtrahend, int factor, int offset) {
        return (value - subtrahend) * factor + offset;
    }

    public static String concatenation(int number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    /**
     * The converted value is appended to the builder, and every regex match in text is replaced by
     * the builder's whole content, including text it held before; a '$' or '\' in that content is
     * read by replaceAll as a group reference or escape.
     */
    public static String replaceWithScaled(Context context, float value, StringBuilder builder, String text,
            String regex) {
        builder.append(com.anythink.core.common.u.q_2.b(context, value));
        return text.replaceAll(regex, builder.toString());
    }

    public static String concatenation(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Returns a new mutable map; if both keys are equal only secondValue remains.
     */
    public static HashMap mapOf(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap map = new HashMap<>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /**
     * Single calls go through the wrapper's lock, but iterating this list or the map below still
     * requires the caller to synchronize on the returned object.
     */
    public static List synchronizedList() {
        return Collections.synchronizedList(new ArrayList<>());
    }

    public static Map synchronizedMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Color.rgb packs the 0 to 255 channels into an opaque ARGB int, so (255, 0, 0) stores
     * 0xFFFF0000 under key.
     */
    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    /**
     * The tag comes last; the logged text is message followed directly by the number.
     */
    public static void logWarning(int number, String message, String tag) {
        Log.w(tag, new StringBuilder(message).append(number).toString());
    }

    public static void putPair(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Multiplying before dividing keeps precision, e.g. (5, 3, 2, 1) gives 15 / 2 = 7, then 7 + 1
     * = 8; a large product can overflow first and a zero divisor throws ArithmeticException.
     */
    public static int scaleRatio(int value, int factor, int divisor, int offset) {
        return value * factor / divisor + offset;
    }

    /**
     * Always lets the permission flow continue, whatever the scope holds.
     */
    @Override
    public void onResult(PermissionScope scope) {
        MyNotificationActivity.Companion companion = MyNotificationActivity.Companion;
        scope.proceed();
    }

    @Override
    public Object apply(Object input) {
        // Id 5 expects an open SQLiteDatabase and runs a join that keeps only transport contexts
        // referenced by at least one event, with distinct removing rows repeated by the join; rows
        // are read by RowReader(3) under tryWithCursor. Ids 12, 13, 17 and 19 convert media3
        // objects; every other id treats the input as v4_2.
        switch (classId) {
            case 5:
                return (List) persistence.EventStore.tryWithCursor(((SQLiteDatabase) input)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new functions.RowReader(3));
            case 12:
                return Label.fromBundle((Bundle) input);
            case 13:
                return TrackSelectionOverride.fromBundle((Bundle) input);
            case 17:
                return MediaExtractorCompat.a((Extractor) input);
            case 19:
                return Mp4Extractor.a((Track) input);
            default:
                return q2_2.y((v4_2) input);
        }
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        return CacheKeyFactory.b(spec);
    }

    @Override
    public String extract(Context context) {
        // getInstallerPackageName returns null when the installer is unknown, which becomes an
        // empty string; a known name is passed through FirebaseCommonRegistrar.a.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Object construct() {
        // Only id 27 uses ConstructorConstructor.a(); every other id, known or not, falls back to
        // ConstructorConstructor.t().
        switch (classId) {
            case 27:
                return ConstructorConstructor.a();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override
    public Object create(components.ComponentContainer container) {
        // Id 3 delegates to AbtRegistrar; every other id delegates to FirebaseSessionsRegistrar.
        switch (classId) {
            case 3:
                return AbtRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.c(container);
        }
    }

    @Override
    public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean isReverse) {
        // Always reports a pause with the transition; isReverse is ignored.
        listener.onPause(transition);
    }

    @Override
    public Object parse(JsonReader reader) {
        return serialization.JsonTransform.parseEntry(reader);
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }

    @Override
    public boolean test(Object value) {
        // Passes only non-empty strings; null throws NullPointerException and a non-String throws
        // ClassCastException.
        return ((String) value).length() > 0;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Id 7 hooks up app-event handling and every other id schedules a reporting background
        // task; both do nothing unless enabled is true, and both skip the work when their class is
        // in the exception logger's disabled set.
        switch (classId) {
            case 7:
                {
                    sdk.SdkCore sdkCore = sdk.SdkCore.INSTANCE;
                    if (enabled) {
                        int eventsState = com.facebook.appevents.n_2.a;
                        if (!safety.ExceptionLogger.disabledClasses.contains(com.facebook.appevents.n_2.class)) {
                            try {
                                // The callback is added to the shared list before i_2.d() runs, so
                                // it is already registered during that call; any throwable goes to
                                // the exception logger instead of the caller.
                                com.facebook.appevents.m_2 gateKeeperCallback = new com.facebook.appevents.m_2();
                                com.facebook.internal.i_2.e.add(gateKeeperCallback);
                                com.facebook.internal.i_2.d();
                            } catch (Throwable e) {
                                safety.ExceptionLogger.handle(com.facebook.appevents.n_2.class, e);
                            }
                        }
                    }
                    return;
                }
            default:
                if (enabled) {
                    reporting.ReportingFeature feature = reporting.ReportingFeature.INSTANCE;
                    if (!safety.ExceptionLogger.disabledClasses.contains(reporting.ReportingFeature.class)) {
                        try {
                            // The task is submitted through q_2.A; any throwable, including
                            // runtime errors, is passed to ExceptionLogger.handle rather than
                            // thrown to the caller.
                            com.facebook.internal.q_2.A(new tasks.BackgroundTask(1));
                        } catch (Throwable e) {
                            safety.ExceptionLogger.handle(reporting.ReportingFeature.class, e);
                        }
                    }
                }
                return;
        }
    }
}
