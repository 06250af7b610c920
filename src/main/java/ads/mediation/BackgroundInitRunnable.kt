package ads.mediation

import com.appsflyer.internal.AFi1cSDK

class BackgroundInitRunnable(val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                CloseButtonOverlay.enableCloseButton()
            }
            1 -> {
                // The Facebook SDK's model-store refresh (an SDK internal, FacebookModelManager):
                // inert here, as the SDK is not rebuilt.
            }
            2 -> {
                AFi1cSDK.b()
            }
            else -> {
                // The Facebook SDK's ANR process check (an SDK internal, AnrWatcher): inert here.
            }
        }
    }
}
