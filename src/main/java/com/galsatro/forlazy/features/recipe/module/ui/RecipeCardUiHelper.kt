/*
 * Maps the two recipe card layouts to parallel lists of views and fills one slot from a stored
 * recipe. Each getter extension returns views indexed by card slot, and setRecipeItem uses a
 * single pos to index every list it receives, so the lists from one binding must line up. The NP
 * layout has three slots and the HP layout four; any other receiver yields empty lists.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.galsatro.forlazy.base.tooler.ImageLoadTooler
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeHpCardBinding
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeNpCardBinding
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.StringUtils.getString

object RecipeCardUiHelper {

    /**
     * setRecipeItem treats index i of every getter as the same slot, so reordering one list
     * changes which card, label, image and caption are filled together.
     */
    fun Any.getCardViews(): List<CardView> = when (this) {
        is ItemRecipeNpCardBinding -> listOf(cardView1, cardView2, cardView3)
        is ItemRecipeHpCardBinding -> listOf(cardView1, cardView2, cardView4, cardView3)
        else -> listOf()
    }

    fun Any.getLabelViews(): List<TextView> = when (this) {
        is ItemRecipeNpCardBinding -> listOf(textView1, textView2, textView3)
        is ItemRecipeHpCardBinding -> listOf(textView4, textView1, textView2, textView3)
        else -> listOf()
    }

    fun Any.getImageViews(): List<ImageView> = when (this) {
        is ItemRecipeNpCardBinding -> listOf(imageView1, imageView2, imageView3)
        is ItemRecipeHpCardBinding -> listOf(imageView4, imageView1, imageView2, imageView3)
        else -> listOf()
    }

    fun Any.getLayoutViews(): List<FrameLayout> = when (this) {
        is ItemRecipeNpCardBinding -> listOf(frameLayout1, frameLayout2, frameLayout3)
        is ItemRecipeHpCardBinding -> listOf(frameLayout1, frameLayout3, frameLayout2, frameLayout4)
        else -> listOf()
    }

    fun Any.getCaptionViews(): List<TextView> = when (this) {
        is ItemRecipeNpCardBinding -> listOf(textView4, textView5, textView6)
        is ItemRecipeHpCardBinding -> listOf(textView9, textView6, textView7, textView8)
        else -> listOf()
    }

    /**
     * Loads the recipe of [dataItem] on the IO dispatcher and fills the card at [pos].
     */
    suspend fun setRecipeItem(
        dataItem: RpsModel,
        imgViews: List<ImageView>,
        labelViews: List<TextView>,
        captionViews: List<TextView>,
        clickViews: List<View>,
        cardViews: List<View>,
        pos: Int,
        handler: PlanModelMapper
    ) {
        // The read runs on Dispatchers.IO and its result is dereferenced without a null check.
        // Both a null image_url and a null result from AppUtils.resolveUrl lead to
        // img_recipe_default, so imageModel holds either the resolved value or a drawable id.
        val recipeModel =
            withContext(Dispatchers.IO) { RecipeDb.recipeMyDao().getRecipeById(dataItem.recipe_id) }

        // Falls back to the default drawable when the recipe has no image URL.
        val imageModel = recipeModel.image_url?.run {
            (AppUtils.resolveUrl(this) ?: R.drawable.img_recipe_default)
        } ?: R.drawable.img_recipe_default
        // Slots 0 to 3 each get their own placeholder color; any other pos reuses slot 0's color,
        // so pos 5 gets the same color as pos 0.
        val colorInt = when (pos) {
            0 -> Color.parseColor("#537D9C")
            1 -> Color.parseColor("#5D5B8E")
            2 -> Color.parseColor("#44795C")
            3 -> Color.parseColor("#B88947")
            else -> Color.parseColor("#537D9C")
        }

        // pos must be a valid index in every list passed in, or indexing throws
        // IndexOutOfBoundsException. Once the image loads successfully, successHandler turns the
        // card background white.
        ImageLoadTooler.load(
            any = imgViews[pos],
            url = imageModel,
            placeholderColor = ColorDrawable(colorInt),
            successHandler = {
                cardViews[pos].run {
                    background = ColorDrawable(Color.parseColor("#ffffff"))
                }
            }
        )
        labelViews[pos].run {
            this.text = recipeModel.recipe_name
        }
        // mealType values 0 to 3 map to breakfast, lunch, dinner and snack; any other value leaves
        // the caption empty.
        captionViews[pos].run {
            this.text = when (dataItem.mealType) {
                0 -> getString(R.string.breakfast, null)
                1 -> getString(R.string.lunch, null)
                2 -> getString(R.string.dinner, null)
                3 -> getString(R.string.snack, null)
                else -> ""
            }
        }

        // A new listener is built on each call and replaces the earlier one on this view, so a
        // reused card sends clicks with the latest dataItem.
        clickViews[pos].setOnClickListener(DebouncedModelClickListener(clickViews[pos], handler, dataItem))
    }
}
