/*
 * Bundles many small callbacks into one class: the integer given to the constructor selects a
 * branch, but only apply reads it, so every other interface method behaves the same for all
 * instances. An instance can be handed out as a media3 consumer or bitmap decoder, a Guava
 * function, a JSON object parser and several listener types. Static helpers build strings with
 * StringBuilder, forward failures to SDK listeners or loggers, fetch shared SDK objects for one
 * common context, and fill HashMaps in pairs. parse turns a JSON object into a report.ReportFile.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.anythink.basead.ui.SdkBannerATView;
import com.applovin.impl.a3_2;
import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.applovin.mediation.MaxAdListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.common.TPError;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class TypedAdapter implements SceneTransition.Notification, versioning.ErrorListener,
        components.ComponentFactory, filters.Filter, serialization.JsonTransform.ObjectParser,
        com.google.common.base.Function, Consumer, BitmapFactoryImageDecoder.BitmapDecoder,
        TrackSelector.InvalidationListener, mapping.Mapper, h3_2.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    /**
     * Unboxes the argument as a Long before calling j3_2.b, so a null or non-Long argument fails
     * at the cast or unboxing and the call never happens.
     */
    @Override
    public Object a(Object value) {
        return j3_2.b((Long) value);
    }

    /**
     * Swallows the exception: nothing is logged or rethrown.
     */
    @Override
    public void onError(Exception e) {}

    public TypedAdapter(int classId) {
        this.classId = classId;
    }

    /**
     * Resolves an id by resource name and type against the banner view's own context, then
     * searches that view's subtree; findViewById returns null when no view matches.
     */
    public static View findViewByName(SdkBannerATView view, String name, String type) {
        return view.findViewById(com.anythink.core.common.u.q_2.a(view.getContext(), name, type));
    }

    /**
     * This accessor and the two below pass the value of the same t.b().g() call to a static a(...)
     * factory, so all three work from whatever that holder returns at call time.
     */
    public static com.anythink.core.common.res.b_2 resourceLoader() {
        return com.anythink.core.common.res.b_2.a(com.anythink.core.common.d.t.b().g());
    }

    public static com.anythink.core.d.c_2 configManager() {
        return com.anythink.core.d.c_2.a(com.anythink.core.common.d.t.b().g());
    }

    public static com.anythink.expressad.foundation.g.d.b_2 expressStore() {
        return com.anythink.expressad.foundation.g.d.b_2.a(com.anythink.core.common.d.t.b().g());
    }

    /**
     * The number comes before the prefix in the parameters but after it in the output, e.g. (42,
     * "id=") gives "id=42".
     */
    public static String concatenation(long number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Appends into the caller's builder, so the builder keeps the added text; the returned String
     * covers the builder's whole content, including anything it held before.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * getMessage may be null, in which case StringBuilder appends the text "null".
     */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending, e.g. (3, 4, "(", ",
     * ", ")") yields "(3, 4)".
     */
    public static StringBuilder formatPair(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static void reportLoadFailure(String message, TPLoadAdapterListener listener) {
        listener.loadAdapterLoadFailed(new TPError(message));
    }

    /**
     * The tag comes last in the parameters; the logged text is message followed directly by
     * detail, with no separator.
     */
    public static void logWarning(String message, String detail, String tag) {
        Log.w(tag, new StringBuilder(message).append(detail).toString());
    }

    /**
     * Appends the listener's toString to the caller's builder and logs the full builder text under
     * tag; the builder stays modified afterwards.
     */
    public static void logListener(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.o_2 logger,
            String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    /**
     * The two puts run in order, so if both keys are equal the second value replaces the first;
     * secondValue is autoboxed to Integer.
     */
    public static void putPair(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Any argument that is not a DRM event dispatcher fails with ClassCastException before the
     * removal notice is sent.
     */
    @Override
    public void accept(Object value) {
        ((DrmSessionEventListener.EventDispatcher) value).drmKeysRemoved();
    }

    @Override
    public Object apply(Object input) {
        // Ids 12, 13, 14 and 20 move media3 objects to or from Bundle form, e.g. new
        // TypedAdapter(13).apply(bundle) rebuilds a Timeline.Period; 26 and every other id, known
        // or not, treat the input as v4_2 and differ only in the static method called.
        switch (classId) {
            case 12:
                return ((StreamKey) input).toBundle();
            case 13:
                return Timeline.Period.fromBundle((Bundle) input);
            case 14:
                return Tracks.Group.fromBundle((Bundle) input);
            case 20:
                return ((TrackGroup) input).toBundle();
            case 26:
                return a3_2.h((v4_2) input);
            default:
                return q2_2.v((v4_2) input);
        }
    }

    @Override
    public Object create(components.ComponentContainer container) {
        return null; // Firebase's executor registrar lambda (a library internal): nothing here.
    }

    @Override
    public Bitmap decode(byte[] data, int length) {
        return null; // media3's own decoder lambda (a library internal): nothing here.
    }

    /**
     * Ignores the transition and direction and always signals onResume.
     */
    @Override
    public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean isReverse) {
        listener.onResume();
    }

    // Reads a file entry; filename and contents are required.
    @Override
    public Object parse(JsonReader reader) throws IOException {
        // The reader must be positioned on an object; the loop reads name/value pairs until that
        // object's closing brace.
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Unknown keys have their value skipped so the reader stays on the next name; a
            // repeated key overwrites the earlier value.
            if (!key.equals("filename")) {
                if (!key.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP; text that is not valid Base64 makes decode throw
                // IllegalArgumentException.
                contents = Base64.decode(reader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                continue;
            }
            filename = reader.nextString();
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
        }
        reader.endObject();
        // Collects every absent key into one space-prefixed list so a single exception names them
        // all: with neither key present the message is "Missing required properties: filename
        // contents".
        String missing;
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new report.ReportFile(filename, contents);
    }

    /**
     * Accepts every value, including null.
     */
    @Override
    public boolean test(Object value) {
        return true;
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // media3's download helper no-op lambda (a library internal).
    }
}
