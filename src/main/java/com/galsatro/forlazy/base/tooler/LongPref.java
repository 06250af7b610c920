/*
 * Binds one long preference key to a default, reading from the preferences in PrefsHolder and
 * writing through its shared editor; the delegate methods forward to the same read and write.
 */
package com.galsatro.forlazy.base.tooler;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class LongPref {
    @NotNull
    public final String key;
    public final long defaultValue;

    public LongPref(String key) {
        // With no default given, an absent key reads back as 0.
        this(key, 0L);
    }

    public LongPref(@NotNull String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NotNull
    public final Long getStoredValue() {
        // The long is boxed to Long on return.
        return PrefsHolder.getPrefs().getLong(key, defaultValue);
    }

    public final void setStoredValue(long value) {
        PrefsHolder.getEditor().putLong(key, value);
    }

    /**
     * Lets a Kotlin property delegate to this key ("var x by LongPref(...)").
     */
    public final long getValue(Object thisRef, @NotNull KProperty<?> property) {
        return getStoredValue();
    }

    public final void setValue(Object thisRef, @NotNull KProperty<?> property, long value) {
        setStoredValue(value);
    }
}
