package com.galsatro.forlazy.base.common

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils

/**
 * Asks the top activity for [permissions] and tells [callback] the result: onGranted when all are
 * held, else onDenied with those refused. When the system wants a rationale shown first, [action]
 * is told and decides when to ask.
 */
class PermissionRequest {
    var permissions: Array<String> = emptyArray()
    var action: PermissionListener? = null
    var callback: PermissionCallback? = null

    interface PermissionListener {
        fun onBid(bidCallback: BidCallback)
    }

    /** A rationale listener in the settings screens' form: [PermissionScope.proceed] goes on to ask. */
    interface ResultHandler : PermissionListener {
        fun onResult(scope: PermissionScope)

        override fun onBid(bidCallback: BidCallback) = onResult(PermissionScope { bidCallback.run() })
    }

    interface PermissionCallback {
        fun onDenied(denied: ArrayList<String>)

        fun onGranted()
    }

    fun requestMultiplePermissions() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(Ktx.app, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = ActivityUtils.getTopActivity() as? ComponentActivity
        when {
            missing.isEmpty() -> callback?.onGranted()
            // With no screen to ask from, nothing is granted.
            activity == null -> callback?.onDenied(ArrayList(missing))
            else -> {
                val ask = BidCallback { launch(activity, missing) }
                val listener = action
                if (listener != null && missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                    listener.onBid(ask)
                } else {
                    ask.run()
                }
            }
        }
    }

    private fun launch(activity: ComponentActivity, missing: List<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (current === this) current = null
            val denied = ArrayList(missing.filter { result[it] != true })
            if (denied.isEmpty()) callback?.onGranted() else callback?.onDenied(denied)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        /** The request being asked, set by its caller. */
        @JvmField
        var current: PermissionRequest? = null
    }
}
