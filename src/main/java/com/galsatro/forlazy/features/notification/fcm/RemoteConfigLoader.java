/*
 * Configures the shared Api for FcmTokenApi against the online base URL and keeps the resulting
 * request interface in the static config field. load builds two interceptors, business headers
 * first and then logging, and passes them with the app, URL, AppUtil and ActionDispatcher to
 * Api.init. Afterwards it copies api.reqApi into config. Read config only after load has run.
 */
package com.galsatro.forlazy.features.notification.fcm;

import android.app.Application;

import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;
import family.UrlKeys;
import com.common.android.coroutinehttp.lib.Api;
import com.common.android.coroutinehttp.lib.ApiLoader;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor;
import app.crypto.AppUtil;
import okhttp3.logging.HttpLoggingInterceptor;
import app.json.resolve.ActionDispatcher;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigLoader extends ApiLoader<FcmTokenApi> {
    public static FcmTokenApi config;
    @NotNull
    public static final RemoteConfigLoader INSTANCE = new RemoteConfigLoader();

    @Override
    public final void load(@NotNull Api<FcmTokenApi> api) {
        AppUrlConfig appConfig = new AppUrlConfig();
        Application app = Ktx.Companion.getApp();
        String value = appConfig.getUrl(UrlKeys.ON_LINE_URL);
        AppUtil appUtil = new AppUtil();
        ActionDispatcher dispatcher = new ActionDispatcher(5);
        BizHeaderInterceptor bizHeaderInterceptor = new BizHeaderInterceptor();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor pass requests through without writing anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Api.init(api, app, value, FcmTokenApi.class, appUtil, dispatcher, new Interceptor[]{bizHeaderInterceptor, loggingInterceptor});
        FcmTokenApi reqApi = api.reqApi;
        // When init leaves reqApi null, config keeps whatever value it held before instead of
        // being cleared.
        if (reqApi != null) {
            config = reqApi;
        }
    }
}
