/*
 * Handles the finish tap on the retain page. After the 500 ms tap guard it logs an event, then, in
 * a lifecycleScope coroutine that is cancelled with the activity, asks the activity to show
 * placement 1210.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.framework.ext.isShowSuccess
import com.galsatro.forlazy.framework.ext.showAd
import com.galsatro.forlazy.myads.mgr.AdConfig
import kotlinx.coroutines.launch

class FinishClickListener(
    private val textView: TextView,
    private val activity: TrainCenterSaveUserActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        val tag = textView.getTag(101010111)
        // 防止快速重复点击：距离上次点击不足 500ms 时忽略
        val lastClickTime = (tag as? Long) ?: 0L
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
        EventLogger.logBehavior("workoutlist_retainpage_click_finish", null)
        activity.lifecycleScope.launch {
            val placementId = 1210
            // 访问广告管理对象，触发其初始化
            val adConfig = AdConfig.INSTANCE
            val canShowAd = activity.showAd(placementId)
            // Result 102 and finish happen only on a successful show; otherwise the screen stays
            // open with no result, and the button works again after 500 ms.
            if (canShowAd.isShowSuccess()) {
                activity.setResult(102)
                activity.finish()
            }
        }
        // This is recorded right after launching, so the window starts at the tap and does not
        // wait for the ad call to return.
        textView.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
