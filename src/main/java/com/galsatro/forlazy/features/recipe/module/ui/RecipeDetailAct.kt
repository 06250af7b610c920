/*
 * Shows one recipe from a meal plan, chosen by the recipe id in a serialized RpsModel, with the
 * plan key, day index and meal type read from the same intent. xLoadViewFromXml must run first: it
 * sets mealInfo and recipeId and wires the toolbar, both lists and the click handlers. prepareData
 * then loads the recipe from RecipeDb on the IO dispatcher and fills the texts, the macro pie
 * chart and both adapters on the main thread. When its ad closes or resets, InterstitialCallback
 * logs the meal, posts a FreshPlanPage event on FlowBus and finishes the screen.
 * updateAdVisibility hides the bottom log button, and checkAdVisible may show a native ad.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdStyle
import analytics.EventLogger
import app.dispatch3.ActionClickDispatcher
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.extention.DrawableDividerDecoration
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.setBoldText
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeDetailBinding
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.entity.FreshPlanPage
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter
import com.galsatro.forlazy.features.recipe.module.ui.adapter.StepIndicatorAdapter
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.showAdInto
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import eventbus.FlowBus
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtils
import scrolling.ScrollChangeListener
import unnamed.ClickActionListener

class RecipeDetailAct : ComponentHostActivity<ActivityRecipeDetailBinding>() {

    /**
     * Copied from mealInfo in xLoadViewFromXml; prepareData and InterstitialCallback query the
     * database with it, so both depend on that method having run.
     */
    var recipeId: Long = 0L
    /**
     * Accessing it before xLoadViewFromXml throws UninitializedPropertyAccessException.
     */
    lateinit var mealInfo: RpsModel
    @Inject
    lateinit var adapterGredi: MultiTypeRecipeAdapter
    @Inject
    lateinit var diectionAdapter: StepIndicatorAdapter
    var adsEnabled = true
    var adsVisible = true
    var adsLoaded = true
    var backPressed = false
    /** Whether the expandable sections are open; both start closed (ExpandToggleClickListener, ClickActionListener). */
    @JvmField
    var expanded = false

    companion object {
        const val KEY_RECIPE_INFO = "KEY_RECIPE_INFO"
        const val KEY_INDEX_DAY = "KEY_INDEX_DAY"
        const val KEY_INDEX_PLAN = "KEY_INDEX_PLAN"
        const val KEY_MEAL_TYPE = "KEY_MEAL_TYPE"
        const val DEFAULT_VALUE = 0

        /** Opens a plan's recipe: the meal by its recipe id, with the plan's key, its day and meal type. */
        fun start(context: Context, recipeId: Long, planModelKey: String, dayIndex: Int = 0, mealType: Int = 0) {
            val intent = Intent(context, RecipeDetailAct::class.java)
            // Only recipe_id is set; the other fields keep their defaults, and this same object is
            // later handed to TrackUserRecordVm as the meal record.
            intent.putExtra(KEY_RECIPE_INFO, RpsModel().apply { recipe_id = recipeId })
            intent.putExtra(KEY_INDEX_PLAN, planModelKey)
            intent.putExtra(KEY_INDEX_DAY, dayIndex)
            intent.putExtra(KEY_MEAL_TYPE, mealType)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {

        // The cast throws if the extra is missing or is not an RpsModel, so this screen should be
        // opened through start.
        mealInfo = intent.getSerializableExtra(KEY_RECIPE_INFO) as RpsModel
        recipeId = mealInfo.recipe_id
        binding.apply {
            //content
            tvTitleServings.setBoldText(true)
            tvNutritionTitle.setBoldText(true)
            tvDistributeTitle.setBoldText(true)
            tvTimeValue.setBoldText(false)
            tvCaloriesValue.setBoldText(false)
            tvServingValue.setBoldText(false)
            tvStepsValue.setBoldText(false)
            tvProteinValue.setBoldText(false)
            tvCarbsValue.setBoldText(false)
            tvFatValue.setBoldText(false)
        }

        val actionBar = supportActionBar
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.myicon_back_long)
        binding.toolbar.setTitleTextColor(binding.toolbar.context.getColor(R.color.common_text))

        binding.toolbar.setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The toolbar back arrow does not finish directly; it shows an interstitial, and
                // PlanCloseAdListener handles what follows.
                AdShowManager.getInstance().showInterstitial(1315, this@RecipeDetailAct, PlanCloseAdListener(this@RecipeDetailAct))
            }

        })

        // Mirrors the back arrow so it points the right way in right-to-left layouts.
        if (isRtlLayout()) {
            binding.toolbar.navigationIcon?.setAutoMirrored(true)
        }
        actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.myicon_back_long)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.collapsingToolbar.title = ""
        binding.appBar.addOnOffsetChangedListener(RecipeAppBarOffsetListener(this@RecipeDetailAct,binding))

        binding.apply {

            tvTitleServings.setBoldText(true)
            tvTitle.setBoldText(true)

            rvIngredients.adapter = adapterGredi
            rvIngredients.addItemDecoration(
                DrawableDividerDecoration(
                    Ktx.app,
                    dpToPxInt(16),
                    dpToPxInt(16)
                )
            )
            rvCookingSteps.adapter = diectionAdapter

            btn0.setOnClickListener(ActionClickDispatcher(this@RecipeDetailAct, 4))
            llBackProgress.setOnClickListener(ExpandToggleClickListener(this@RecipeDetailAct,binding))
            // Unlike llBackProgress, the locked row gets ClickActionListener, which receives its
            // own extra argument.
            llBackProgressLocked.setOnClickListener(ClickActionListener(this@RecipeDetailAct,binding,1))

            bottomMealLog.setOnClickListener {
                adsEnabled = !adsEnabled
                updateAdVisibility()
            }
            // Runs once at setup so the log button is already hidden for a meal that is logged or
            // a day that is locked.
            updateAdVisibility()

            scrollContent.setOnScrollChangeListener(ScrollChangeListener(10, this@RecipeDetailAct,rvCookingSteps))
        }

        // LifecycleBinder decides when this block runs; each run launches checkAdVisible on the
        // main-thread lifecycleScope.
        LifecycleBinder().bind(lifecycle) {
            lifecycleScope.launch {
                checkAdVisible()
            }
        }

    }

    fun updateAdVisibility() {
        val recordDate = mealInfo
        // The record key joins plan and day, e.g. plan "p1" and day 2 give "p1_2"; markRecordMeal
        // writes with the same key, so a meal logged there is found here.
        val isSaved = TrackUserRecordVm.isMealLogged(recordDate, getPlanId() + "_" + getDayIndex())
        val isUnlocked = TrackUserRecordVm.isDayUnlocked(getDayIndex(),getPlanId())
        if (isSaved || !isUnlocked) {
            binding.bottomMealLog.visibility = View.GONE
            try {
                // The cast fails if the parent is not a CoordinatorLayout; the catch then leaves
                // the margin as it is.
                val params = binding.scrollContent.layoutParams as CoordinatorLayout.LayoutParams
                params.bottomMargin = dpToPxInt(16)
            }catch (_:Throwable){}
        }
    }

    fun getDayIndex(): Int {
        return intent.getIntExtra(KEY_INDEX_DAY, 0)
    }

    fun getPlanId(): String {
        // toString on a missing extra yields the text "null", so without a plan key every lookup
        // uses "null" as the plan id.
        return intent.getStringExtra(KEY_INDEX_PLAN).toString()
    }



    @SuppressLint("SetTextI18n")
    override fun prepareData() {

        lifecycleScope.launch {

            // Lấy dữ liệu trong IO worker
            val recipe = withContext(Dispatchers.IO) {
                RecipeDb.recipeMyDao().getRecipeById(recipeId)
            }

            // Returns to the main thread because every view and adapter is touched below.
            withContext(Dispatchers.Main) {
                binding.apply {
                    tvTitle.text = recipe.recipe_name
                    tvDesc.text = recipe.recipe_desc
                    tvTimeValue.text = recipe.cost_minutes.toString()
                    tvStepsValue.text = recipe.steps.size.toString()
                    tvServingValue.text = recipe.serving_count.toString()
                    tvCaloriesValue.text = Math.round(recipe.nutritions.kcal).toString()

                    // The ingredient count is passed with a trailing space into the string
                    // resource.
                    tvTitleServings.text = getString(
                        R.string.recipe_ingredients_title,
                        recipe.foods.size.toString() + " "
                    )
                    // Sum of the rounded gram values; it is the base for the pie percentages, and
                    // zero selects the all-zero chart.
                    val total = (
                            Math.round(recipe.nutritions.carbohydrates).toInt() +
                                    Math.round(recipe.nutritions.fat).toInt() +
                                    Math.round(recipe.nutritions.protein).toInt()
                            )

                    // Labels use the ceiling while the chart uses rounding, so 12.2 g protein
                    // shows "13g" but counts as 12 in the chart.
                    val proteinValue = try {
                        ceil(recipe.nutritions.protein).toInt()
                    } catch (_: Throwable) {
                        0
                    }
                    tvProteinValue.text = "${proteinValue}g"

                    val carbsValue = try {
                        ceil(recipe.nutritions.carbohydrates).toInt()
                    } catch (_: Throwable) {
                        0
                    }
                    tvCarbsValue.text = "${carbsValue}g"

                    val fatValue = try {
                        ceil(recipe.nutritions.fat).toInt()
                    } catch (_: Throwable) {
                        0
                    }
                    tvFatValue.text = "${fatValue}g"

                    // Create array of raw values
                    val nutritionValues : IntArray= intArrayOf(
                        Math.round(recipe.nutritions.carbohydrates).toInt(),
                        Math.round(recipe.nutritions.fat).toInt(),
                        Math.round(recipe.nutritions.protein).toInt()
                    )

                    // The chart's values and labels are overwritten in place; invalidate
                    // afterwards makes it redraw.
                    val percentValues = pieChart
                    val totalValue = total.toDouble()
                    val carbsPercent = nutritionValues[0] / totalValue * 100
                    val fatPercent = nutritionValues[1] / totalValue * 100
                    val proteinPercent = nutritionValues[2] / totalValue * 100

                    // Adjust the first slice by one so the rounded percentages add up to 100
                    percentValues.values = if (total == 0) intArrayOf(0, 0, 0) else when {
                        // Each roundToInt error lies in (-0.5, 0.5], so the three rounded shares
                        // sum to 99, 100 or 101 and one point on carbs always fixes it: 10/10/10 g
                        // gives 33/33/33, summing to 99, so carbs becomes 34; 1/1/4 g gives
                        // 17/17/67, summing to 101, so carbs becomes 16.
                        carbsPercent.roundToInt() + fatPercent.roundToInt() + proteinPercent.roundToInt() < 100 ->
                            intArrayOf(carbsPercent.roundToInt() + 1, fatPercent.roundToInt(), proteinPercent.roundToInt())
                        carbsPercent.roundToInt() + fatPercent.roundToInt() + proteinPercent.roundToInt() > 100 ->
                            intArrayOf(carbsPercent.roundToInt() - 1, fatPercent.roundToInt(), proteinPercent.roundToInt())
                        else ->
                            intArrayOf(carbsPercent.roundToInt(), fatPercent.roundToInt(), proteinPercent.roundToInt())
                    }

                    // labels is written by index, so it must already hold at least three entries.
                    percentValues.values.forEachIndexed { index, percent ->
                        percentValues.labels[index] = "$percent %"
                    }
                    percentValues.invalidate()
                    // Đổ dữ liệu trước khi hiện
                    adapterGredi.setList(recipe.foods)

                    // Set before setList, so rows bound during setList can already read the total.
                    diectionAdapter.totalCount = recipe.steps.size
                    diectionAdapter.setList(recipe.steps)


                    // A null image URL becomes an empty string before resolving; ic_food is used
                    // as the placeholder.
                    val url = AppUtils.resolveUrl(recipe.image_url.orEmpty())
                    ImageLoader2.loadUrl(
                        binding.imgAvatar,
                        url,
                        AppCompatResources.getDrawable(this@RecipeDetailAct, R.drawable.ic_food),
                        null
                    )
                }
            }
        }
    }

    /**
     * Does the meal logging after an interstitial: reloads the recipe for its nutrition, records
     * it, notifies the plan screen and finishes this activity.
     */
    class InterstitialCallback(private val act: RecipeDetailAct) : AdLifecycleListener {
        override fun onAdShown() {

        }

        override fun onAdClosed() {
            act.lifecycleScope.launch {
                val recipe = withContext(Dispatchers.IO) {
                    RecipeDb.recipeMyDao().getRecipeById(act.recipeId)
                }
                // The order matters: the last day, the meal record and the plan meal are all
                // stored before updateAdVisibility re-checks the same key and before finish.
                TrackUserRecordVm.saveLastDay(act.getDayIndex(),act.getPlanId())
                // The meal type defaults to 0 when the intent has no KEY_MEAL_TYPE.
                TrackUserRecordVm.markRecordMeal(act.mealInfo,recipe.nutritions, act.intent.getIntExtra(KEY_MEAL_TYPE, 0), act.getPlanId()+ "_" + act.getDayIndex())
                EventLogger.logBehavior("diet_plandetail_log_click",act.getPlanId())
                TrackUserRecordVm.addPlanMeal(act.getDayIndex(), act.getPlanId())
                act.updateAdVisibility()
                val page = FreshPlanPage()
                val busType = BusType.Common
                // The plan screen hears that the meal was logged before this screen finishes.
                val bus = FlowBus.getBus()
                if (bus != null) {
                    // The event is keyed by FreshPlanPage's class name; isLatest picks postLatest
                    // or post, and isSticky is passed through in both cases.
                    if (busType.isLatest()) {
                        bus.postLatest(busType.isSticky(), FreshPlanPage::class.java.name, page)
                    } else {
                        bus.post(busType.isSticky(), FreshPlanPage::class.java.name, page)
                    }
                }
                act.finish()
            }
        }

        /**
         * A reset runs the same path as a close, so the meal is still logged and the screen
         * finishes.
         */
        override fun onAdReset() {
           onAdClosed()
        }
    }

    /**
     * Shows a native ad in adContainer only when part of the cooking steps list is on screen and
     * the native-ad cooldown has passed.
     */
    fun checkAdVisible() {
        val rect = Rect()
        binding.scrollContent.getHitRect(rect)
        // getLocalVisibleRect overwrites rect with the visible area and returns true when any part
        // of rvCookingSteps is visible, so the hit rect filled above is not what gets tested.
        if (binding.rvCookingSteps.getLocalVisibleRect(rect)) {
            if(AdShowManager.getInstance().isNativeCooldownOver()){
                showAdInto(1308, binding.adContainer, AdStyle.STYLE_REPORT)
            }
        }
    }
}
