/*
 * Sets up mediation once an app context is available, and turns raw platform ad objects into
 * AdReportInfo. initialize saves the application context and starts MMKV at most once through
 * MmkvStore's flag. If ConfigCache is not yet initialized, it also cancels any earlier refresh job
 * and launches ConfigCache.InitTask in GlobalScope. createLoader depends on that setup and returns
 * null until both appContext and ConfigCache.cachedConfigs are set. setMuted and setAdUnitId do
 * nothing with their arguments.
 */
package ads.mediation;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

import util.MmkvStore;

@SuppressLint("StaticFieldLeak")
public final class MediationInitializer implements AdLoaderBridge {
   /**
    * Application context stored by initialize; while it is null, createLoader returns null.
    */
   public static Context appContext;
   @NotNull
   public static final MediationInitializer INSTANCE = new MediationInitializer();

   @Override
   public final void initialize(@NotNull Context context) {
      appContext = context.getApplicationContext();
      Context mmkvContext = appContext;
      if (mmkvContext != null) {
         AtomicBoolean initialized = MmkvStore.initialized;
         // compareAndSet lets only the first caller run MMKV.initialize. If that throws, the flag
         // is reset to false so that a later initialize call tries again.
         if (initialized.compareAndSet(false, true)) {
            try {
               MMKV.initialize(mmkvContext);
            } catch (Throwable e) {
               initialized.set(false);
            }
         }
      }
      ConfigCache configCache = ConfigCache.INSTANCE;
      Context applicationContext = context.getApplicationContext();
      // Holding the ConfigCache lock keeps the initialized check, the cancel of the earlier
      // refreshJob and the new launch together as one step for concurrent callers.
      synchronized (configCache) {
         if (!ConfigCache.initialized.get()) {
            Job loadJob = ConfigCache.refreshJob;
            if (loadJob != null) {
               loadJob.cancel(null);
            }
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ConfigCache.InitTask(applicationContext).runSuspend(scope, continuation));
         }
      }
   }

   @Override
   public final void setMuted(boolean muted) {
   }

   @Override
   public final void setAdUnitId(@NotNull String id) {
      ConfigCache configCache = ConfigCache.INSTANCE;
   }

   @Override
   public final AdReportInfo createLoader(@NotNull Object request, @NotNull AdPlatform params, @NotNull AdFormat creative) {
      Context context = appContext;
      AdReportInfo reportInfo = null;
      if (context == null) {
         return null;
      }
      if (ConfigCache.cachedConfigs == null) {
         return null;
      }
      try {
         Result.Companion companion = Result.Companion;
         // Each platform has its own parser. TradPlus is parsed only when the request is a String,
         // so a non-String TradPlus request, or any unlisted platform, returns null.
         switch (params) {
         case PLATFORM_ADMOB:
            reportInfo = AdInfoParser.parseAdResult(request, creative);
            break;
         case PLATFORM_TOPON:
            reportInfo = AdSdkHelper.parseCreative(request, creative);
            break;
         case PLATFORM_META:
            reportInfo = InterstitialCacheHolder.parse(request, creative);
            break;
         case PLATFORM_TRADPLUS:
            if (request instanceof String) {
               reportInfo = AdProviderRegistry.loadAd((String) request, creative);
            }
            break;
         default:
            break;
         }

         return reportInfo;
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         return null;
      }
   }
}
