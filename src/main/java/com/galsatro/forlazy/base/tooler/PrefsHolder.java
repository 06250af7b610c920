package com.galsatro.forlazy.base.tooler;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Both are created lazily on first access and then shared. All the Pref wrappers write into this
 * one editor. The initializers are the bodies of ServiceFactory(4) and ProviderFunction(3), the ad
 * layer's merged dispatchers, written here so the preferences build without the ad layer.
 */
public final class PrefsHolder {
    @NotNull
    public static final Lazy prefs = LazyKt.lazy(() -> {
        // MMKV is initialized with the application context before the default instance is fetched.
        MMKV.initialize(Utils.getApp());
        return MMKV.defaultMMKV();
    });
    @NotNull
    public static final Lazy editor = LazyKt.lazy(() -> getPrefs().edit());

    @NotNull
    public static final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    @NotNull
    public static final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }
}
