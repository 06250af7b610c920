package platform

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galsatro.forlazy.features.setting.ui.BlogListActivity
import json.JsonConverter
import launcher.AdLauncherHolder

/**
 * The blog list's callbacks; [kind] selects the body. Kind 6 hears BlogEvent and loads the list
 * again; kind 10 opens the tapped blogger's page through the train module.
 */
class PlatformAdapter(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit, OnItemClickListener {
    override fun invoke(event: Any?) {
        when (kind) {
            6 -> (target as BlogListActivity).loadBlogs()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            10 -> AdLauncherHolder.getInstance().openBlogger(
                target as BlogListActivity,
                JsonConverter.toJson(adapter.data[position]),
            )
        }
    }
}
