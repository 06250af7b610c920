package com.galsatro.forlazy.features.recipe.module.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeGenerateBinding
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.GenerateResultDialog

/**
 * First survey of the recipe part: shows the user's goal, weight, plan and height, and on save
 * turns the weights into daily targets and shows the generated plan dialog, which opens the
 * recipe home.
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
        val items = arrayListOf(
            ModelRecipeSurvey(getString(R.string.goal), model.getGoalLabel() ?: ""),
            ModelRecipeSurvey(getString(R.string.weight), model.getWeightLabel() ?: ""),
            ModelRecipeSurvey(getString(R.string.plan), model.getPlanLabel() ?: ""),
            ModelRecipeSurvey(getString(R.string.height), model.getHeightLabel() ?: ""),
        )
        adapter.setList(items)
        val resumer = pendingInitializer ?: return
        pendingInitializer = null
        resumer.invoke(this)
    }

    private fun saveSurvey() {
        val info = userInfo ?: return
        TrackUserRecordVm.saveWeights(info.weightValue, info.heightValue)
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
