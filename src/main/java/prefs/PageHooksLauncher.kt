package prefs

import com.galsatro.forlazy.base.tooler.LongPref

/**
 * When the badge on the home pager's second tab was last cleared; it shows again a day later.
 */
object PageHooksLauncher {
    @JvmStatic
    var lastRecordedTime: Long by LongPref("lastRecordedTime", 0L)
}
