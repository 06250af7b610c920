/*
 * Routes a view click to one of several actions chosen by an integer kind, casting the single
 * stored target to the type that branch expects. Branch 0 starts a new page load from a load-more
 * footer, branch 5 shows a time picker in a coroutine tied to the activity's lifecycle, branch 9
 * closes a popup, and any kind from 10 up reaches the default, which opens an advertiser
 * information popup for a video ad. Kind and target must match, as a wrong pairing only fails with
 * a ClassCastException when the click arrives.
 */
package app.ui;

import app.dispatch3.DeferredActionRunnable;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.applovin.impl.q_2;
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity;
import com.galsatro.forlazy.features.setting.ui.ShowTimePickerCoroutine;
import com.tp.adx.sdk.InnerMediaVideoMgr;
import com.tp.adx.sdk.common.GlobalInner;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import java.lang.ref.WeakReference;

import adsupport.AdvertiserClickListener;
import adsupport.AdvertiserPopup;

import adapter.BaseQuickAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import loadmore.LoadState;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Unlike ActionRunner, the target comes before the kind here.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoadMoreController loadMoreController = (LoadMoreController) this.target;
                LoadState loadState = loadMoreController.loadState;
                LoadState fail = LoadState.Fail;
                BaseQuickAdapter<?, ?> baseQuickAdapter = loadMoreController.adapter;
                // Only a Fail or Complete state starts a load; any other state, Loading included,
                // leaves the click with no effect.
                if (loadState == fail) {
                    LoadState loading = LoadState.Loading;
                    if (loadState != loading) {
                        // Loading is set before the notify so the rebound footer shows it;
                        // items.size() is the footer's slot, one past the last item.
                        loadMoreController.loadState = loading;
                        baseQuickAdapter.notifyItemChanged(baseQuickAdapter.items.size());
                        loadMoreController.loadState = loading;
                        RecyclerView recyclerView = baseQuickAdapter.recyclerView;
                        if (recyclerView != null) {
                            // Posting to the RecyclerView runs the load after the current pass;
                            // without an attached RecyclerView the state still changes but nothing
                            // is posted.
                            recyclerView.post(new DeferredActionRunnable(loadMoreController, 3));
                            return;
                        }
                        return;
                    }
                    return;
                } else if (loadState == LoadState.Complete) {
                    LoadState loading2 = LoadState.Loading;
                    if (loadState != loading2) {
                        loadMoreController.loadState = loading2;
                        baseQuickAdapter.notifyItemChanged(baseQuickAdapter.items.size());
                        loadMoreController.loadState = loading2;
                        RecyclerView recyclerView2 = baseQuickAdapter.recyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.post(new DeferredActionRunnable(loadMoreController, 3));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                ((IconRoundCornerProgressBar) this.target).onClick(view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 3:
                q_2.a((q_2) this.target, view);
                return;
            case 4:
                // The history strip's cell of another version (getClickView stands nowhere).
                return;
            case 5:
                int i = AlarmSettingActivity.DEFAULT_VALUE;
                AlarmSettingActivity alarmSettingActivity = (AlarmSettingActivity) this.target;
                // Launched in the activity's lifecycleScope, so the coroutine is cancelled when
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(alarmSettingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowTimePickerCoroutine(alarmSettingActivity, null));
                return;
            case 6:
                ApkConfirmCNPopupWindow.c((ApkConfirmCNPopupWindow) this.target, view);
                return;
            case 7:
                ApkConfirmDialogCNActivity.a((ApkConfirmDialogCNActivity) this.target, view);
                return;
            case 8:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            case 9:
                ((AdvertiserPopup) this.target).dismiss();
                return;
            default:
                InnerMediaVideoMgr innerMediaVideoMgr = (InnerMediaVideoMgr) this.target;
                // Only an ad whose ext carries a non-empty about-advertiser link gets the popup;
                // otherwise the click does nothing.
                if (innerMediaVideoMgr.j.getExt() != null && !TextUtils.isEmpty(innerMediaVideoMgr.j.getExt().getAboutAdvertiserLink())) {
                    // The popup needs an activity that exists and is not finishing; either failing
                    // check returns before anything is shown.
                    Activity activity = GlobalInner.getInstance().getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The listener gets this weak reference rather than the activity itself, so it
                    // does not keep the activity alive.
                    WeakReference weakReference = new WeakReference(activity);
                    if (weakReference.get() == null || ((Activity) weakReference.get()).isFinishing()) {
                        return;
                    }
                    // Dismisses a popup left from an earlier click, so a new one does not stack on
                    // it.
                    PopupWindow popupWindow = innerMediaVideoMgr.C;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    AdvertiserPopup advertiserPopup = new AdvertiserPopup(activity, innerMediaVideoMgr.B, new AdvertiserClickListener(innerMediaVideoMgr, weakReference), innerMediaVideoMgr.j.getExt().getAdvertiserinfo());
                    // Stored in C so the next click can dismiss it.
                    innerMediaVideoMgr.C = advertiserPopup;
                    advertiserPopup.showAt(innerMediaVideoMgr.B);
                    return;
                }
                return;
        }
    }
}
