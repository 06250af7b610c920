package ads.mediation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * How the device's network stands, read again at each source list update: sources load one at a
 * time on a slow or no network (LOW), partly side by side on a mobile one (MID), all side by side
 * on Wi-Fi or Ethernet (HIGH).
 */
object NetworkMode {
    enum class Level { LOW, MID, HIGH }

    @Volatile
    private var level = Level.LOW

    fun refresh() {
        level = read()
    }

    fun level(): Level = level

    fun isSequential(): Boolean = level == Level.LOW

    private fun read(): Level {
        val context = AppContextHolder.getContext() ?: return Level.LOW
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return Level.LOW
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return Level.LOW
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Level.HIGH
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Level.MID
            else -> Level.LOW
        }
    }
}
