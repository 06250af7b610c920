/*
 * Mounts one child card into fragment_container_view and mounts it again when events arrive.
 * initView shows a card once, then starts two coroutines on lifecycleScope that subscribe to
 * recipe-home events and to FreshRecipeCardPage events. Each callback launches a fresh coroutine
 * that calls showRecipeFragment, which rebuilds the child from the current TrackUserRecordVm
 * state.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import androidx.lifecycle.lifecycleScope
import app.sheet.BindingFragment
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeCardContainBinding
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipeCardPage
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import eventbus.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the card matching the current plan state and swaps it when recipe-home or
 * FreshRecipeCardPage events arrive. The home tab gets it from RecipeModuleImpl.createRecipeFragment.
 */
class RecipeCardContainerFragment : BindingFragment<ItemRecipeCardContainBinding>() {

    override fun initView() {
        // A card is mounted before any event arrives, so the container has content from the start.
        showRecipeFragment()

        val eventType = BusType.Common
        lifecycleScope.launch(Dispatchers.Main) {
            RecipeHomeEventObserver.observe(eventType) { lifecycleScope.launch { showRecipeFragment() } }
        }

        // Re-mount the card fragment whenever a FreshRecipeCardPage event arrives.
        val onPageReceived: (FreshRecipeCardPage) -> Unit = {
            lifecycleScope.launch { showRecipeFragment() }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            FlowBus.getBus().let { store ->
                if (eventType.isLatest) {
                    // The bus key is the event class's fully qualified name; eventType's isLatest
                    // flag picks observeLatest or observe, and its sticky flag is passed through.
                    store.observeLatest(FreshRecipeCardPage::class.java.name, eventType.isSticky, onPageReceived)
                } else {
                    store.observe(FreshRecipeCardPage::class.java.name, eventType.isSticky, onPageReceived)
                }
            }
        }
    }

    fun showRecipeFragment() {
        // binding is nullable; when it is null no transaction runs and the call does nothing.
        binding?.run {
            childFragmentManager.beginTransaction().apply {
                replace(
                    R.id.fragment_container_view, if (TrackUserRecordVm.isTargetUnset()) {
                        RecipeNoPlanFragment()
                    } else {
                        RecipeCardFragment()
                    }, null
                )
                // commitAllowingStateLoss lets the swap run even after the fragment's state was
                // saved, at the cost that the change can be lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same effect as showRecipeFragment.
     */
    fun refreshRecipeHome() = showRecipeFragment()
}
