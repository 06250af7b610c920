/*
 * Adapts one target object to many unrelated callback interfaces: each interface method casts
 * target to the type that callback needs and forwards to it or to a static helper. An instance
 * works only through the methods whose cast fits its target; calling any other method throws
 * ClassCastException.
 */
package crashlytics;

import app.callback.CallbackRouter;

import eventbroker.BrokerListener;
import eventbroker.DeferredEventBroker;
import eventbroker.EventBroker;

import functional.Mapper;

import listing.ListHolder;

import android.location.LocationManager;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

import com.anythink.core.api.ATGDPRConsentDismissListener;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.tradplus.ads.base.common.TPDataCenter;
import com.tradplus.ads.base.common.TPDataManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

// CallbackAdapter 类实现了多个接口，用于将回调事件传递给外部的回调处理器。
public final class CallbackAdapter implements
        EventBroker,
        Continuation,
        ListenerSet.Event,
        RequirementsWatcher.Listener,
        Mapper,
        OnCompleteListener,
        ObjectConstructor,
        ATGDPRConsentDismissListener,
        TPDataCenter.OnTPNetworkTypeListener,
        ListHolder.ListSupplier,
        FunctionWithThrowable {

    /**
     * Selects the branch in apply and is not read by any other method.
     */
    public final int kind;
    // 回调目标
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public List getList() {
        // Returns the target list itself through a cast, so callers see and change the same
        // ArrayList.
        return ((ArrayList) (target));
    }

    @Override
    public Object apply(Object fp) {
        // Kind 6 passes target as q2_2 and the argument as v4_2 to q2_2.t; every other kind passes
        // target to r.b with the argument cast to LocationManager.
        switch (this.kind) {
            case 6: {
                q2_2 source = ((q2_2) this.target);
                v4_2 value = ((v4_2) fp);
                return (q2_2.t(source, value));
            }
            default: {
                return r.b((r) this.target, (LocationManager) fp);
            }
        }
    }

    @Override
    public void register(BrokerListener listener) {
        // Locking the hub keeps the instanceof check and both registrations together as one step
        // for any code that also synchronizes on the hub.
        CrashEventHub eventHub = (CrashEventHub) target;

        // 仍为延迟实现时，监听器也保存在 pendingEvents 中
        synchronized (eventHub) {
            // 注册监听器
            if ((eventHub.eventBroker instanceof DeferredEventBroker)) {
                eventHub.pendingEvents.add(listener);
            }
            // The listener is registered on the current broker in both cases, so while the broker
            // is deferred it is held in two places.
            eventHub.eventBroker.register(listener);
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = ((Constructor) (target));
        return ConstructorConstructor.s(constructor);
    }

    @Override
    public void invoke(Object obj) {
        // 处理播放器监听器
        Player.Listener listener = ((Player.Listener) obj);
        SimpleBasePlayer.d((Tracks) target, listener);
    }

    /**
     * Cancels the scheduled future once the task finishes, whatever its outcome; false lets an
     * already-running job finish without interruption.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) (target)).cancel(false);
    }

    @Override
    public void onDismiss(ATGDPRConsentDismissListener.ConsentDismissInfo consentDismissInfo) {
        // 回调给监听器
        ((CallbackRouter) target).onDismiss(consentDismissInfo);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int requirements) {
        DownloadManager.a(
                ((DownloadManager) target),
                requirementsWatcher,
                requirements
        );
    }

    @Override
    public void onResult(int i) {
        TPDataManager.a(((TPDataManager) target), i);
    }

    /**
     * Copies the finished task's outcome into the completion source: success sets its result, and
     * failure with an exception sets that exception; a failed task with no exception leaves the
     * source untouched. The try methods don't throw if the source is already complete, and the
     * return is always null.
     */
    @Override
    public Object then(Task task) {
        boolean isSuccess = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = ((TaskCompletionSource) target);
        if (isSuccess) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }

        Exception exception = task.getException();
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }
}
