/*
 * Initializes the Pangle SDK inside a coroutine. It reads the application context, stores the app
 * icon resource id in the adapter's `bidRound`, and takes the app id from the token config. It
 * then builds a PAGConfig and calls PAGSdk.init with a callback that forwards success or failure
 * to the InitCallback. A null context or any thrown error is reported through onInitError. The
 * body finishes in one step and never suspends.
 */
package ads.mediation;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PagSdkInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Declared as AdInitCallback but always cast to InitCallback, which the constructor requires.
     */
    public final AdInitCallback callback;
    /**
     * Its `bidRound` field is written with the icon id and then read back as the icon passed to
     * PAGConfig.
     */
    public final PangleAdapter state;

    public PagSdkInitCoroutine(InitCallback initCallback, PangleAdapter pangle, Continuation continuation) {
        super(2, continuation);
        this.callback = initCallback;
        this.state = pangle;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        AdInitCallback callbackLocal = this.callback;
        PangleAdapter stateLocal = this.state;
        // Each invoke builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit.
        return new PagSdkInitCoroutine((InitCallback) callbackLocal, stateLocal, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdInitCallback callbackLocal = this.callback;
        PangleAdapter stateLocal = this.state;
        // Coroutine builders call create to get a new instance for the continuation; the captured
        // callback and adapter are carried over unchanged.
        return (Continuation<Unit>) (Continuation) new PagSdkInitCoroutine((InitCallback) callbackLocal, stateLocal, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any SDK work starts.
        ResultKt.throwOnFailure(resultObj);
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                PangleAdapter stateLocal = this.state;
                AdInitCallback callbackLocal = this.callback;
                try {
                    // If the package lookup fails, the stack trace is printed, `bidRound` keeps
                    // its previous value and init still goes ahead.
                    stateLocal.bidRound = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                TokenConfig tokenConfig = AppContextHolder.tokenConfig;
                String appId = "";
                // The app id is "" when tokenConfig is null; when tokenConfig is set but its appId
                // is null, the assignment yields null and it is reset to "".
                if (tokenConfig != null && (appId = (String) tokenConfig.appId) == null) {
                    appId = "";
                }
                int appIcon = stateLocal.bidRound;
                // Texture view rendering is turned on and multi-process support is turned off for
                // the SDK.
                PAGConfig displayMetrics = new PAGConfig.Builder().appId(appId).appIcon(appIcon).useTextureView(true).supportMultiProcess(false).build();
                // fail passes only the message to onInitError; the integer code is dropped.
                PAGSdk.PAGInitCallback s = new PAGSdk.PAGInitCallback() {
                    @Override
                    public final void fail(int i, String str) {
                        ((InitCallback) callbackLocal).onInitError(str);
                    }

                    @Override
                    public final void success() {
                        ((InitCallback) callbackLocal).onInitSuccess();
                    }
                };
                // The outcome arrives later through the callback above, not from this call.
                PAGSdk.init(context, displayMetrics, s);
            } else {
                this.callback.onInitError("init error by context is null");
            }
        } catch (Throwable e2) {
            // Catches any Throwable from the body, including PAGSdk.init; getMessage may be null.
            this.callback.onInitError(e2.getMessage());
        }
        return Unit.INSTANCE;
    }
}
