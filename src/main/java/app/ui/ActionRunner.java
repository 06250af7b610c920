/*
 * Bundles a numbered action with two arguments into one Runnable that can be posted to a view or
 * handler and run later. The constructor stores kind, first and second, and run() switches on
 * kind, casts the two objects to the types that branch expects and makes one call or a short
 * sequence. Each kind must be paired with arguments of the matching types, because a mismatch only
 * fails, with a ClassCastException, when run() executes. Kinds 0 to 26 each have a branch, and any
 * other value reaches the default, which passes second to first as a ScheduleEntry to a
 * ScheduleEvent.
 */
package app.ui;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.h2_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.n_2;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.quiz.databinding.QuizTrainResultEntryFragmentBinding;
import com.galsatro.forlazy.features.quiz.ui.QuizResultEntryFragment;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.mobile.ads.impl.e30;
import com.yandex.mobile.ads.impl.e51;
import com.yandex.mobile.ads.impl.el0;
import com.yandex.mobile.ads.impl.ih;
import com.yandex.mobile.ads.impl.p7;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.pu;
import com.yandex.mobile.ads.impl.tf2;
import com.yandex.mobile.ads.impl.vm;
import com.yandex.mobile.ads.impl.ym0;
import com.yandex.mobile.ads.impl.zk0;

import analytics.report.AppUtils;


import app.helpers.AdUtils;

import app.stats.CallbackHolder;
import app.stats.EventDatabase;
import app.stats.EventSender;
import app.stats.EventStore;
import app.stats.NetworkRecoveryCallback;

import app.cache.lazy.LazyStringCache;

import events.ListenerRegistry;
import events.Payload;

import io.appmetrica.analytics.impl.D0_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import safety.ExceptionLogger;


import util.NetworkTimeSync;

import scheduling.ScheduleEntry;
import scheduling.ScheduleEvent;

