package setting

import family.ChildHolder

/**
 * Holds the setting module (SettingModuleImpl, registered at start-up).
 */
class SettingNavigator : ChildHolder<SettingModule>() {
    companion object {
        @JvmField
        val instance = SettingNavigator()

        @JvmStatic
        fun getInstance(): SettingModule = instance.sonInfor
    }
}
