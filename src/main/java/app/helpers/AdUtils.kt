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
    }
}
