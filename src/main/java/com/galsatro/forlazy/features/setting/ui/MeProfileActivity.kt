/*
 * Shows the signed-in user's profile as a list of six rows under a back-arrow toolbar, and
 * rebuilds that list each time the shared user view model reports a user. Setup sets two
 * UserInfoPrefs flags, styles the toolbar and registers the observer. Each observed user is stored
 * in userInfo, and then loadItems runs on lifecycleScope to build a fresh adapter and attach it to
 * the recycler. showConfirmDialog opens a picker sheet bound to userInfo, so it can only run after
 * the observer has delivered a user. ProfileLoadSuspend exposes loadItems as a suspend function
 * value for a Java caller.
 */
package com.galsatro.forlazy.features.setting.ui

import app.callback.CallbackRouter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import app.entry.LanguageEntry
import app.exercise.ProfileAdapter
import base.BaseBindingActivity
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.ActivityMeProfileBinding
import com.galsatro.forlazy.framework.widgetui.WeightPickerSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prefs.PlanPrefs
import com.blankj.utilcode.util.StringUtils as StringResources

class MeProfileActivity : BaseBindingActivity<ActivityMeProfileBinding>() {

    /**
     * Replaced by a new instance on every loadItems call. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meProfileAdapter: ProfileAdapter
    lateinit var items: ArrayList<LanguageEntry>

    /**
     * Holds the latest user from the observer and is null until the first emission.
     * showConfirmDialog dereferences it with !!, so it throws if that method is called earlier.
     */
    @JvmField
    var userInfo: MyUserInfoEntity? = null

    companion object{
        const val DEFAULT_FLAG = 0
        const val STABLE = 0
    }

    /**
     * The rows' rebuild as UserInfoObserver launches it for this activity (its user observer written
     * in Java): loadItems on the activity's scope. The continuation argument is not used.
     */
    class ProfileLoadSuspend(private val activity: MeProfileActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.loadItems()
    }



    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        // Both flags are set to true each time the page is created, and nothing here resets them.
        UserInfoPrefs.fromProfilePage = true
        UserInfoPrefs.hasChangedTargetWeight = true
        val binding = requireBinding()

        val pageTitle = resources.getString(R.string.profile)

        with(binding.toolbar) {
            // getString returns a non-null String, so this let always assigns the title.
            pageTitle?.let { title = it }
            setNavigationIcon(R.drawable.png_arrow_back_circle_filled)

            setTitleTextColor(context.getColor(R.color.white))

            setNavigationOnClickListener {
                finish()
            }

            // In right-to-left layouts the navigation arrow is mirrored so it points toward the
            // layout's start edge.
            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
        }

        binding.contentLayout.requestFitInsets()

        // Every emission replaces userInfo and rebuilds the whole list, so any change to the user
        // refreshes every row.
        UserProViewModel.getInstance().observeUser(this) { user ->
            userInfo = user
            lifecycleScope.launch {
                loadItems()
            }
        }

    }


    /**
     * Builds the six rows in a fixed order, each with a 16dp start and 38dp end margin. That order
     * must match the order the click comment below lists for the editors.
     */
    suspend fun loadItems() {
        meProfileAdapter = ProfileAdapter()
        items = arrayListOf(
            LanguageEntry(getString(R.string.age)).apply {
                icon = R.drawable.png_next
                value = userInfo?.age.toString()
                marginStart = dpToPxInt(16)
                marginEnd = dpToPxInt(38)
            },
            LanguageEntry(getString(R.string.goal)).apply {
                icon = R.drawable.png_next
                value = UserProViewModel.getInstance().getGoalLabel()
                marginStart = dpToPxInt(16)
                marginEnd = dpToPxInt(38)
            },
            LanguageEntry(getString(R.string.plan)).apply {
                icon = R.drawable.png_next
                value = UserProViewModel.getInstance().getPlanLabel()
                // Building the plan row also writes the same label into PlanPrefs.currentPlan, so
                // each rebuild refreshes that stored value.
                PlanPrefs.currentPlan = UserProViewModel.getInstance().getPlanLabel()
                marginStart = dpToPxInt(16)
                marginEnd = dpToPxInt(38)
            },
            LanguageEntry(getString(R.string.target_weight)).apply {
                icon = R.drawable.png_next
                value = UserProViewModel.getInstance().getWeightDisplay()
                marginStart = dpToPxInt(16)
                marginEnd = dpToPxInt(38)
            },
            LanguageEntry(getString(R.string.height)).apply {
                icon = R.drawable.png_next
                value = UserProViewModel.getInstance().getHeightLabel()
                marginStart = dpToPxInt(16)
                marginEnd = dpToPxInt(38)

            },
            LanguageEntry(getString(R.string.weight)).apply {
                icon = R.drawable.png_next
                value = UserProViewModel.getInstance().getWeightLabel()
                marginStart = dpToPxInt(16)
                marginEnd = dpToPxInt(38)
            },
        )
        meProfileAdapter.setList(items)
        // A new adapter is attached on every rebuild, and the old one is dropped along with its
        // listener.
        requireBinding().recyclerView.adapter = meProfileAdapter
        // Each row opens its editor (CallbackRouter kind 13): age, goal and plan pickers, the
        // target weight sheet, then the height and weight editors below.
        meProfileAdapter.setOnItemClickListener(CallbackRouter(this, 13))
    }

    /**
     * When isMetric is true the sheet is titled with the weight string, and when false with the
     * height string. The same flag goes to bindWeight and ProfileValueUpdater, so the shown value
     * and the saved field follow one choice.
     */
    fun showConfirmDialog(isMetric: Boolean) {
        WeightPickerSheet(this).apply {
            title = StringResources.getString(
                if (isMetric) R.string.weight else R.string.height, null
            )
            confirmText = StringResources.getString(R.string.confirm, null)
            // Throws a NullPointerException if no user has been observed yet.
            bindWeight(userInfo!!, isMetric)
            // The typed value is saved on the user (ProfileValueUpdater).
            onConfirm = ProfileValueUpdater(this@MeProfileActivity, isMetric)
        }.dialog?.show()
    }






}
