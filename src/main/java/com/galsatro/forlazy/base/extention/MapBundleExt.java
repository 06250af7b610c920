/*
 * Converts a string-keyed map into a Bundle, choosing the typed put method from each value's
 * runtime class. The supported values are the listed boxed numbers and booleans, strings and char
 * sequences, bundles, parcelables, the typed arrays, and array lists of strings, char sequences or
 * parcelables. Any other value class throws IllegalArgumentException, so one unsupported entry
 * stops the whole conversion.
 */
package com.galsatro.forlazy.base.extention;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MapBundleExt {
    @NotNull
    public static final Bundle toBundle(@NotNull Map<String, ? extends Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends Object> next : map.entrySet()) {
            String key = next.getKey();
            Object value = next.getValue();
            // A null value becomes a null string entry, so the key still appears in the bundle.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Object[]) {
                // arrays of any other element type are skipped
                if (value instanceof String[]) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (value instanceof CharSequence[]) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (value instanceof Parcelable[]) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                }
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof ArrayList) {
                // an empty list is stored as a string list; lists of mixed element types are skipped
                boolean allStrings = true;
                boolean allCharSequences = true;
                boolean allParcelables = true;
                // Each item clears the flags it fails. For example, the list ["a", "b"] leaves
                // allStrings and allCharSequences true and allParcelables false, so the
                // string-list put wins; a list holding a null clears all three flags, and nothing
                // is stored.
                for (Object item : (ArrayList<?>) value) {
                    if (!(item instanceof String)) {
                        allStrings = false;
                    }
                    if (!(item instanceof CharSequence)) {
                        allCharSequences = false;
                    }
                    if (!(item instanceof Parcelable)) {
                        allParcelables = false;
                    }
                }
                if (allStrings) {
                    bundle.putStringArrayList(key, (ArrayList) value);
                } else if (allCharSequences) {
                    bundle.putCharSequenceArrayList(key, (ArrayList) value);
                } else if (allParcelables) {
                    bundle.putParcelableArrayList(key, (ArrayList) value);
                }
            } else {
                // The message names the rejected class.
                throw new IllegalArgumentException("not support type: ".concat(value.getClass().getName()));
            }
        }
        return bundle;
    }
}
