package ads.mediation

import android.content.Context
import android.provider.Settings

/**
 * The device the stored ad config was fetched for; a config stored for another device is not used.
 */
object DeviceInfo {
    var deviceId: String = ""

    fun load(context: Context) {
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
