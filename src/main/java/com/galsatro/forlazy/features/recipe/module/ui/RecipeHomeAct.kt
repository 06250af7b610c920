package com.galsatro.forlazy.features.recipe.module.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.callback.CallbackRouter
import app.dispatch3.ActionClickDispatcher
import app.dispatch3.SecondaryClickDispatcher
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeHomeBinding
import com.galsatro.forlazy.features.recipe.module.ui.adapter.RecipePlanAdapter
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatchClickListener

/**
 * Recipe home: today's intake against the targets and the list of meal plans. The adapter comes
 * from the activity component (onHomeReady).
 */
class RecipeHomeAct : RecipeHomeBaseActivity<ActivityRecipeHomeBinding>() {

    @Inject
    lateinit var adapter: RecipePlanAdapter

    fun getPlanAdapter(): RecipePlanAdapter = adapter

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.myicon_back_long)
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter.homeActivity = this
        binding.recipeList.adapter = adapter
        // A tapped plan opens its plan page (CallbackRouter 11).
        adapter.setOnItemClickListener(CallbackRouter(this, 11))

        // History, the calendar sheet and the targets dialog.
        binding.imageView.setOnClickListener(ActionClickDispatcher(this, 6))
        binding.imageViewSecond.setOnClickListener(SecondaryClickDispatcher(this, 7))
        binding.imageViewThird.setOnClickListener(DispatchClickListener(this, 5))
        loadData()
    }

    /**
     * Reloads the plans and today's record; called again when the history screen closes.
     */
    fun loadData() {
        lifecycleScope.launch {
            PlansDataLoader(this@RecipeHomeAct).load()
        }
    }

    /** The plans' reload as a coroutine body (ActionRunner2 13: after the plan page's pending callback). */
    class RefreshCoroutine(
        private val act: RecipeHomeAct,
        private val completion: Continuation<Unit>?
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
            PlansDataLoader(act).load()
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /**
         * Set by a caller that waits for the plans to show; resumed once, after the first load.
         */
        @JvmField
        var pendingResumer: HomeActResumer? = null

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RecipeHomeAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onPlansLoaded(act: RecipeHomeAct) {
            val resumer = pendingResumer ?: return
            pendingResumer = null
            resumer.invoke(act)
        }
    }
}