public final class ActionRunner implements Runnable {
    /**
     * Chooses the branch in run(); the constructor does not check it, so an unknown value silently
     * takes the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: for example a LoadMoreController for kind 0, a ListenerRegistry
     * for kind 1, an EventSender for kind 22.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the send-scheduling branch (kind 22) reads this.
        int hourState;
        // Stays null unless the native-ad branch finds a matching image asset; a null image makes
        // that branch pass width and height 0 to isCover.
        TPNativeInfo.Asset.Img img = null;
        switch (this.kind) {
            case 0:
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.second;
                LoadMoreController loadMoreController = (LoadMoreController) this.first;
                // True when the last completely visible row is the last data item: with 20 items,
                // position 19 plus 1 equals 20.
                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() + 1 == loadMoreController.adapter.getData().size()) {
                    ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    return;
                }
                return;
            case 1:
                ListenerRegistry registry = (ListenerRegistry) this.first;
                Payload payload = (Payload) this.second;
                // If ListenerRegistry is already in ExceptionLogger.failedClasses, the
                // notification is skipped and payload is dropped.
                if (ExceptionLogger.failedClasses.contains(ListenerRegistry.class)) {
                    return;
                }
                try {
                    // Iterates a new ArrayList copy of the listeners, so a listener that registers
                    // or removes listeners during the call does not change the list being walked.
                    registry.notifyListeners(new ArrayList(registry.listeners), payload);
                    return;
                } catch (Throwable th) {
                    // Any Throwable, errors included, goes to ExceptionLogger instead of escaping
                    // the posted runnable.
                    ExceptionLogger.handle(ListenerRegistry.class, th);
                    return;
                }
            case 2:
                // The fragment library's own lambda (d_2.a with Q_2.c_2): internal, no public call.
                return;
            case 3:
                // The release callback receives the window index and media period id held by this
                // dispatcher.
                DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmSessionReleased(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId);
                return;
            case 4:
                // BasePreloadManager's own lambda (a): protected in media3, no public call.
                return;
            case 5:
                ((VideoRendererEventListener.EventDispatcher) this.first).videoCodecError((Exception) this.second);
                return;
            case 6:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.first, (h2_2) this.second);
                return;
            case 7:
                k_2.a((k_2) this.first, (AppLovinSdk.SdkInitializationListener) this.second);
                return;
            case 8:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.first, (AppLovinNativeAdImpl) this.second);
                return;
            case 9:
                ImageView imageView = (ImageView) this.first;
                ImageViewUtils.c((Uri) this.second, imageView);
                return;
            case 10:
                com.facebook.appevents.cloudbridge.f_2.a((Integer) this.first, (List) this.second);
                return;
            case 11:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                n_2 worker = (n_2) this.first;
                try {
                    // Completes the task with the worker's return value; an Exception thrown
                    // instead fails the task, so waiters are not left pending by it.
                    taskCompletionSource.setResult(worker.d());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 12:
                QuizResultEntryFragment.Companion companion = QuizResultEntryFragment.Companion;
                QuizTrainResultEntryFragmentBinding quizTrainResultEntryFragmentBinding = (QuizTrainResultEntryFragmentBinding) this.first;
                // The three getLocationOnScreen calls below let every position be measured
                // relative to contentLayout, the parent the image's translation is applied in.
                View view = quizTrainResultEntryFragmentBinding.contentLayout;
                int[] iArr = new int[2];
                int[] iArr2 = new int[2];
                int[] iArr3 = new int[2];
                view.getLocationOnScreen(iArr);
                View view2 = quizTrainResultEntryFragmentBinding.secondLinearLayout;
                view2.getLocationOnScreen(iArr2);
                View view3 = quizTrainResultEntryFragmentBinding.firstLinearLayout;
                view3.getLocationOnScreen(iArr3);
                float f = iArr2[1] - iArr[1];
                float f2 = iArr2[0] - iArr[0];
                // Target just left of the second layout's centre: with content at x 0, second
                // layout at x 300 and 200 wide, and 20dp as 40 px, this is 300 + 100 - 40 = 360.
                float width = (view2.getWidth() / 2.0f) + f2 - AppExtKt.dpToPxFloat(20.0f);
                float f3 = iArr3[0] - iArr[0];
                // Centre of the first layout: at x 0 and 200 wide it is 100.
                float width2 = (view3.getWidth() / 2.0f) + f3;
                // Midpoint of the two targets, (360 + 100) / 2 = 230 in the example; the image
                // starts here.
                float f4 = (width + width2) / 2.0f;
                ImageView imageView2 = quizTrainResultEntryFragmentBinding.imageView;
                imageView2.setTranslationX(f4);
                // Places the image 10dp below the top of secondLinearLayout, measured from
                // contentLayout's top.
                imageView2.setTranslationY(f + AppExtKt.dpToPxFloat(10.0f));
                imageView2.setVisibility(0);
                // One cycle goes mid, first centre, mid, second target, mid: 230, 100, 230, 360,
                // 230 in the example. Starting and ending at the same value makes each restart
                // seamless.
                PropertyValuesHolder ofKeyframe = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, Keyframe.ofFloat(0.0f, f4), Keyframe.ofFloat(0.25f, width2), Keyframe.ofFloat(0.5f, f4), Keyframe.ofFloat(0.75f, width), Keyframe.ofFloat(1.0f, f4));
                QuizResultEntryFragment quizResultEntryFragment = (QuizResultEntryFragment) this.second;
                Animator animator = quizResultEntryFragment.cardAnimator;
                // Cancels an earlier animator first, so running this again does not leave two
                // endless animations moving the same view.
                if (animator != null) {
                    animator.cancel();
                }
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView2, ofKeyframe);
                // A 2.2 second cycle repeated without end (-1), restarting from the first keyframe
                // each time (mode 1).
                ofPropertyValuesHolder.setDuration(2200L);
                ofPropertyValuesHolder.setRepeatCount(-1);
                ofPropertyValuesHolder.setRepeatMode(1);
                ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
                ofPropertyValuesHolder.start();
                // Kept on the fragment so the next run, or the fragment itself, can cancel it.
                quizResultEntryFragment.cardAnimator = ofPropertyValuesHolder;
                return;
            case 13:
                ImageLoader.a((String) this.first, (Function1) this.second);
                return;
            case 14:
                e30.a_2.d((e30.a_2) this.first, (e30) this.second);
                return;
            case 15:
                e51.b((e51) this.first, (ArrayList) this.second);
                return;
            case 16:
                el0.d((HashSet) this.first, (ym0) this.second);
                return;
            case 17:
                ih.a_2.e((ih.a_2) this.first, (Exception) this.second);
                return;
            case 18:
                pf.b((pf) this.first, (Activity) this.second);
                return;
            case 19:
                pu.b((pu) this.first, (String) this.second);
                return;
            case 20:
                vm.d((vm) this.first, (p7) this.second);
                return;
            case 21:
                zk0.b((zk0) this.first, (tf2) this.second);
                return;
            case 22:
                EventSender eventSender = (EventSender) this.first;
                EventStore eventStore = eventSender.storage.tracker;
                Context context = (Context) this.second;
                // Creates the event database with a fixed name and schema version 1, and gives the
                // store its context.
                eventStore.database = new EventDatabase(context, "r5tBFs1m", null, 1);
                eventStore.context = context;
                CallbackHolder callbackHolder = eventSender.callbackHolder;
                // Callback registration needs a context; with null the database is still set up
                // and sending still proceeds below.
                if (context != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A callback already held means one is registered, so this avoids registering
                    // a second one on later runs.
                    if (callbackHolder.callback == null) {
                        try {
                            // Any failure in getting the service or registering is printed and
                            // swallowed, so sending still proceeds.
                            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                            if (connectivityManager != null) {
                                // The callback is given the time the registration was made and the
                                // context.
                                callbackHolder.callback = new NetworkRecoveryCallback(currentTimeMillis, context);
                                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callbackHolder.callback);
                            }
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                    }
                }
                // Non-zero state defers sending by AppUtils.randomDelayMillis(hourState); zero sends
                // pending events now.
                hourState = AppUtils.quietHourState();
                if (hourState != 0) {
                    eventSender.schedule(AppUtils.randomDelayMillis(hourState), -100, hourState);
                    return;
                } else {
                    eventSender.sendPending(-100);
                    return;
                }
            case 23:
                ((LazyStringCache) this.first).notifyCallbacks((String) this.second);
                return;
            case 24:
                ((NetworkTimeSync) this.first).startSync((Context) this.second);
                return;
            case 25:
                D0_2.a((D0_2) this.first, (PluginErrorDetails) this.second);
                return;
            case 26:
                InnerNativeMgr innerNativeMgr = (InnerNativeMgr) this.first;
                TPNativeInfo tPNativeInfo = innerNativeMgr.p;
                // Without native info img stays null; the visibility and impression checks still
                // run.
                if (tPNativeInfo != null) {
                    ArrayList<TPNativeInfo.Asset> assets = tPNativeInfo.getAssets();
                    Iterator<TPNativeInfo.Asset> it = assets.iterator();
                    // Prefer asset 201, otherwise fall back to asset 203
                    search:
                    {
                        // The first pass stops at the first 201 asset that has an image, and
                        // leaving the labelled block skips the fallback pass.
                        while (it.hasNext()) {
                            TPNativeInfo.Asset next = it.next();
                            if (201 == next.getId() && next.getImg() != null) {
                                TPNativeInfo.Asset.Img img2 = next.getImg();
                                if (img2 != null) {
                                    img = img2;
                                    break search;
                                }
                                break;
                            }
                        }
                        // Reached when no 201 asset with an image was found; takes the first 203
                        // asset with an image, if any.
                        Iterator<TPNativeInfo.Asset> it2 = assets.iterator();
                        while (it2.hasNext()) {
                            TPNativeInfo.Asset next2 = it2.next();
                            if (203 == next2.getId() && next2.getImg() != null) {
                                img = next2.getImg();
                                break;
                            }
                        }
                    }
                }
                // Whether the view must be on screen is decided from innerNativeMgr.l; when it
                // need not be, the next two checks are skipped.
                boolean needViewVisible = InnerImpressionUtils.needViewVisible(innerNativeMgr.l);
                ViewGroup group = (ViewGroup) this.second;
                if (needViewVisible) {
                    // A group that is not VISIBLE, or has a hidden ancestor, is passed to a(group)
                    // and no impression is counted on this run.
                    if (group.getVisibility() != 0 || !group.isShown()) {
                        InnerLog.v("InnerSDK", "view is not visible");
                        innerNativeMgr.a(group);
                        return;
                    } else if (group.getWidth() <= 100 || group.getHeight() <= 100 || !group.getGlobalVisibleRect(new Rect())) {
                        innerNativeMgr.a(group);
                        return;
                    }
                }
                // A covered view is passed to a(group) like a hidden one, without counting.
                boolean isCover = InnerImpressionUtils.isCover(group, innerNativeMgr.l, img == null ? 0 : img.getW(), img != null ? img.getH() : 0);
                if (isCover) {
                    innerNativeMgr.a(group);
                    return;
                }
                // Counts checks that passed; an impression is reported only once the count reaches
                // getValidCount(l). Starting from 0 with a count of 3, the first two passing runs
                // return through a(group) and the third goes on.
                innerNativeMgr.x = innerNativeMgr.x + 1;
                if (innerNativeMgr.x < InnerImpressionUtils.getValidCount(innerNativeMgr.l)) {
                    innerNativeMgr.a(group);
                    return;
                }
                // Records the group that passed all checks before reporting.
                innerNativeMgr.w = group;
                // The SDK's main-thread show task (AdActionRunnable) is TradPlus's own.
                InnerSendEventMessage innerSendEventMessage = innerNativeMgr.m;
                if (innerSendEventMessage != null) {
                    // Each report below runs only if its object is set; a missing message object
                    // does not stop the listener call.
                    innerSendEventMessage.sendShowEndAd(1);
                }
                // The VAST creative-view trackers and the show report are TradPlus's own
                // (its AdUtils and VideoEventReporter), which send to the ad network.
                TPInnerAdListener tPInnerAdListener = innerNativeMgr.e;
                if (tPInnerAdListener != null) {
                    tPInnerAdListener.onAdImpression();
                    return;
                }
                return;
            default:
                // Every kind not matched above lands here, so first must be a ScheduleEvent and
                // second a ScheduleEntry.
                ScheduleEntry scheduleEntry = (ScheduleEntry) this.second;
                ((ScheduleEvent) this.first).accept(scheduleEntry);
                return;
        }
    }
}
