package com.galsatro.forlazy.base.common

import android.content.Context
import android.content.SharedPreferences
import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.base.tooler.StringPref
import java.time.LocalDate

class OneTimePrefs(context: Context = Ktx.app) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("common_one_time_prefs", Context.MODE_PRIVATE)

    /** The same preferences as Java callers read them (MultiCallback 21). */
    fun getPreferences(): SharedPreferences = preferences

    /**
     * Runs the action at most once per key. The flag is written only after the action returns, so
     * a throwing action runs again on the next call.
     */
    fun runOnce(key: String, action: () -> Unit) {
        if (!preferences.getBoolean(key, false)) {
            action()
            preferences.edit().putBoolean(key, true).apply()
        }
    }

    companion object InstallDates {
        val appStartCountPref = IntPref("appStartCount", 0)
        private val appInstallDatePref = StringPref("appInstallDate", "")

        val appInstallDate: String?
            get() = appInstallDatePref.getStoredValue()

        val appInstallMonth: Int
            get() {
                if (appInstallDate.isNullOrEmpty()) return 0
                // Expects "year-month-day"; a value without a "-" throws here.
                return appInstallDate!!.split("-")[1].toInt()
            }

        val appInstallYear: Int
            get() {
                // An empty or missing date gives 2024 here, but 0 for the month.
                if (appInstallDate.isNullOrEmpty()) return 2024
                return appInstallDate!!.split("-")[0].toInt()
            }

        /** Counts this start of the app; the first start's date is kept as the install date. */
        fun recordAppStart() {
            appStartCountPref.setStoredValue(appStartCountPref.getStoredValue() + 1)
            if (appInstallDate.isNullOrEmpty()) {
                appInstallDatePref.setStoredValue(LocalDate.now().toString())
            }
        }

        /** Start events are tracked from the day after install on, as the landing dispatcher does. */
        fun isTrackingEnabled(): Boolean = isInstallDateNotToday()

        fun isInstallDateNotToday(): Boolean {
            // Compares with the ISO form of today's date; a missing date counts as not today.
            return appInstallDate != LocalDate.now().toString()
        }
    }
}
