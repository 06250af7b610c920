package events

import com.galsatro.forlazy.features.recipe.module.entity.FreshRecordMeal
import com.galsatro.forlazy.features.recipe.module.vm.RecipeActionCallback

/**
 * What the meal plan screen shares with its list rows: its callback, set while the screen is
 * open, and the meal whose log button was tapped last.
 */
object RecipeEventHolder {
    @JvmField
    var actionCallback: RecipeActionCallback? = null

    @JvmField
    var pendingMeal: FreshRecordMeal? = null
}
