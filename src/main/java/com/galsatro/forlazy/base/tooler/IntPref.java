/*
 * Binds one int preference key to a default, reading from the preferences in PrefsHolder and
 * writing through its shared editor; the delegate methods forward to the same read and write.
 */
package com.galsatro.forlazy.base.tooler;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class IntPref {
    @NotNull
    public final String key;
    public final int defaultValue;

    public IntPref(@NotNull String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NotNull
    public final Integer getStoredValue() {
        // An absent key yields defaultValue, boxed to Integer.
        return PrefsHolder.getPrefs().getInt(key, defaultValue);
    }

    public final void setStoredValue(int value) {
        PrefsHolder.getEditor().putInt(key, value);
    }

    /**
     * Lets a Kotlin property delegate to this key ("var x by IntPref(...)").
     */
    public final int getValue(Object thisRef, @NotNull KProperty<?> property) {
        return getStoredValue();
    }

    public final void setValue(Object thisRef, @NotNull KProperty<?> property, int value) {
        setStoredValue(value);
    }
}
