package model

/**
 * The server's answer to /app/config/basic. Every value is text; GetConfigRequestCoroutine keeps
 * the previous setting for a value that is null or empty.
 */
data class ConfigInfo(
    val notifyFlag: String? = null,
    val disabledEvents: String? = null,
    val screenSeparateTime: String? = null,
    val gapTime: String? = null,
    val screenConfig: String? = null,
    val nativeConfig: String? = null,
    val reportMode: String? = null,
)
