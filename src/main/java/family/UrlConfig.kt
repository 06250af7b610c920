package family

/**
 * Looks up a value of the app's URL table by key (AppUrlConfig).
 */
interface UrlConfig : FamilyBase {
    fun getUrl(urlKeys: UrlKeys): String
}
