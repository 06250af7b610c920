package com.galsatro.forlazy.base.extention

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import callback.PostedAction
import com.galsatro.forlazy.features.recipe.module.database.RpRecordHistoryDao_Impl
import com.galsatro.forlazy.features.train.db.TrainPlanDaoImpl
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import kotlin.jvm.internal.Ref

/**
 * Dispatches on selector, and each branch casts p1, target and extra to its own types. A selector
 * paired with the wrong arguments fails with ClassCastException.
 */
class MultiActionFunction1(
    val selector: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (selector) {
            0 -> {
                val clazz = p1 as Class<*>
                val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                val layoutInflater = target as LayoutInflater
                val viewGroup = extra as ViewGroup?
                val result = method.invoke(null, layoutInflater, viewGroup, false)
                result as ViewBinding
            }
            1 -> {
                val db = p1 as SQLiteConnection
                RpRecordHistoryDao_Impl.queryRecordByDate(target as String, extra as String, db)
            }
            2 -> {
                val db = p1 as SQLiteConnection
                (target as TrainPlanDaoImpl).insertAdapter.insertAndReturnIdsList(db, extra as List<Nothing>)
            }
            else -> {
                val newItemType = p1 as Int
                val self = target as TrainHomeWithMultipleFragment
                val ref = extra as Ref.IntRef
                // Runs only when the item type really changes on a visible, ready page. Otherwise
                // only ref is updated below.
                if (self.isVisible && self.isPageReady() && ref.element != newItemType) {
                    self.binding?.let { fragmentBinding ->
                        self.resumeRecyclerItemViewed = true
                        self.itemVisibilityTrackedFirstScroll = true
                        
                        val viewState = self.viewModel
                        val trainType = self.targetTrainTypeId
                        val modulesByType = viewState.trainModuleByType
                        val oldModule = modulesByType.value
                        // Clears the cached module only when it belongs to the current train type,
                        // so other types keep their cache.
                        if (oldModule != null && oldModule.trainType == trainType) {
                            modulesByType.value = null
                        }
                        
                        fragmentBinding.container.post(PostedAction(14, self, fragmentBinding))
                    }
                    self.seeAllTrackItem.exposeEventPending.set(false)
                    self.moreWorkoutsItem.exposeEventPending.set(false)
                    self.trainDayTotalNumReported = false
                    self.alternateTrainActionReported = false
                    val planList = self.trainPlanAdapter.items
                    // If any item has type 4, the adapter is refreshed only when one sits between
                    // A1 and C1. Otherwise onItemTypeChanged handles the change.
                    if (planList.any { it.itemType == 4 }) {
                        if (self.isPageReady()) {
                            self.binding?.let { fragmentBinding ->
                                val lm = fragmentBinding.recyclerView.layoutManager as? LinearLayoutManager
                                if (lm != null) {
                                    val ss = lm.A1()
                                    val ee = lm.C1()
                                    // Either bound being -1 means there is no usable range, so
                                    // nothing is refreshed.
                                    if (ss != -1 && ee != -1) {
                                        val scrollRange = ss..ee
                                        if (scrollRange.any {
                                                // getOrNull skips positions past the end of the list
                                                // instead of throwing.
                                                val item = planList.getOrNull(it)
                                                item != null && item.itemType == 4
                                            }) {
                                            self.trainPlanAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        self.onItemTypeChanged(newItemType)
                    }
                }
                // Set on every call, even when the block above is skipped, so the next call
                // compares against the latest type.
                ref.element = newItemType
                val cache = self.viewModel.cacheMap
                for ((_, eachAdapter) in cache) {
                    // Every cached adapter except the current plan adapter gets adLoaded reset.
                    if ((eachAdapter == self.trainPlanAdapter).not()) {
                        eachAdapter.adLoaded = false
                    }
                }
                Unit
            }
        }
    }
}
