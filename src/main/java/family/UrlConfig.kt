package family

/**
 * Looks up a value of the app's URL table by key (AppUrlConfig).
 */
interface UrlConfig {
    fun getUrl(urlKeys: UrlKeys): String
}
