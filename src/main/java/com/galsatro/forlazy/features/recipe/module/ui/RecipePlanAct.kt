/*
 * Shows one meal plan from the recipe database, keyed by the intent extra. prepareData loads the
 * plan in the background, fills the header and day strip, and picks a day. setSelectedDay then
 * pushes that day's recipes into the food list. Plans start locked; adCallback unlocks them after
 * an interstitial, and unlockPlan stores the unlock and starts calculateCarbs. selectedDay,
 * isLocked and planModel are shared by every path, and recording a meal through
 * onRecordMealSuccess re-runs the day selection to refresh the list.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import analytics.EventLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.extention.CoroutineScopes.scope
import com.galsatro.forlazy.base.extention.setBoldText
import com.galsatro.forlazy.base.templatemodel.RateDialogPrefs
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipePlanBinding
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.PlanDayModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.entity.FreshPlanPage
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecordMeal
import com.galsatro.forlazy.features.recipe.module.ui.adapter.PlanDayAdapter
import com.galsatro.forlazy.features.recipe.module.ui.adapter.RecipeFoodAdapter
import com.galsatro.forlazy.features.recipe.module.vm.RecipeActionCallback
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.framework.ext.showToast
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.common.android.flowbus.observeEvent
import events.RecipeEventHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtils

class RecipePlanAct : RecipePlanBaseActivity<ActivityRecipePlanBinding>() {

    companion object {
        /**
         * Lives in the companion, so it outlasts any single screen instance and is shared by all
         * of them; onDestroy invokes it.
         */
        var onCloseAction: (() -> Unit)? = null
    }

    /**
     * Null until prepareData's database read finishes; setSelectedDay, unlockPlan and
     * onRecordMealSuccess return early while it is null.
     */
    var planModel: RecipePlanModel? = null
    /**
     * Index into planModel.rls; it is also part of the unlock preference key and the meal record
     * key.
     */
    var selectedDay = 0
    /**
     * Neither adapter is assigned in this class; both must be initialized before xLoadViewFromXml
     * reads them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var dateAdapter: PlanDayAdapter
    lateinit var bottomAdapter: RecipeFoodAdapter
    /**
     * Stays true until unlockPlan runs; while locked, the food list is in editMode and nutrition
     * totals are never calculated.
     */
    var isLocked = true

    @SuppressLint("NotifyDataSetChanged")
    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        // Log the page entry and the 24h core-feature usage events
        EventLogger.logBehavior("diet_plandetail_successin", null)
        AdEventTracker.logDailyOneTimeEvent("corefeature_use_24h")
        requestFitInsets(binding.toolbar)
        // adCallback is a property initialized at construction, so it is already non-null here
        // even though it is declared further down.
        RecipeEventHolder.actionCallback = adCallback

        binding.apply {
            tvLabel.setBoldText(true)
            tvTitle.setBoldText(true)
            tvSubLabel.setBoldText(true)
            tvKcal.setBoldText(true)
            carbValue.setBoldText(true)
            proteinValue.setBoldText(true)
            fatValue.setBoldText(true)

            val actionBar = supportActionBar
            val toolbar = binding.toolbar
            toolbar.apply {
                title = ""
                setNavigationIcon(R.drawable.ic_close)
                setTitleTextColor(context.getColor(R.color.my_foreground))
                setNavigationOnClickListener {
                    // The close button never finishes the screen directly; it shows interstitial
                    // 1313 and leaves the outcome to PlanCloseAdListener.
                    AdShowManager.getInstance().showInterstitial(1313, this@RecipePlanAct, PlanCloseAdListener(this@RecipePlanAct))
                }
            }
            // In right-to-left layouts the close icon is mirrored to match.
            if (isRtlLayout()) toolbar.navigationIcon?.setAutoMirrored(true)

            actionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_close)
                setDisplayHomeAsUpEnabled(true)
            }
            appbar.addOnOffsetChangedListener(PlanAppBarOffsetListener(this@RecipePlanAct, binding))
            rvDays.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
            rvDays.adapter = dateAdapter
            rvFoodItem.adapter = bottomAdapter

            // Both adapters get the same key from the intent extra that prepareData uses to load
            // the plan.
            dateAdapter.planKey = recipeModelKey()
            bottomAdapter.planKey = recipeModelKey()

            // Tapping a day only changes the selection; setSelectedDay reloads that day's meals.
            dateAdapter.onItemClick = { _: PlanDayAdapter, _: View, _: PlanDayModel, index: Int ->
                setSelectedDay(index)
            }
            // The detail screen receives the plan key, the current day and the meal type along
            // with the recipe id.
            bottomAdapter.onItemClick = { _: RecipeFoodAdapter, _: View, item: RpsModel ->
                val recipeId = item.recipe_id
                RecipeDetailAct.start(this@RecipePlanAct, recipeId, planModelKey = recipeModelKey(), dayIndex = selectedDay, mealType = item.mealType)
            }
        }

        // Confirm the recorded meal shortly after a plan page event arrives on the bus
        val onFreshPlanPage: (FreshPlanPage) -> Unit = {
            lifecycleScope.launch {
                // Because the coroutine runs in lifecycleScope, the delayed toast is cancelled if
                // the screen is destroyed within those 500 ms.
                delay(500)
                showToast(getText(R.string.recorded_meal).toString())
            }
        }
        // Plan page events reach the screen while it lives.
        observeEvent(BusType.Common, onFreshPlanPage)
    }

    @SuppressLint("SetTextI18n")
    fun calculateCarbs(newItems: List<RpsModel>) {
        // Starts one coroutine per item, and each adds its recipe's nutrition to these shared
        // totals and then rewrites every label. The labels therefore rise as lookups finish, and
        // the last one to finish shows the full sum. An empty list leaves the labels untouched.
        var totalCarbs = 0.0
        var totalProtein = 0.0
        var totalFat = 0.0
        var totalKcal = 0.0

        newItems.forEachIndexed { _, item ->
            scope.launch {
                val detailRecipe = RecipeDb.recipeMyDao().getRecipeById(item.recipe_id)
                with(detailRecipe.nutritions) {
                    totalCarbs += carbohydrates
                    totalProtein += protein
                    totalFat += fat
                    // Kcal is rounded per recipe before summing; for example, 120.4 and 99.6
                    // become 120 + 100 = 220.
                    totalKcal += Math.round(kcal).toDouble()
                }

                withContext(Dispatchers.Main) {
                    binding.apply {
                        carbValue.text = "${Math.round(totalCarbs)}g"
                        proteinValue.text = "${Math.round(totalProtein)}g"
                        fatValue.text = "${Math.round(totalFat)}g"
                        val kcalText = getString(R.string.record_calo, " ${Math.round(totalKcal)}") + " " + getText(R.string.recipe_tab_food_unit)
                        // Remaining calories against a target of 24 kcal per kg of the stored target weight
                        val targetWeight = SharedPrefsManager.getFloat(TrackUserRecordVm.KEY_TARGET_WEIGHT).toFloat()
                        // Dividing by 2.2046 treats the stored weight as pounds. For example,
                        // 132.28 gives about 60 kg × 24 = 1440, and with 1200 eaten the remainder
                        // is 240; negative remainders display as 0.
                        val remaining = Math.round(targetWeight / 2.2046 * 24) - totalKcal
                        tvKcal.text = kcalText + '\n' +
                                getString(R.string.recipe_tab_btm_targert, " ${Math.round(if (remaining < 0.0) 0f else remaining.toFloat())}") +
                                " " + getText(R.string.recipe_tab_food_unit)

                        // Converts 6dp to whole pixels; at a density of 3, 18.5 truncates to 18px.
                        tvKcal.setLineSpacing((baseContext.resources.displayMetrics.density * 6f + 0.5f).toInt().toFloat(), 1f)
                    }
                }
            }
        }
    }

    /**
     * The property selectedDay already produces a JVM setter setSelectedDay(int), so this function
     * needs another JVM name to avoid a platform declaration clash.
     */
    @JvmName("applySelectedDay")
    fun setSelectedDay(index: Int) {
        selectedDay = index
        bottomAdapter.index = index
        dateAdapter.apply {
            selectedPosition = index
            // Both adapters get the new index first, and the full refresh redraws the highlight.
            notifyDataSetChanged()
        }
        // Scroll so the day before the selected one is the first visible
        if (index > 0) binding.rvDays.scrollToPosition(index - 1)
        // If the plan is null or the index is outside rls, this returns without touching the list;
        // the editMode and totals steps below follow the current lock state.
        scope.launch {
            // Show the selected day's recipes
            val meals = planModel?.rls?.getOrNull(index)?.rps ?: return@launch
            withContext(Dispatchers.Main) {
                bottomAdapter.editMode = isLocked
                bottomAdapter.setList(meals)
                if (!isLocked) calculateCarbs(meals)
            }
        }
    }

    /**
     * Both branches run their follow-up whether the ad is closed or reset, so a failed ad does not
     * block the unlock or the pending meal record.
     */
    val adCallback = object : RecipeActionCallback {
        override fun onDataReady() {
            RateDialogPrefs.triggerRateDialog()
            AdShowManager.getInstance().showInterstitial(1303, this@RecipePlanAct, object : AdLifecycleListener {
                override fun onAdShown() {}
                override fun onAdClosed() {
                    unlockPlan()
                    // Log diet_plandetail_unlockwithad event when a plan is unlocked
                    EventLogger.logBehavior("diet_plandetail_unlockwithad", recipeModelKey())
                }
                override fun onAdReset() { unlockPlan() }
            })
        }

        override fun onDataError() {
            AdShowManager.getInstance().showInterstitial(1309, this@RecipePlanAct, object : AdLifecycleListener {
                override fun onAdShown() {}
                override fun onAdClosed() {
                    // The meal waiting in RecipeEventHolder is recorded only if one is set.
                    RecipeEventHolder.pendingMeal?.let { onRecordMealSuccess(it) }
                }
                override fun onAdReset() {
                    RecipeEventHolder.pendingMeal?.let { onRecordMealSuccess(it) }
                }
            })
        }
    }

    /**
     * If the extra is absent, String?.toString() yields "null", so the key is never null.
     */
    fun recipeModelKey() =
        intent.getStringExtra("KEY_RECIPE_MODEL").toString()

    /**
     * The stored flag key joins day and plan id: day 2 of plan "p7" gives "key_2p7". The unlock
     * time is kept once per plan. selectedDay must be a valid index into rls, or the list lookup
     * below throws.
     */
    fun unlockPlan() {
        val plan = planModel ?: return
        val key = "${selectedDay}${plan.pid}"
        val prefKey = "key_${key}"
        SharedPrefsManager.putBoolean2(prefKey, false)
        val unlockTimeKey = "unlock_time_${plan.pid}"
        SharedPrefsManager.putLong2(System.currentTimeMillis(), unlockTimeKey)
        bottomAdapter.editMode = false
        isLocked = false
        val item = plan.rls[selectedDay]
        bottomAdapter.setList(item.rps)
        binding.rvFoodItem.adapter = bottomAdapter
        val params = binding.rvFoodItem.layoutParams as ViewGroup.MarginLayoutParams
        // Adds a 20dp bottom margin, rounded to pixels, under the now-unlocked food list.
        params.bottomMargin = (binding.rvFoodItem.context.resources.displayMetrics.density * 20f + 0.5f).toInt()
        binding.rvFoodItem.layoutParams = params
        calculateCarbs(item.rps)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onRecordMealSuccess(bean: FreshRecordMeal) {
        val plan = planModel ?: return
        TrackUserRecordVm.saveLastDay(selectedDay, recipeModelKey())
        TrackUserRecordVm.markRecordMeal(bean.model, bean.nutri, bean.mealType, "${recipeModelKey()}_${selectedDay}")
        TrackUserRecordVm.addPlanMeal(selectedDay, plan.pid)
        bottomAdapter.notifyDataSetChanged()
        binding.rvFoodItem.adapter = bottomAdapter
        showToast(getText(R.string.recorded_meal).toString())
        setSelectedDay(selectedDay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs when the activity is recreated, for example on rotation, so the hook
        // fires then too.
        onCloseAction?.invoke()
    }

    override fun prepareData() {
        scope.launch {
            val dao =
                RecipeDb.planMyDao()
            val id = dao.getPlanById(recipeModelKey())
            planModel = id
            withContext(Dispatchers.Main) {
                // If no plan matches the key, the header and both lists stay empty.
                if (planModel != null) {
                    planModel?.let { model ->
                        binding.apply {
                            tvTitle.text = model.pn
                            tvContent.text = model.st
                            tvBottomText.text = model.pd
                            model.cvi?.let { coverId ->
                                ImageLoader2.loadUrl(imageView, AppUtils.resolveUrl(coverId))
                            }
                        }
                        dateAdapter.setList(model.rls)
                        // Reversing the list does not change the indices visited: they still run
                        // from 0 up to n-1. Each unlocked day calls setSelectedDay in turn, so the
                        // highest unlocked index ends up selected; with days 0 and 2 unlocked out
                        // of 4, the selection ends at 2. If no day is unlocked, it stays 0.
                        model.rls.reversed().forEachIndexed { index, _ ->
                            if (TrackUserRecordVm.isDayUnlocked(index, recipeModelKey())) {
                                setSelectedDay(index)
                            }
                        }
                    }
                    // Loads the chosen day's meals once more, which covers the case where no day
                    // was unlocked and setSelectedDay never ran.
                    val day = selectedDay
                    scope.launch {
                        // Show the selected day's recipes
                        val meals = planModel?.rls?.getOrNull(day)?.rps ?: return@launch
                        withContext(Dispatchers.Main) {
                            bottomAdapter.editMode = isLocked
                            bottomAdapter.setList(meals)
                            if (!isLocked) calculateCarbs(meals)
                        }
                    }
                }
            }
        }
    }
}
