/*
 * Reacts to user-info updates for two screens, chosen by the kind given at construction. Kind 0
 * treats the owner as ReportHomeFragment: it stores the new info, forwards it to the home view
 * model, then refreshes either today's weight or the height card, depending on a saved preference.
 * Any other kind treats the owner as MeProfileActivity, stores the info and launches a
 * profile-load coroutine in the activity's lifecycle scope. The owner is cast without checking, so
 * kind and owner type must agree.
 */
package com.galsatro.forlazy.features.report;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.tooler.UserInfoPrefs;
import com.galsatro.forlazy.features.report.vm.HeightCardViewModel;
import com.galsatro.forlazy.features.report.vm.ReportHomeObserver;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoObserver implements Observer<MyUserInfoEntity> {
    public final Object target;
    public final int eventKind;

    public UserInfoObserver(Object owner, int kind) {
        this.eventKind = kind;
        this.target = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(MyUserInfoEntity value) {
        KProperty<Object> kProperty;
        int i = this.eventKind;
        Object owner = this.target;
        MyUserInfoEntity myUserInfoEntity = (MyUserInfoEntity) value;
        switch (i) {
            case 0:
                ReportHomeFragment fragment = (ReportHomeFragment) owner;
                // Stored first because the height-card branch below reads fragment.userInfo, not
                // the local value.
                fragment.userInfo = myUserInfoEntity;
                try {
                    // The home view model may not exist yet, in which case the update is skipped.
                    ReportHomeObserver reportHomeObserver = fragment.homeViewModel;
                    if (reportHomeObserver != null) {
                        reportHomeObserver.onUserInfoChanged(myUserInfoEntity);
                    }
                } catch (Exception e) {
                    System.out.println();
                }
                // A separate try block means a failure in the view-model update does not skip the
                // weight or height refresh.
                try {
                    // When the current weight has been updated, today's weight is refreshed;
                    // otherwise the height card gets the new info and recomputes.
                    if (UserInfoPrefs.INSTANCE.getHasUpdatedCurrentWeight()) {
                        fragment.updateTodayWeight();
                    } else {
                        HeightCardViewModel heightCardViewModel = fragment.heightCardViewModel;
                        heightCardViewModel.userInfo = fragment.userInfo;
                        heightCardViewModel.update();
                    }
                } catch (Exception e) {
                    System.out.println();
                }
                return;
            default:
                MeProfileActivity activity = (MeProfileActivity) owner;
                activity.userInfo = myUserInfoEntity;
                // The coroutine is tied to the activity's lifecycle and is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MeProfileActivity.ProfileLoadSuspend(activity, null));
                return;
        }
    }
}
