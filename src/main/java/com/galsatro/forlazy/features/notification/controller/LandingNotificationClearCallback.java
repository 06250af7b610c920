/*
 * Fragment lifecycle hook that opens the landing action for a notification intent once a matching
 * fragment's view exists, using that fragment's parent FragmentManager.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

public final class LandingNotificationClearCallback
        extends FragmentManager.FragmentLifecycleCallbacks {

    public final Function1<? super Fragment, Boolean> predicate;
    public final Intent intent;

    public LandingNotificationClearCallback(Function1<? super Fragment, Boolean> predicate, Intent intent) {
        this.predicate = predicate;
        this.intent = intent;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        NotificationLandingDispatcher instance;
        FragmentManager target;

        // Only fragments the predicate accepts trigger the landing action; others pass through
        // untouched.
        if (this.predicate.invoke(f)) {
            instance = NotificationLandingDispatcher.INSTANCE;
            target = f.getParentFragmentManager();

            instance.getClass();

            NotificationLandingDispatcher.INSTANCE.showLandingAction(target, intent);
            // Removing the id after showing means a later matching fragment view finds no
            // landing_notification_id in the same intent.
            intent.removeExtra("landing_notification_id");
        }

    }
}
