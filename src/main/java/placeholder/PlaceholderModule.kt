package placeholder

import family.ChildHolder
import family.UrlConfig

/**
 * Holds the app's URL table (PlaceholderModuleImpl, registered at start-up).
 */
class PlaceholderModule : ChildHolder<UrlConfig>() {
    companion object {
        @JvmField
        val instance = PlaceholderModule()

        @JvmStatic
        fun getInstance(): UrlConfig = instance.sonInfor
    }
}
