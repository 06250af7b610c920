/*
 * Starts splash-dialog work in two sibling coroutines of the receiver scope. One begins ad loading
 * and display through the dialog's ad manager, and the other fills the status text; neither waits
 * for the other.
 */
package com.galsatro.forlazy.fa.splash

import com.blankj.utilcode.util.StringUtils as StringResources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.host.Companion
import com.galsatro.forlazy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CoroutineScope.notificationOnReadView(dialog: SplashDialogFragment) {
    launch {
        val adListener = NotificationSplashAdListener(dialog)
        dialog.adManager.loadAndShow(
            adListener,
            dialog.requireActivity() as AppCompatActivity,
            dialog.lifecycleScope
        )
    }
    launch {
        withContext(Dispatchers.Main) {
            // Binding is null once the view is gone, so nothing is set then; a blank title falls
            // back to the default status string.
            dialog.binding?.statusText?.text = Companion.Instance.getInstance()
                .getTitle()
                .ifBlank { StringResources.getString(R.string.splash_default_status) }
        }
    }
}
