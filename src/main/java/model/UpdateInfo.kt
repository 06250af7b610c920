package model

import com.blankj.utilcode.util.AppUtils

/**
 * The server's answer to /version/update: the newest version and how to present it.
 * buttonMode 1 is a forced update; type 2 opens the store page of packageName (the app's own when
 * null), type 3 opens link; dismissMode 1 keeps the dialog open after the update button.
 */
data class UpdateInfo(
    val versionCode: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val buttonText: String? = null,
    val iconPath: String? = null,
    val buttonMode: Int = 0,
    val type: Int = 0,
    val packageName: String? = null,
    val link: String? = null,
    val dismissMode: Int = 0,
) {
    /**
     * True when the reported version is not newer than the installed one.
     */
    fun isInvalid(): Boolean = versionCode <= AppUtils.getAppVersionCode()
}
