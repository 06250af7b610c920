package resources

import com.blankj.utilcode.util.StringUtils

/** The app's string of this resource id, in the current locale. */
fun Int.string(): String = StringUtils.getString(this)
