/*
 * Binds one boolean preference key to a default: reads come from the preferences PrefsHolder
 * creates on first use, writes go through the editor PrefsHolder shares, and getValue/setValue
 * forward to the same pair.
 */
package com.galsatro.forlazy.base.tooler;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class BooleanPref {
    @NotNull
    public final String key;
    public final boolean defaultValue;

    public BooleanPref(@NotNull String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NotNull
    public final Boolean getStoredValue() {
        // An absent key yields defaultValue; the result is boxed to match the declared Boolean.
        return PrefsHolder.getPrefs().getBoolean(key, defaultValue);
    }

    public final void setStoredValue(boolean value) {
        PrefsHolder.getEditor().putBoolean(key, value);
    }

    /**
     * Lets a Kotlin property delegate to this key ("var x by BooleanPref(...)").
     */
    public final boolean getValue(Object thisRef, @NotNull KProperty<?> property) {
        return getStoredValue();
    }

    public final void setValue(Object thisRef, @NotNull KProperty<?> property, boolean value) {
        setStoredValue(value);
    }
}
