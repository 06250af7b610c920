/*
 * Fills a recipe card with the meals of the current day of the first ad-free plan and routes taps
 * on those meals. On each resume it collects the card's view groups through RecipeCardUiHelper,
 * picks the last unlocked day of that plan, and binds up to four of its recipes, each with a
 * PlanModelMapper built from this fragment, the day index, the plan and the recipe.
 * launchRecipeSlot reads a per-day, per-plan preference flag. It either enters the plan through
 * RecipeNavigator.enterDiet or, after RecipeNavigator.showAdThenRun, opens RecipeDetailAct.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.sheet.BindingFragment
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeHpCardBinding
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeNpCardBinding
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RecipeCardFragment : BindingFragment<ItemRecipeHpCardBinding>() {
    /**
     * Built with CoroutineExceptionHandler's key, so the coroutine context finds it as the
     * exception handler and a failure inside the launched block is printed instead of crashing.
     */
    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    override fun initView() {
        binding?.let {
            it.textView6.paint.isFakeBoldText = true
            it.textView5.paint.isFakeBoldText = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the card is rebound each time the fragment returns; nothing
        // happens while the binding is null.
        binding?.let { binding ->
            lifecycleScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler)) {
                val imageViews = with(RecipeCardUiHelper) { binding.getImageViews() }
                val captionViews = with(RecipeCardUiHelper) { binding.getCaptionViews() }
                val labelViews = with(RecipeCardUiHelper) { binding.getLabelViews() }
                val cardViews = with(RecipeCardUiHelper) { binding.getCardViews() }
                val layoutViews = with(RecipeCardUiHelper) { binding.getLayoutViews() }
                // At most one plan comes back; when there is none, the slots are left untouched
                // and only the click listener below is set.
                val plan = RecipeNavigator.getRecipesFromIndex(1).firstOrNull()
                if (plan != null) {
                    // Last day of the plan that is already unlocked
                    val index = plan.rls.indices.lastOrNull { i: Int ->
                        TrackUserRecordVm.isDayUnlocked(i, plan.pid)
                    } ?: 0
                    // Only the first four recipes of the day are bound, idx 0 to 3 choosing the
                    // slot; if no day is unlocked, the index falls back to 0, the first day.
                    plan.rls[index].rps.take(4).forEachIndexed { idx: Int, rps: RpsModel ->
                        RecipeCardUiHelper.setRecipeItem(rps, imageViews, labelViews, captionViews, cardViews, layoutViews, idx,
                            PlanModelMapper(this@RecipeCardFragment, index, plan, rps))
                    }
                }
                val viewBinding: ViewBinding = this@RecipeCardFragment.binding!!
                val activity = requireActivity()
                // The listener on textView5 is attached only when the binding is the Hp card type.
                if (viewBinding !is ItemRecipeNpCardBinding &&
                    viewBinding is ItemRecipeHpCardBinding) {
                    val textView = viewBinding.textView5
                    textView.setOnClickListener(DebouncedLaunchClickListener(textView, activity))
                }
            }
        }
    }

    fun launchRecipeSlot(
        dayIndex: Int,
        recipePlanModel: RecipePlanModel,
        rpsModel: RpsModel,
        rpsModelIt: RpsModel
    ) {
        MainScope().launch {
            // Day and plan id are joined without a separator, so day 2 with pid "p7" reads the
            // flag "key_2p7".
            val sp = StringBuilder().append(dayIndex).append(recipePlanModel.pid).toString()
            val openActivity = SharedPrefsManager.getBoolean(
                StringBuilder().append("key_").append(sp).toString(),
                true
            )
            // The flag defaults to true, so a slot with no stored value enters the plan through
            // enterDiet with an ad; a stored false opens the detail screen once showAdThenRun
            // finishes.
            if (openActivity) {
                RecipeNavigator.enterDiet(requireActivity(), recipePlanModel.pid, true)
            } else {
                RecipeNavigator.showAdThenRun(requireActivity()) {
                    val ctx = requireContext()
                    val pid = recipePlanModel.pid
                    val mealType = rpsModelIt.mealType
                    // The screen receives the tapped recipe, day index and plan id, plus the meal
                    // type taken from rpsModelIt rather than rpsModel.
                    val intent = Intent(ctx, RecipeDetailAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("KEY_RECIPE_INFO", rpsModel)
                    intent.putExtra("KEY_INDEX_DAY", dayIndex)
                    intent.putExtra("KEY_INDEX_PLAN", pid)
                    intent.putExtra("KEY_MEAL_TYPE", mealType)
                    ctx.startActivity(intent)
                }
            }
        }
    }
}
