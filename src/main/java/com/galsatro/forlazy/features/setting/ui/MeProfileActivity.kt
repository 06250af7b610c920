package com.galsatro.forlazy.features.setting.ui

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PlanPrefs
import com.blankj.utilcode.util.StringUtils as StringResources

class MeProfileActivity : BaseBindingActivity<ActivityMeProfileBinding>() {

    lateinit var meProfileAdapter: ProfileAdapter
    lateinit var items: ArrayList<LanguageEntry>

    var userInfo: MyUserInfoEntity? = null

    companion object{
        const val DEFAULT_FLAG = 0
    }



    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        // Both flags are raised on every open of this page, before any row is built or edited.
        UserInfoPrefs.fromProfilePage = true
        UserInfoPrefs.hasChangedTargetWeight = true
        val binding = requireBinding()

        val pageTitle = resources.getString(R.string.profile)

        with(binding.toolbar) {
            pageTitle?.let { title = it }
            setNavigationIcon(R.drawable.png_arrow_back_circle_filled)

            setTitleTextColor(context.getColor(R.color.white))

            setNavigationOnClickListener {
                finish()
            }

            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
        }

        binding.contentLayout.requestFitInsets()

        // Each user emission rebuilds the adapter and the row list from scratch, so row edits made
        // below last only until the next emission.
        UserProViewModel.getInstance().observeUser(this) { user ->
            userInfo = user
            lifecycleScope.launch {
                loadItems()
            }
        }

    }


    /**
     * Runs on the main thread because it touches views. The row order here fixes the indexes used
     * below: for example, index 3 is always the target weight row.
     */
    suspend fun loadItems() {
        meProfileAdapter = ProfileAdapter()
        items = arrayListOf(
            LanguageEntry(getString(R.string.age)).apply {
                icon = R.drawable.png_next
                // Before any user has been observed, a null age is shown as the text "null".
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
                // Every rebuild also overwrites the stored current plan with the plan label shown
                // in this row.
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
        requireBinding().recyclerView.adapter = meProfileAdapter
        // Any exception from a tapped row is printed and dropped. This includes a bad index or a
        // missing user in showConfirmDialog.
        meProfileAdapter.setOnItemClickListener(OnItemClickListener prVar@{ _, _, position ->
            try {
                items[position].let { itemData ->
                    when (itemData.title) {
                        resources.getString(R.string.age) -> {
                            RulerDialogSelect(this) { confirmedValue ->
                                //设置年龄
                                lifecycleScope.launch(Dispatchers.IO){
                                    runCatching {
                                        val value = confirmedValue.toString()
                                        UserProViewModel.getInstance().updateAge(value)

                                    }.onFailure {
                                        Log.e("ThinkingAnalyticsSDK","MeProfileActivity:Age更新失败:${it.message}")

                                    }

                                }



                                // This edits `items` in place, so the new age stays visible until
                                // the next rebuild.
                                meProfileAdapter.setList(
                                    items.apply {
                                        items[position] = LanguageEntry(resources.getString(R.string.age)).apply {
                                            icon = R.drawable.png_next
                                            value = "$confirmedValue"
                                        }
                                    }
                                )



                            }.apply {
                                numPickerText.text = resources.getString(R.string.age)
                                // The picker starts at 0 when no user has been observed.
                                setDefaultValue(userInfo?.age ?: 0)
                            }.showDefaultDialog()

                        }

                        resources.getString(R.string.goal) -> {
                            GoalStyleSelectDialog(this).apply {
                                setOnCarouselSelected({ position ->
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        UserProViewModel.getInstance().updateGoal(position)
                                    }

                                    // This passes a copy of the list, so `items` itself keeps the
                                    // old goal entry.
                                    meProfileAdapter.setList(
                                        items.toMutableList().apply {
                                            this[position] = LanguageEntry(resources.getString(R.string.goal)).apply {
                                                icon = R.drawable.png_next
                                                value = UserProViewModel.getInstance().getGoalLabel(position)
                                            }
                                        }
                                    )
                                })
                            }.showBottomSheet()

                        }

                        resources.getString(R.string.plan) -> {
                            PlanStyleSelectDialog(this).apply {
                                setOnCarouselSelected({ index ->
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        UserProViewModel.getInstance().updatePlan(index)
                                    }
                                    meProfileAdapter.setList(items.apply {
                                        items[position].apply {
                                            items[position] = LanguageEntry(resources.getString(R.string.plan)).apply {
                                                icon = R.drawable.png_next
                                                value = UserProViewModel.getInstance().getPlanLabel(index)
                                            }
                                        }
                                    })
                                    // Plan index 0 hides the target weight row (items[3]); any
                                    // other plan shows it. The flag is set after the list has been
                                    // handed to the adapter.
                                    if (index == 0){
                                        items[3].isVisible = false
                                    }else{
                                        items[3].isVisible = true
                                    }
                                })
                            }.showBottomSheet()
                        }

                        resources.getString(R.string.weight) -> {
                            // isMetric picks the weight editor (true) or the height editor
                            // (false), not a unit system. The unit is read from getUnitSystem when
                            // the user confirms.
                            showConfirmDialog(isMetric = true)
                        }

                        resources.getString(R.string.height) -> {
                            showConfirmDialog(isMetric = false)
                        }

                        resources.getString(R.string.target_weight) -> {
                            WeightStyleSelectAndRulerDialog(this).apply {
                                setOnCarouselSelected({ selected ->
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        UserProViewModel.getInstance().updateTargetWeight(selected.toString())
                                    }
                                    lifecycleScope.launch {
                                        // This also passes a copy. The label is read back from the
                                        // view model, not taken from `selected`.
                                        meProfileAdapter.setList(
                                            items.toMutableList().apply {
                                                this[position] = LanguageEntry(resources.getString(R.string.target_weight)).apply {
                                                    icon = R.drawable.png_next
                                                    value = UserProViewModel.getInstance().getWeightDisplay()
                                                }
                                            }
                                        )
                                    }
                                })
                            }.showBottomSheet()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Shared editor for weight and height. The flag chooses the title and what bindWeight binds.
     */
    fun showConfirmDialog(isMetric: Boolean) {
        WeightPickerSheet(this).apply {
            title = StringResources.getString(
                if (isMetric) R.string.weight else R.string.height, null
            )
            confirmText = StringResources.getString(R.string.confirm, null)
            // Throws if no user has been observed yet.
            bindWeight(userInfo!!, isMetric)
            onConfirm =fn@{ confirmedValue1, confirmedValue2 ->
                val unit = UserProViewModel.getInstance().getUnitSystem()


                // Unlike the other edits, this save runs on whatever thread calls onConfirm. The
                // user is then read again.
                UserProViewModel.getInstance().updateWeight(unit, confirmedValue1.toString(), confirmedValue2)

                UserProViewModel.getInstance().getUserInfo()
            }


        }.dialog?.show()
    }






}
