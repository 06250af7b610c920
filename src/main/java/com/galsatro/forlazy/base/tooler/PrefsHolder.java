package com.galsatro.forlazy.base.tooler;

import ads.ProviderFunction;
import ads.mediation.ServiceFactory;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Both are created lazily on first access and then shared. All the Pref wrappers write into this
 * one editor.
 */
public final class PrefsHolder {
    @NotNull
    public static final Lazy prefs = LazyKt.lazy(new ServiceFactory(4));
    @NotNull
    public static final Lazy editor = LazyKt.lazy(new ProviderFunction(3));

    @NotNull
    public static final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    @NotNull
    public static final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }
}
