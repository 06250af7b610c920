package app.entry

/**
 * One row of the settings and language lists: its title, subtitle or value, icon, background,
 * side margins, layout direction, end badge and whether it is shown; a language's row carries its flag
 * (iconRes) and locale code.
 */
class LanguageEntry(@JvmField var title: String = "", @JvmField var iconRes: Int = 0) {
    constructor(iconRes: Int) : this("", iconRes)

    @JvmField
    var subtitle: String? = null

    @JvmField
    var backgroundRes = 0

    var icon = 0
    var value: String? = null
    var marginStart = 0
    var marginEnd = 0
    var rtl = false
    var isVisible = true
    /** A badge at the row's end (0: none), [endIconSize] dp wide and high. */
    var endIcon = 0
    var endIconSize = 0
    var localeCode: String? = null
}
