package androidx.room


import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.ui.util.ProgressFormatUtils

import com.galsatro.forlazy.features.discover.DiscoverHomeFragment
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct

import D4.ConfigChangedEvent


import kotlinx.coroutines.launch

/**
 * A single-argument function whose behaviour is selected by [n], with [u] as the captured
 * receiver.
 */
@Suppress("UNCHECKED_CAST")
class c_2(
  @JvmField val u: Any?,
  @JvmField val n: Int,
) : (Any?) -> Any? {

  override fun invoke(param1: Any?): Any? {
    val target = u
    // n selects the branch, and u must have the type that branch casts it to; a mismatch throws
    // ClassCastException.
    return when (n) {
      // Room's own lambdas (AmbiguousColumnResolver.c, RoomConnectionManager.a, RoomDatabase.c):
      // internal to the library, no public call.
      0, 1, 2 -> Unit

      3 -> {
        // Pads the layout by the top and bottom insets.
        val insets = param1 as androidx.core.graphics.Insets
        val view: View = target as ConstraintLayout
        // The insets are added to the existing padding, so applying them twice pads twice. Left
        // and right are left unchanged.
        view.setPadding(
          view.paddingLeft,
          view.paddingTop + insets.top,
          view.paddingRight,
          view.paddingBottom + insets.bottom,
        )
        Unit
      }

      4 -> {
        // Inactive events do nothing.
        if ((param1 as ConfigChangedEvent).initialized) {
          val fragment = target as DiscoverHomeFragment
          // While a load is running, active events start no second, overlapping load.
          if (!fragment.isRefreshing) {
            // Another version's reload (LoadDataCoroutine) stands nowhere: inert; initView loads the lists.
          }
        }
        Unit
      }

      5 -> {
        val act = target as RecipeHomeAct
        act.loadData()
        Unit
      }

      else -> {
        // Another version's going tick (actionConfig's rate, progressText labels), which this
        // version's TrainActionActivity lacks (it ticks in onGoingTick): inert.
        Unit
      }
    }
  }
}
