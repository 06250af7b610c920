package ads.mediation;

import android.app.Application;

import androidx.room.TriggerBasedInvalidationTracker;

import analytics.EventLogger;
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;
import com.google.gson.Gson;
import com.galsatro.forlazy.app.App;
import com.galsatro.forlazy.app.deskwidget.TotalWidgetProvider;
import com.galsatro.forlazy.app.deskwidget.WidgetPinRegistry;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.notification.fcm.FcmTokenController;
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor;
import com.galsatro.forlazy.myads.mgr.AdShowManager;
import com.tencent.mmkv.MMKV;
import app.helpers.SpacingItemDecoration;
import com.blankj.utilcode.util.Utils;
import family.UrlKeys;

import java.util.concurrent.TimeUnit;
import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each instance is one lazy initializer, and caseIndex picks which value invoke() builds. Any
 * index outside 0 to 13 builds a new AdShowManager.
 */
public final class ServiceFactory implements Function0 {
    public final int caseIndex;

    public ServiceFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.caseIndex) {
            case 0:
                {
                    // A probe config of another version (ProbeData and AdInfoParser stand
                    // nowhere): no result.
                    return result;
                }
            case 1:
                {
                    FeatureFlags featureFlags = FeatureFlags.instance;
                    // Always zero. Reading FeatureFlags.instance here only makes sure that class
                    // is loaded first.
                    return 0L;
                }
            case 2:
                {
                    FeatureFlags featureFlags2 = FeatureFlags.instance;
                    featureFlags2.getClass();
                    // Another version set a FlagSupplier here, which stands nowhere: the supplier
                    // is kept.
                    return featureFlags2;
                }
            case 3:
                // Room's invalidation-tracker lambda (a library internal): nothing here.
                return Unit.INSTANCE;
            case 4:
                // MMKV is initialized with the application context before the default instance is
                // fetched.
                MMKV.initialize(Utils.getApp());
                return MMKV.defaultMMKV();
            case 5:
                {
                    int initFlag = App.initFlag;
                    FcmTokenController.INSTANCE.getClass();
                    KProperty<Object> tokenProperty = FcmTokenController.delegatedProperties[0];
                    String token = FcmTokenController.tokenPref.get();
                    // A missing stored token is passed on as an empty string, never as null.
                    FcmTokenController.setFcmTokenIfNeeded(token == null ? "" : token);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Object lock = OneTimePrefs.InstallDates;
                    Application app = Ktx.app;
                    Application application = Ktx.Companion.getApp();
                    return new OneTimePrefs(application);
                }
            case 7:
                {
                    int zeroValue = TotalWidgetProvider.zeroValue;
                    return WidgetPinRegistry.instance.get();
                }
            case 8:
                {
                    AdShowManager.Companion.getClass();
                    // This only sets the static flag; no other setup happens here.
                    AdShowManager.sInitialized = true;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // 10 dp of spacing, converted to pixels for the current screen density.
                    int dpToPxInt = AppExtKt.dpToPxInt(10);
                    return new SpacingItemDecoration(dpToPxInt);
                }
            case 10:
                EventLogger.logBehavior("report_historycard_show", null);
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                {
                    AppUrlConfig urlProvider = new AppUrlConfig();
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Level NONE keeps the interceptor in the chain but makes it log nothing.
                    loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.addInterceptor(loggingInterceptor);
                    BizHeaderInterceptor headerInterceptor = new BizHeaderInterceptor();
                    clientBuilder.addInterceptor(headerInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // All three client timeouts are 30 seconds.
                    clientBuilder.connectTimeout(30L, unit);
                    clientBuilder.readTimeout(30L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient client = clientBuilder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The base URL is read once, when this case runs.
                    retrofitBuilder.baseUrl(urlProvider.getUrl(UrlKeys.ON_LINE_URL));
                    retrofitBuilder.client(client);
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    return retrofitBuilder.build();
                }
            case 13:
                EventLogger.logBehavior("plan_slideup_moreworkout_show", null);
                return Unit.INSTANCE;
            default:
                return new AdShowManager();
        }
    }
}
