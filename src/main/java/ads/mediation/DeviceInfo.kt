package ads.mediation

import android.content.Context
import android.provider.Settings

/**
 * The device the stored ad config was fetched for; a config stored for another device is not used.
 */
object DeviceInfo {
    var deviceId: String = ""

    /** The device's advertising id as TradPlus reads it (CallbackAdapter.onOaidResult), and whether tracking with it is limited. */
    @JvmField
    var oaid: String? = null

    @JvmField
    var oaidTrackLimited = false

    fun load(context: Context) {
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
