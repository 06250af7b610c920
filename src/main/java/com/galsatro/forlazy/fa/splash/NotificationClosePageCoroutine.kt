package com.galsatro.forlazy.fa.splash

import com.blankj.utilcode.util.ToastUtils
import com.galsatro.forlazy.features.notification.controller.NotificationController
import com.galsatro.forlazy.myads.mgr.SplashAdController

/**
 * Prévient le contrôleur de pub splash, ferme le dialog,
 * exécute puis efface le callback en attente,
 * et affiche un éventuel toast résultat de notification.
 */
internal fun closePage(dialog: SplashDialogFragment) {
    // Mark the splash ad as no longer showing before the dialog goes away.
    SplashAdController.splashVisible = false

    // Ferme le dialog
    dialog.dismissAllowingStateLoss()

    // Read then cleared, so a stored callback runs at most once.
    SplashDialogFragment.pendingCallback?.invoke()
    SplashDialogFragment.pendingCallback = null

    // Affiche le résultat de notification si disponible
    if (NotificationController.consumeRecentlyShownFlag()) {
        ToastUtils.showShort(NotificationController.getResultPageTitle())
    }
}
