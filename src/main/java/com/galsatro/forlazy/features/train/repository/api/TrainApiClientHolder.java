/*
 * Builds the TrainingPlanApi network client and publishes it in the static service field.
 * initService runs on an Api receiver and resolves the base URL stored under UrlKeys.ON_LINE_URL
 * in AppUrlConfig. It passes that URL and the application from Ktx.Companion to Api.init, along
 * with an AppUtil instance, an ActionDispatcher and two OkHttp interceptors. The client that
 * Api.init leaves in reqApi is then copied into service.
 */
package com.galsatro.forlazy.features.train.repository.api;

import android.app.Application;

import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;

import com.common.android.coroutinehttp.lib.Api;
import com.common.android.coroutinehttp.lib.ApiHolder;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor;

import family.UrlKeys;

import app.json.resolve.ActionDispatcher;

import app.crypto.AppUtil;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public final class TrainApiClientHolder extends ApiHolder<TrainingPlanApi> {

  @NotNull
  public static final TrainApiClientHolder INSTANCE = new TrainApiClientHolder();

  /**
   * Written by initService only when reqApi is non-null, so a run that yields no client leaves the
   * previous value in place.
   */
  public static TrainingPlanApi service;

  @Override
  public final void initService(@NotNull Api<TrainingPlanApi> $this$initService) {
    AppUrlConfig config = new AppUrlConfig();
    Application application = Ktx.app;
    Application appContext = Ktx.Companion.getApp();
    String baseUrl = config.getUrl(UrlKeys.ON_LINE_URL);
    AppUtil recipeEventListener = new AppUtil();
    ActionDispatcher dispatcher = new ActionDispatcher(7);
    BizHeaderInterceptor recipeHeaderProvider = new BizHeaderInterceptor();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level NONE keeps the logging interceptor silent.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    Unit unit = Unit.INSTANCE;
    Api.init($this$initService, appContext, baseUrl, TrainingPlanApi.class, recipeEventListener, dispatcher, new Interceptor[]{recipeHeaderProvider, loggingInterceptor});
    TrainingPlanApi repository = $this$initService.reqApi;
    if (repository != null) {
      service = repository;
      return;
    }
  }
}
