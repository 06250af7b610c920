package setting

import android.content.Context
import androidx.fragment.app.Fragment
import family.FamilyBase

/**
 * What the other modules ask of the setting module (SettingModuleImpl, held by SettingNavigator).
 */
interface SettingModule : FamilyBase {
    /** The me tab's fragment. */
    fun createSettingFragment(): Fragment

    fun isEnabled(): Boolean

    fun getChannel(): String

    fun openAlarmSetting(context: Context, z10: Boolean)

    fun openBlogList(ctx: Context)

    fun openProfile(context: Context)

    fun openWebPage(ctx: Context, str: String)

    fun updateLocation(d10: Double, d11: Double)
}
