/*
 * Waits 1.5 seconds, suspending rather than blocking, then shows a short check_widget toast.
 */
package com.galsatro.forlazy.app.deskwidget

import com.blankj.utilcode.util.ToastUtils
import com.galsatro.forlazy.R
import kotlinx.coroutines.delay

suspend fun showTotalWidgetPreviewToast() {
    delay(1500)
    ToastUtils.showShort(R.string.check_widget)
}
