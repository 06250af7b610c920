package config

import com.galsatro.forlazy.R
import java.util.concurrent.atomic.AtomicInteger

object NotificationIconConfig {
    /** The small icon of the app's notifications. */
    @JvmField
    val holder = AtomicInteger(R.drawable.w_pm2)
}
