/*
 * Packs many unrelated callbacks into one class whose constructor integer picks a branch, though
 * only apply reads it; every other interface method ignores it. Static helpers cover small integer
 * and float formulas, string building and HashMap filling. The instance methods encode crash
 * reports as UTF-8 JSON bytes, move media3 objects to or from Bundle form, classify the device
 * type from system features, supply a chunk extractor and an executor, and parse a binary-image
 * JSON object into report.BinaryImage. onCompleted registers crash, error and ANR handlers only
 * once a feature check reports enabled and auto logging is on.
 */
package app.bridge;

import report.CrashReport;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.yandex.div2.A7_2;
import com.yandex.div2.E7_2;
import com.yandex.div2.ba;
import com.yandex.div2.r5;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class TypedDispatcher implements SceneTransition.Notification, transforms.Transforms.Transformer,
        messaging.MessageChannel.MessageHandler, conditions.Condition, components.ComponentFactory,
        com.facebook.internal.FeatureManager.Callback, serialization.JsonTransform.ObjectParser,
        versioning.VersionExtractor, com.google.common.base.Function, Consumer, ChunkExtractor.Factory {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public TypedDispatcher(int classId) {
        this.classId = classId;
    }

    /**
     * Maps a value from one linear scale to another by removing the origin, scaling, then
     * shifting, e.g. (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Plain int arithmetic that wraps on overflow, e.g. (10, 5, 3, 2) gives 10 + 5 - 3 - 2 = 10.
     */
    public static int rateDeltaNet(int base, int added, int first, int second) {
        return base + added - first - second;
    }

    /**
     * The seed is added to the string's hash before multiplying, e.g. "a" (hash 97) with seed 2
     * and factor 3 gives 297; null text throws NullPointerException.
     */
    public static int hashScale(int seed, int factor, String text) {
        return (text.hashCode() + seed) * factor;
    }

    /**
     * Output order is prefix, middle, number even though number is the first parameter, so (7,
     * "a", "b") gives "ab7".
     */
    public static String concatenation(int number, String prefix, String middle) {
        return prefix + middle + number;
    }

    /**
     * Class.toString puts "class " or "interface " before the name, so a String type gives prefix
     * + "class java.lang.String".
     */
    public static String concatenation(Class type, String prefix) {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String concatenation(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatenation(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * The boolean appends as "true" or "false", e.g. flag true and ')' turns a builder holding
     * "x(" into "x(true)".
     */
    public static String appendFlag(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Copies the map first, so later changes to the argument do not show through; the returned
     * view throws UnsupportedOperationException on any write.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Two ordered puts with autoboxed ints; if the keys are equal only secondValue remains under
     * that key.
     */
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void onFailure(Throwable error) {
        outcome.Outcome.constructor_impl(new outcome.Outcome.Failure(error));
    }

    /**
     * Integer division runs first and truncates toward zero, e.g. (7, 2, 10, 1) gives 7 / 2 = 3,
     * then 3 * 10 + 1 = 31; a zero divisor throws ArithmeticException.
     */
    public static int rateRatio(int value, int divisor, int factor, int offset) {
        return value / divisor * factor + offset;
    }

    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Subtracts the scaled sum from total, e.g. (2, 3, 4, 50) gives 50 - (2 + 3) * 4 = 30.
     */
    public static int rateProduct(int first, int second, int factor, int total) {
        return total - (first + second) * factor;
    }

    /**
     * Ignores every message.
     */
    @Override
    public void onMessage(String message) {}

    /**
     * Any argument that is not a DRM event dispatcher fails with ClassCastException before the
     * restore notice is sent.
     */
    @Override
    public void accept(Object value) {
        ((DrmSessionEventListener.EventDispatcher) value).drmKeysRestored();
    }

    @Override
    public Object apply(Object input) {
        // Id 12 serializes a CrashReport with the shared JSON encoder and returns its UTF-8 bytes;
        // 18, 19 and 25 move media3 types to or from Bundle; every other id, known or not, treats
        // the input as CuesWithTiming.
        switch (classId) {
            case 12:
                {
                    CrashReport crashReport = (CrashReport) input;
                    transport.ReportTransform.Companion.getClass();
                    return serialization.JsonTransform.ENCODER.encode(crashReport).getBytes(Charset.forName("UTF-8"));
                }
            case 18:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            case 19:
                return ((TrackSelectionOverride) input).toBundle();
            case 25:
                return TrackGroupArray.fromBundle((Bundle) input);
            default:
                return CuesWithTimingSubtitle.a((CuesWithTiming) input);
        }
    }

    @Override
    public String extract(Context context) {
        // Features are checked in a fixed order and the first match wins, so a device declaring
        // both television and watch reports "tv"; a device with none of the four yields an empty
        // string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format representationFormat,
            boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput,
            PlayerId playerId) {
        // Forwards every argument unchanged to the static MediaParserChunkExtractor factory.
        return MediaParserChunkExtractor.a(primaryTrackType, representationFormat, enableEventMessageTrack,
                closedCaptionFormats, playerEmsgTrackOutput, playerId);
    }

    /**
     * Ignores the container and always hands back the same ImmediateExecutor singleton.
     */
    @Override
    public Object create(components.ComponentContainer container) {
        components.LazyValue<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
        return executors.ImmediateExecutor.INSTANCE;
    }

    /**
     * Always reports a cancel with the transition; isReverse is not consulted.
     */
    @Override
    public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean isReverse) {
        listener.onCancel(transition);
    }

    /**
     * Reports disabled unconditionally.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    // Reads a binary image entry; baseAddress, size and name are required.
    @Override
    public Object parse(JsonReader reader) throws IOException {
        // The reader must be on an object; every branch below consumes exactly one value per key,
        // which keeps the stream in step with the next name.
        reader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "size":
                    // nextLong throws NumberFormatException or IllegalStateException when the
                    // value cannot be read as a long; the result is autoboxed so null can still
                    // mean absent.
                    size = reader.nextLong();
                    continue;
                case "uuid":
                    {
                        // uuid arrives as Base64 and its decoded bytes are read back as UTF-8
                        // text; it is optional and stays null when the key is absent.
                        byte[] bytes = Base64.decode(reader.nextString(), 2);
                        uuid = new String(bytes, CrashReport.UTF_8);
                        continue;
                    }
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // baseAddress and size are recorded first, e.g. an object holding only name fails with
        // "Missing required properties: baseAddress size".
        String missing;
        if (baseAddress == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if (size == null) {
            missing = missing.concat(" size");
        }
        if (name == null) {
            missing = A7_2.d(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // uuid may still be null here; baseAddress, size and name have passed the missing-key
        // check.
        return new report.BinaryImage(baseAddress, size, name, uuid);
    }

    @Override
    public void onCompleted(boolean enabled) {
        sdk.SdkCore sdkCore = sdk.SdkCore.INSTANCE;
        // Registration happens only when the feature check succeeded and the user's auto-logging
        // setting is on; otherwise the call does nothing.
        if (enabled && sdk.UserSettings.isAutoLogEnabled()) {
            com.facebook.internal.FeatureManager featureManager = com.facebook.internal.FeatureManager.a;
            com.facebook.internal.FeatureManager.Feature crashFeature = com.facebook.internal.FeatureManager.Feature.CrashReport;
            // Each feature (crash, error, ANR) is passed to FeatureManager.a together with its own
            // handler object.
            com.facebook.internal.FeatureManager.a(new E7_2(16), crashFeature);
            com.facebook.internal.FeatureManager.Feature errorFeature = com.facebook.internal.FeatureManager.Feature.ErrorReport;
            com.facebook.internal.FeatureManager.a(new r5(23), errorFeature);
            com.facebook.internal.FeatureManager.Feature anrFeature = com.facebook.internal.FeatureManager.Feature.AnrReport;
            com.facebook.internal.FeatureManager.a(new ba(9), anrFeature);
        }
    }
}
