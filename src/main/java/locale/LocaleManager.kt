package locale

import app.locale.LanguageManager
import java.util.Locale

/**
 * The app's language code (a key of LanguageManager.locales: "en", "jp", "zh_TW", ...). It is the
 * code LanguageManager.setLanguage set last, else the device language's code; lang is the code of
 * the chosen language's flag.
 */
object LocaleManager {
    @JvmStatic
    var currentLanguageCode: String = ""

    @JvmStatic
    var lang: String = ""

    @JvmStatic
    fun getLanguage(): String =
        currentLanguageCode.ifEmpty { LanguageManager.localeCodes.toLanguageCode(Locale.getDefault()) }
}
