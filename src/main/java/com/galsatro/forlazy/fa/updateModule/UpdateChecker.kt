/*
 * Holds the last valid update info from the server and shows an update dialog from it.
 * checkForUpdate must run first. It stores the info, sets forceUpdate when buttonMode is 1, and
 * returns false only when the request throws. showUpdateDialogIfNeeded then suspends until the
 * dialog's dismiss callback, built from its continuation, resumes it.
 */
package com.galsatro.forlazy.fa.updateModule

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.app.deskwidget.ResumeCallback
import app.config.ConfigRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import model.UpdateInfo

object UpdateChecker {
    private var latestUpdateInfo: UpdateInfo? = null
    var forceUpdate: Boolean = false
        private set
    
    suspend fun showUpdateDialogIfNeeded(fragmentManager: FragmentManager, showForceUpdate: Boolean): Boolean {
        if (latestUpdateInfo != null){
            if (!showForceUpdate){
               val currentVersion = AppUtils.getAppVersionCode()
                // Without forcing, the dialog shows once per app version code. The stored code is
                // updated when the dialog shows, so a second call for the same version returns
                // false.
                val shouldShow = currentVersion!= PrefsHolder.getPrefs().getInt("app_update_check", -1)
                if (shouldShow){
                    PrefsHolder.getEditor().putInt("app_update_check", currentVersion)
                }
                if (!shouldShow){
                    return false
                }
            }
            val updateInfo = latestUpdateInfo
            return suspendCancellableCoroutine { cont ->
                if (cont.isActive) {
                    UpdateDialogFragment(ResumeCallback(cont, 2),updateInfo).addFragmentSafely(fragmentManager)
                }
            }
        }
        return false
    }
    
    // 检查服务器是否有更新，并保存更新信息
    suspend fun checkForUpdate(): Boolean {
        try {
            val configResult = ConfigRequest.api.fetchVersionUpdate()
            // Null or invalid data keeps any earlier info, and the call still returns true.
            if (configResult.data != null && !(configResult.data as UpdateInfo).isInvalid()) {
                latestUpdateInfo = configResult.data as UpdateInfo
                forceUpdate = latestUpdateInfo?.buttonMode == 1
            }
        } catch (e: Exception) {
            e.printStackTrace() // 打印完整堆栈跟踪
            return false
        }
        return true

    }
}
