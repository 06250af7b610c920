/*
 * Fills one day-plan row. It builds a label from the meal type and the recipe's rounded calories,
 * with the calories drawn smaller. It then sets the recipe title and image and wires the log
 * button to hand the meal over through RecipeEventHolder.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecordMeal
import app.util.AppUtils
import analytics.EventLogger
import events.RecipeEventHolder

fun dayPlanBind(item: RpsModel, adapter: RecipeFoodAdapter, recipeModel:RecipeModel, holder: BaseViewHolder) {
    val sb = StringBuilder()
    var mealName =""
    // Meal types 0 to 3 each pick a label padded with three spaces. Any other value leaves the
    // builder empty, so the row shows only the calories.
    if (item.mealType == 0) {
        sb.append(adapter.context.getText(R.string.breadfast).toString() + "   ")
    } else if (item.mealType == 1) {
        sb.append(adapter.context.getText(R.string.lunch).toString() + "   ")
    } else if (item.mealType == 2) {
        sb.append(adapter.context.getText(R.string.dinner).toString() + "   ")
    } else if (item.mealType == 3) {
        sb.append(adapter.context.getText(R.string.eat_snack).toString() + "   ")
    }

    mealName = sb.toString()

    // Meal label followed by the calories, the calories part drawn smaller
    val kcal = "" + Math.round(recipeModel.nutritions.kcal)+  adapter.context.getText(R.string.kcal).toString()
    val kcalName = SpannableString(mealName+kcal)
    // The span runs from the end of the meal label to the end of the text, so only the calories
    // shrink. For example, with an 8-character label and "350kcal", it covers indices 8 to 15.
    kcalName.setSpan(RelativeSizeSpan(0.83333334f), mealName.length, kcalName.length, 33)
    holder.setText(R.id.name_view, kcalName)
    holder.setText(R.id.title, recipeModel.recipe_name)

    // A null image_url becomes an empty string before it is resolved against the image host.
    ImageLoader2.loadUrl(
        holder.getView(R.id.img), AppUtils.resolveUrl(
            recipeModel.image_url ?: ""
        )
    )

    val logView = holder.getView<View>(R.id.log_view)

    // The pending meal is stored before the callback runs. If actionCallback is null, no callback
    // fires but the pending meal stays set. Every click also logs the behavior event with the
    // adapter's planKey.
    logView.setOnClickListener {
        RecipeEventHolder.pendingMeal = FreshRecordMeal(item, recipeModel.nutritions ,item.mealType);
        adapter.context;
        RecipeEventHolder.actionCallback?.onDataError();

        EventLogger.logBehavior("diet_plandetail_log_click",adapter.planKey.toString()+"");
    }
}
