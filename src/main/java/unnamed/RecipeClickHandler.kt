/*
 * Acts as a single click listener whose behavior depends on kind, with target and binding cast to
 * different types per branch. Kind 0 toggles the recipe data dialog between expanded and collapsed
 * by flipping three sections' visibility, the expanded flag, the title icon and the title text.
 * Any other kind treats target as a RecipeFoodAdapter and binding as a row holder, clears the
 * selection, signals the shared action callback and restyles that row's swap label.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.galsatro.forlazy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setEndIcon
import com.galsatro.forlazy.features.recipe.databinding.DialogRecipeDataBinding
import com.galsatro.forlazy.features.recipe.module.ui.adapter.RecipeFoodAdapter
import events.RecipeEventHolder

class RecipeClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val binding: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The casts depend on kind matching the objects passed in; a mismatch throws
        // ClassCastException on click.
        when (kind) {
            0 -> {
                // 切換三個區塊的顯示狀態
                val dialog = target as RecipeDataDialog
                val binding = binding as DialogRecipeDataBinding
                // The branch trusts expanded to reflect what is visible; if the flag starts true
                // while the sections are hidden, the first click hides them again.
                if (dialog.expanded) {
                    binding.ingredientsLayout.visibility = View.GONE
                    binding.stepsLayout.visibility = View.GONE
                    binding.notesLayout.visibility = View.GONE
                    dialog.expanded = false
                    setEndIcon(binding.titleText, 2131232227)
                    binding.titleText.text = dialog.getText(2131952102)
                } else {
                    binding.ingredientsLayout.visibility = View.VISIBLE
                    binding.stepsLayout.visibility = View.VISIBLE
                    binding.notesLayout.visibility = View.VISIBLE
                    dialog.expanded = true
                    setEndIcon(binding.titleText, 2131232228)
                    binding.titleText.text = dialog.getText(2131952090)
                }
            }

            else -> {
                val adapter = target as RecipeFoodAdapter
                val holder = binding as BaseViewHolder
                adapter.clearSelection()
                RecipeEventHolder.actionCallback?.onDataReady()
                // tv_swap is looked up in the clicked holder, so only that row's label is bolded
                // and has its end icon reset.
                val tv = holder.getView<TextView>(R.id.tv_swap)
                setBoldText(tv, true)
                setEndIcon(tv, 0)
            }
        }
    }
}
