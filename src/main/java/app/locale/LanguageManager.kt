/*
 * Maps device locales to app language codes and applies a chosen code across the app.
 * toLanguageCode reduces a Locale to one of fifteen codes, and every code it returns is a key of
 * both flagResources and locales. setLanguage resolves the code through locales, then writes the
 * result to two preference stores and the app's resource configuration, and records the code in
 * LocaleManager.
 */
package app.locale

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import java.util.Locale
import app.entry.LanguageEntry
import locale.LocaleManager

class LanguageManager {

    class LocaleCodes {
        fun toLanguageCode(locale: Locale): String {
            return when (locale.language) {
                "zh" -> {
                    val country = locale.country
                    // Only the CN country maps to en; any other Chinese locale, such as zh_HK,
                    // becomes zh_TW.
                    if (country == "CN") "en" else "zh_TW"
                }
                "pt" -> "pt"
                "ko" -> "kr"
                "ja" -> "jp"
                "fr" -> "fr"
                "de" -> "de"
                "tr" -> "tr"
                "ru" -> "ru"
                "th" -> "th"
                "vi" -> "vn"
                "ar" -> "arb"
                "id", "in" -> "id"
                "it" -> "it"
                "es" -> "es"
                else -> "en"
            }
        }
    }

    companion object {
        val localeCodes = LocaleCodes()

        val flagResources = mapOf(
            "en" to LanguageEntry(R.drawable.ic_flag_us),
            "es" to LanguageEntry(R.drawable.ic_flag_spain),
            "pt" to LanguageEntry(R.drawable.ic_flag_portugese),
            "kr" to LanguageEntry(R.drawable.ic_flag_country),
            "jp" to LanguageEntry(R.drawable.ic_flag_japan),
            "fr" to LanguageEntry(R.drawable.ic_flag_france),
            "de" to LanguageEntry(R.drawable.ic_flag_german),
            "tr" to LanguageEntry(R.drawable.ic_flag_turkish),
            "ru" to LanguageEntry(R.drawable.ic_flag_russian),
            "zh_TW" to LanguageEntry(R.drawable.ic_flag_us),
            "th" to LanguageEntry(R.drawable.ic_flag_thailand),
            "vn" to LanguageEntry(R.drawable.ic_flag_vietnam),
            "arb" to LanguageEntry(R.drawable.ic_flag_us),
            "id" to LanguageEntry(R.drawable.ic_flag_us),
            "it" to LanguageEntry(R.drawable.ic_flag_us)
        )

        /**
         * Only pt, kr, jp and zh_TW carry a country; the other locales are language-only, so their
         * country is empty.
         */
        val locales = mapOf(
            "en" to Locale("en"),
            "es" to Locale("es"),
            "pt" to Locale("pt", "BR"),
            "kr" to Locale("ko", "KR"),
            "jp" to Locale("ja", "JP"),
            "fr" to Locale("fr"),
            "de" to Locale("de"),
            "tr" to Locale("tr"),
            "ru" to Locale("ru"),
            "zh_TW" to Locale("zh", "TW"),
            "th" to Locale("th"),
            "vn" to Locale("vi"),
            "arb" to Locale("ar"),
            "id" to Locale("id"),
            "it" to Locale("it")
        )

        fun setLanguage(languageTag: String) {
            // An unknown tag falls back to the device default, yet the raw tag is still stored in
            // currentLanguageCode below.
            val locale = locales[languageTag] ?: Locale.getDefault()

            val v = SPUtils.getInstance("Utils")
            // The value joins language and country with a dollar sign, so pt gives pt$BR and en
            // gives en$ with an empty country; the true flag commits the write synchronously.
            v.put("KEY_LOCALE", locale.language + "$" + locale.country, true)

            // Update application resources
            val resources = Utils.getApp().resources
            val configuration = resources.configuration
            // The shared configuration object is mutated in place and then pushed back through
            // updateConfiguration, so app resources resolve strings for the new locale.
            configuration.setLocale(locale)
            Utils.getApp().resources.updateConfiguration(configuration, resources.displayMetrics)

            // Update SharedPreferences
            Utils.getApp().getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("language", locale.language)
                .putString("country", locale.country)
                .apply()

            // Update SharedPreferencesManager
            LocaleManager.currentLanguageCode = languageTag
            SharedPrefsManager.putString2("key_lang_tag", LocaleManager.getLanguage())

            // Store the code of the matching flag entry
            val flag = flagResources[languageTag]
            // A tag missing from flagResources stores an empty string.
            LocaleManager.lang = flag?.localeCode ?: ""
        }

        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @Volatile
        var INSTANCE: LanguageManager? = null
    }
}
