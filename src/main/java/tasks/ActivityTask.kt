package tasks

import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity

/**
 * A page's delayed step, posted on one of its views; [kind] selects the body. Kind 14: the alarm
 * page redraws its ringtone section once the toggle has settled (the same step as TaskDispatcher's
 * case 14, a merged dispatcher of SDK internals that stays out of the build).
 */
class ActivityTask(
    val activity: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (activity as AlarmSettingActivity).updateToggleViews()
        }
    }
}
