package com.galsatro.forlazy.features.notification.controller

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Waits for the home fragment ([isMainFragment]) of a launch that came from a notification to
 * resume, then runs the notification's landing once (NotificationLandingDispatcher.handleLaunchIntent).
 */
class LandingFragmentCallbacks(
    private val isMainFragment: (Fragment) -> Boolean,
    private val intent: Intent
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (!isMainFragment(f)) return
        fm.unregisterFragmentLifecycleCallbacks(this)
        NotificationLandingDispatcher.showLandingAction(fm, intent)
        intent.removeExtra("landing_notification_id")
    }
}
