package com.galsatro.forlazy.features.recipe.module.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.callback.CallbackRouter
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeGenerateBinding
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.framework.widgetui.WeightPickerSheet
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.GenerateResultDialog

/**
 * First survey of the recipe part: shows the user's age, weight, target weight, height and goal,
 * each row opening its editor (CallbackRouter kind 10), and on save turns the weights into daily
 * targets and shows the generated plan dialog, which opens the recipe home.
 */
class RecipeFirstSurveyAct : ComponentHostFragment<ActivityRecipeGenerateBinding>() {

    @Inject
    lateinit var adapter: MultiTypeRecipeAdapter

    @JvmField
    var userInfo: MyUserInfoEntity? = null

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.myicon_back_long)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(CallbackRouter(this, 10))
        @Suppress("UNCHECKED_CAST")
        UserProViewModel.getInstance().observeUser(this, BmiAnimationObserver(this, 0) as Observer<MyUserInfoEntity>)
        binding.saveText.setOnClickListener { saveSurvey() }
    }

    fun applyUserInfo(entity: MyUserInfoEntity) {
        userInfo = entity
        lifecycleScope.launch { loadSurveyItems() }
    }

    suspend fun loadSurveyItems() {
        val model = UserProViewModel.getInstance()
        // The order is the editors' (CallbackRouter kind 10): age, current weight (heightValue),
        // target weight (weightValue), height (targetWeight), goal.
        val items = arrayListOf(
            ModelRecipeSurvey(getString(R.string.age), userInfo?.age?.toString() ?: ""),
            ModelRecipeSurvey(getString(R.string.weight), model.getHeightLabel() ?: ""),
            ModelRecipeSurvey(getString(R.string.target_weight), model.getWeightLabel() ?: ""),
            ModelRecipeSurvey(getString(R.string.height), model.getWeightDisplay() ?: ""),
            ModelRecipeSurvey(getString(R.string.goal), model.getGoalLabel() ?: ""),
        )
        adapter.setList(items)
        val resumer = pendingInitializer ?: return
        pendingInitializer = null
        resumer.invoke(this)
    }

    /**
     * The editor of a weight row: the target weight with [secondary], else the current weight;
     * the typed value goes to SurveyInputHandler.
     */
    fun showEditDialog(secondary: Boolean) {
        WeightPickerSheet(this).apply {
            title = getString(if (secondary) R.string.target_weight else R.string.weight)
            confirmText = getString(R.string.confirm)
            bindWeight(userInfo!!, secondary)
            onConfirm = SurveyInputHandler(this@RecipeFirstSurveyAct, secondary)
        }.dialog.show()
    }

    private fun saveSurvey() {
        val info = userInfo ?: return
        // saveWeights keeps pounds (initNutritionTargets divides by 2.2046); unit 0 is kg.
        val pounds = { value: Double, unit: Int -> if (unit == 0) value * 2.2046 else value }
        TrackUserRecordVm.saveWeights(pounds(info.weightValue, info.weightUnit), pounds(info.heightValue, info.heightUnit))
        TrackUserRecordVm.initNutritionTargets(true)
        GenerateResultDialog().showSafely(supportFragmentManager)
    }

    companion object {
        /**
         * Set by a caller that waits for the survey to show; resumed once the rows are loaded.
         */
        @JvmField
        var pendingInitializer: ContinuationResumer? = null
    }
}
