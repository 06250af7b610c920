package discover

import family.ChildHolder

/**
 * Holds the discover module (DiscoverModuleImpl, registered at start-up).
 */
class AppServices : ChildHolder<DiscoverModule>() {
    companion object {
        @JvmField
        val instance = AppServices()

        @JvmStatic
        fun getInstance(): DiscoverModule = instance.sonInfor
    }
}
