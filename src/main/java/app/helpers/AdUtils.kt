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

        /** Set by the screens that have placed their first-show ad work (main, me, discover tabs). */
        @JvmField
        var enabledFlag = false

        /** Set once the report tab has placed its ad. */
        @JvmField
        var enabled = false

        /** Set while a notification's landing page runs its action (cleared for the ad-free types). */
        @JvmField
        var debugFlag = false

        /** Set once the train tab has placed its ad. */
        @JvmField
        var isSupportAD = false
    }
}
