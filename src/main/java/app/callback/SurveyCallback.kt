package app.callback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import navigation.Navigator

/**
 * The rows' click of a survey list; [kind] picks what a tap does. Kind 11, the report's history
 * records ([target] the history card, [adapter] its list): a tapped workout leads to the workout
 * tab, as the card's start button does.
 */
class SurveyCallback(val kind: Int, val target: Any, val adapter: BaseQuickAdapter<*, *>) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> Navigator.getInstance().startTraining()
        }
    }
}
