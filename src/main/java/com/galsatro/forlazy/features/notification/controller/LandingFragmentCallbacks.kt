package com.galsatro.forlazy.features.notification.controller

/**
 * The landing run of a launch from a notification, as handleLaunchIntent names it: once the home
 * fragment's view is made, the notification's landing action runs (LandingNotificationClearCallback).
 */
typealias LandingFragmentCallbacks = LandingNotificationClearCallback
