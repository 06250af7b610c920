/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind fixed at construction,
 * with the payload cast to whatever that kind expects. A caller builds an instance from a payload
 * and a kind and hands it on as a Runnable; run then takes one branch of the switch. Kind 0
 * carries an app id and makes a network check that updates PriceHelper's shared indexing state.
 * Most other kinds forward the payload to a method of the class it is cast to, and any unmatched
 * kind writes a profile using the payload as a Context.
 */
package app.input;

import core.AdPriceStore;
import core.ApiRequest;
import core.RequestMethod;
import device.DeviceUtils;
import safety.ExceptionLogger;
import tasks.PendingTask;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.profileinstaller.ProfileInstaller;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFd1bSDK;
import com.facebook.internal.q_2;
import com.google.firebase.messaging.J_2;
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity;
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding;
import com.galsatro.forlazy.features.train.ui.TrainActionActivity;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.InnerActivity$a;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.yandex.div.core.view2.S_2;
import com.yandex.div.core.y;

import io.appmetrica.analytics.impl.p0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the switch branch; any value outside 0 to 25, including a negative one, reaches the
     * default branch, so the payload must then be a Context.
     */
    public final int caseId;

    public TaskDispatcher(Object obj, int id) {
        this.caseId = id;
        this.payload = obj;
    }

    /**
     * Typed only as Object and cast by each branch, so a payload that does not match its kind
     * throws ClassCastException out of run; even in kind 0 the cast comes before the try.
     */
    public final Object payload;

    @Override
    public final void run() {
        boolean isTrue = true;
        switch (this.caseId) {
            case 0: {
                String appId = (String) this.payload;
                // While PriceHelper is in the logger's disabled set the whole check is skipped,
                // leaving the indexing flag and session state as they were.
                if (ExceptionLogger.disabledObjects.contains(PriceHelper.class)) {
                    return;
                }
                try {
                    // Sends device info and asks the server whether app indexing is enabled
                    Bundle bundle = new Bundle();
                    com.facebook.internal.a_2 identifiers = com.facebook.internal.a_2.a_3.a(AdPriceStore.getContext());
                    // The info array has a fixed order: model (empty when Build.MODEL is null),
                    // the identifier from the helper or an empty string when it or its value is
                    // missing, a constant "0", the emulator flag as "1" or "0", then
                    // language_country.
                    JSONArray extInfo = new JSONArray();
                    String model = Build.MODEL;
                    if (model == null) {
                        model = "";
                    }
                    extInfo.put(model);
                    extInfo.put((identifiers == null ? null : identifiers.a()) != null ? identifiers.a() : "");
                    extInfo.put("0");
                    extInfo.put(DeviceUtils.isEmulator() ? "1" : "0");
                    q_2 utility = q_2.a;
                    // The configuration locale is preferred; a failed lookup or a null locale
                    // falls back to the JVM default, so English in the US gives "en_US".
                    Locale locale = null;
                    try {
                        Locale locale2 = AdPriceStore.getContext().getResources().getConfiguration().locale;
                        if (locale2 != null) {
                            locale = locale2;
                        }
                    } catch (Exception ignored) {
                    }
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    extInfo.put(locale.getLanguage() + '_' + locale.getCountry());
                    String extInfoJson = extInfo.toString();
                    bundle.putString("device_session_id", PriceHelper.getDeviceSessionId());
                    bundle.putString("extinfo", extInfoJson);
                    String tag = ApiRequest.TAG;
                    // With app id "123" the request path becomes "123/app_indexing_session".
                    String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
                    // execute returns the response directly, so this thread waits for the server
                    // before anything below runs.
                    JSONObject response = new ApiRequest(null, format, bundle, RequestMethod.POST, null, 32).execute().jsonObject;
                    AtomicBoolean enabledFlag = PriceHelper.appIndexingEnabled;
                    if (response == null) {
                        isTrue = false;
                    } else {
                        // A body that lacks the is_app_indexing_enabled key also counts as
                        // disabled, the same as no JSON body at all.
                        isTrue = response.optBoolean("is_app_indexing_enabled", false);
                    }
                    enabledFlag.set(isTrue);
                    // When disabled, the cached session info is dropped; when enabled, the event
                    // manager is started, but only if one has already been set.
                    if (!PriceHelper.appIndexingEnabled.get()) {
                        PriceHelper.sessionInfo = null;
                    } else {
                        EventManager eventManager = PriceHelper.eventManager;
                        if (eventManager != null) {
                            eventManager.start();
                        }
                    }
                    // Cleared only on this success path; if anything above throws, the error goes
                    // to the logger and the flag keeps its prior value.
                    PriceHelper.isCheckingSession = false;
                    return;
                } catch (Throwable throwable) {
                    ExceptionLogger.handleThrowable(PriceHelper.class, throwable);
                    return;
                }
            }
            case 1: {
                // A media3 video sink lambda (a library internal): nothing here.
                return;
            }
            case 2: {
                // A media3 surface view lambda (a library internal): nothing here.
                return;
            }
            case 3: {
                // The progress bar library's text lambda (internal): nothing here.
                return;
            }
            case 4: {
                // Kinds 4 through 10 each pass the payload, cast to the named class, to a static
                // method of that same class.
                com.anythink.core.common.r.a.g_2.r((com.anythink.core.common.r.a.g_2) this.payload);
                return;
            }
            case 5: {
                k_2.i((k_2) this.payload);
                return;
            }
            case 6: {
                l_2.b((l_2) this.payload);
                return;
            }
            case 7: {
                AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.payload);
                return;
            }
            case 8: {
                MaxNativeAdView.c((MaxNativeAdView) this.payload);
                return;
            }
            case 9: {
                AFLogger.a((Function1) this.payload);
                return;
            }
            case 10: {
                AFd1bSDK.a((AFd1bSDK) this.payload);
                return;
            }
            // Kinds 11 and 12 instead call an instance method directly on the cast payload.
            case 11: {
                ((com.google.android.material.textfield.b_2) this.payload).t(true);
                return;
            }
            case 12: {
                ((com.google.android.material.timepicker.d_2) this.payload).h();
                return;
            }
            case 13: {
                J_2.a_2 request = (J_2.a_2) this.payload;
                request.a.getAction();
                request.b.trySetResult(null);
                return;
            }
            case 14: {
                // Calls updateToggleViews on the payload, so a caller of kind 14 must pass an
                // AlarmSettingActivity.
                AlarmSettingActivity activity = (AlarmSettingActivity) this.payload;
                int defaultValue = AlarmSettingActivity.DEFAULT_VALUE;
                activity.updateToggleViews();
                return;
            }
            case 15: {
                TrainActivityFollowNewBinding binding = (TrainActivityFollowNewBinding) ((TrainActionActivity) this.payload).getBinding();
                // 8 is View.GONE, so the left frame is hidden and takes no layout space.
                binding.leftFrame.setVisibility(8);
                return;
            }
            case 16: {
                // Nothing constructs kind 16: another version's calendar dialog (the intro opens its
                // day dialog itself, showDayDialog); inert.
                /*
                TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
                ((TrainIntroActivity) this.payload).showCalendarDialog();
                */
                return;
            }
            case 17: {
                InnerActivity activity = (InnerActivity) this.payload;
                int state = InnerActivity.y0;
                activity.getClass();
                // Posts a new InnerActivity$a built around the activity to the main thread through
                // InnerTaskManager, so that work runs there whichever thread runs this task.
                InnerTaskManager.getInstance().runOnMainThread(new InnerActivity$a(activity));
                return;
            }
            // Kinds 18 through 22 each forward the payload to a static method of the class it is
            // cast to.
            case 18: {
                VungleInitializer.b((VungleInitializer) this.payload);
                return;
            }
            case 19: {
                VungleThreadPoolExecutor.a((VungleThreadPoolExecutor) this.payload);
                return;
            }
            case 20: {
                OMInjector.a((OMInjector) this.payload);
                return;
            }
            case 21: {
                MRAIDPresenter.d((MRAIDPresenter) this.payload);
                return;
            }
            case 22: {
                UnclosedAdDetector.c((UnclosedAdDetector) this.payload);
                return;
            }
            case 23: {
                S_2 target = (S_2) this.payload;
                Iterator iterator = target.b.b.iterator();
                while (iterator.hasNext()) {
                    ((y) iterator.next()).a();
                }
                target.k = false;
                return;
            }
            case 24: {
                ((p0_2) this.payload).q();
                return;
            }
            // Kind 25 defers a PendingTask, calling perform only when this runnable is run.
            case 25: {
                ((PendingTask) this.payload).perform();
                return;
            }
            default: {
                // Every unmatched kind lands here, so the payload must be a Context for
                // ProfileInstaller to write its profile.
                ProfileInstaller.writeProfile((Context) this.payload);
                return;
            }
        }
    }
}
