package scrolling

import android.view.View
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct

/**
 * A screen's scroll hook, chosen by kind. Kind 10 is the recipe detail: every scroll checks
 * whether the cooking steps (view) show and then asks for the native ad.
 */
class ScrollChangeListener(val kind: Int, val target: Any, val view: View) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (target as RecipeDetailAct).checkAdVisible()
    }
}
