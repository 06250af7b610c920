package com.galsatro.forlazy.base.tooler;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * defaultValue may be null, so getStoredValue can return null for an absent key.
 */
public final class StringPref {
    @NotNull
    public final String key;
    public final String defaultValue;

    public StringPref(@NotNull String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getStoredValue() {
        return PrefsHolder.getPrefs().getString(key, defaultValue);
    }

    /** The stored value under the other name its callers use (FcmTokenController.tokenPref). */
    public final String get() {
        return getStoredValue();
    }

    public final void setStoredValue(String value) {
        // Staged on the shared editor only; no apply or commit happens here.
        PrefsHolder.getEditor().putString(key, value);
    }

    /**
     * Lets a Kotlin property delegate to this key ("var x by StringPref(...)").
     */
    public final String getValue(Object thisRef, @NotNull KProperty<?> property) {
        return getStoredValue();
    }

    public final void setValue(Object thisRef, @NotNull KProperty<?> property, String value) {
        setStoredValue(value);
    }
}
