package androidx.room

import ads.ProviderFunction

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.ui.util.ProgressFormatUtils

import callbacks.RecipeCallbacks

import com.galsatro.forlazy.features.discover.DiscoverHomeFragment
import com.galsatro.forlazy.features.discover.LoadDataCoroutine
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding
import com.galsatro.forlazy.features.train.ui.TrainActionActivity

import events.StateEvent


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
        if ((param1 as StateEvent).active) {
          val fragment = target as DiscoverHomeFragment
          // While a load is running, active events start no second, overlapping load.
          if (!fragment.isLoading) {
            fragment.lifecycleScope.launch(block = LoadDataCoroutine(fragment, null))
          }
        }
        Unit
      }

      5 -> {
        val act = target as RecipeHomeAct
        act.lifecycleScope.launch(block = RecipeHomeAct.RefreshCoroutine(act, null))
        val callback: ProviderFunction? = RecipeCallbacks.onFreshRecipe
        // onFreshRecipe may be null; the refresh is launched either way.
        callback?.invoke()
        Unit
      }

      else -> {
        val intValue = param1 as Int
        val activity = target as TrainActionActivity
        val progressLabel = ProgressFormatUtils.format(intValue)
        val rate = TrainActionActivity.actionConfig().rate()
        // Rate and views change only below the limit, but the label is updated on every call.
        if (intValue.toFloat() < TrainActionActivity.actionConfig().limit()) {
          activity.applyRate(rate)
          activity.refreshViews()
        }
        activity.requireBinding().progressText.text = progressLabel
        val binding: TrainActivityFollowNewBinding = activity.requireBinding()
        // The text is read back after it is set, so the copy shows the same label.
        val text = activity.requireBinding().progressText.text
        binding.progressTextCopy.text = text
        Unit
      }
    }
  }
}
