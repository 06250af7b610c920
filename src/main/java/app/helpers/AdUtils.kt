package app.helpers

import java.util.Locale

/**
 * Locale checks the ad templates and screens size their texts by.
 */
class AdUtils {
    companion object {
        /** Chinese, Japanese and Korean: their glyphs take smaller text sizes in the templates. */
        @JvmStatic
        fun isAsianLocale(): Boolean = Locale.getDefault().language in listOf("zh", "ja", "ko")

        @JvmStatic
        fun isRussianLocale(): Boolean = Locale.getDefault().language == "ru"

        /** Flags the screens set and clear: the main screen (and its tabs) being up, the report and
         * train tabs resumed, a notification's tab event posted. */
        @JvmField
        var enabledFlag = false

        @JvmField
        var enabled = false

        @JvmField
        var debugFlag = false

        @JvmField
        var isSupportAD = false
    }
}
