package callbacks

import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity
import com.galsatro.forlazy.features.discover.ui.loadData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.launch

/**
 * Load-more listener of the single-plan list (kind 17): each pull asks for the page after the last
 * one loaded.
 */
class RefreshAction(private val target: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as DiscoverSinglePlanActivity
        activity.currentPage++
        activity.lifecycleScope.launch {
            activity.loadData(activity.currentPage)
        }
    }
}
