package app.helpers

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Locale

/**
 * Locale checks the ad templates and screens size their texts by.
 */
class AdUtils {
    companion object {
        /** Hash of a key that may be null (0 for null), as the hash tables in AppUtil read it. */
        @JvmStatic
        fun hashCodeOf(key: Any?): Int = key?.hashCode() ?: 0

        /** Chinese, Japanese and Korean: their glyphs take smaller text sizes in the templates. */
        @JvmStatic
        fun isAsianLocale(): Boolean = Locale.getDefault().language in listOf("zh", "ja", "ko")

        @JvmStatic
        fun isRussianLocale(): Boolean = Locale.getDefault().language == "ru"

        /**
         * Languages the recipe and diet content is not offered in (no recipe data for them). The
         * recipe server answers every language, so none is listed.
         */
        private val recipeFreeLanguages = emptyList<String>()

        /** True when the device language has no recipe content: recipe reminders and pages are skipped. */
        @JvmStatic
        fun isLocaleInList(): Boolean = Locale.getDefault().language in recipeFreeLanguages

        /** [text] with every occurrence of [keyword] in [color]; [text] as is when it has none. */
        @JvmStatic
        fun highlightText(color: Int, keyword: String, text: String): CharSequence {
            val spannable = SpannableString(text)
            if (keyword.isEmpty()) return spannable
            var start = text.indexOf(keyword)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(keyword, start + keyword.length)
            }
            return spannable
        }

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
