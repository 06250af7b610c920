/*
 * Fills the no-plan recipe card each time the fragment resumes. Five parallel view lists come from
 * RecipeCardUiHelper, and recipes fetched by RecipeNavigator.getRecipesFromIndex are bound by
 * position, so recipe i fills image, name, label, overlay and click target i. Each image load
 * shows or hides that card's overlay, and each card's click is debounced through a view tag before
 * RecipeNavigator.enterDiet opens the recipe. The whole fill runs in lifecycleScope under a
 * handler that only prints errors.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import app.sheet.BindingFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galsatro.forlazy.base.tooler.ImageLoadTooler
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeHpCardBinding
import com.galsatro.forlazy.features.recipe.databinding.ItemRecipeNpCardBinding
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.StringUtils as UiRes2strUse

class RecipeNoPlanFragment : BindingFragment<ItemRecipeNpCardBinding>() {

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // If the binding is null, nothing is bound.
        binding?.apply {
            textView4.paint.isFakeBoldText = true
            val forCardImg = with(RecipeCardUiHelper) { this@apply.getImageViews() }
            val forCardText = with(RecipeCardUiHelper) { this@apply.getCaptionViews() }
            val forCardTag = with(RecipeCardUiHelper) { this@apply.getLabelViews() }
            val forCardRoot = with(RecipeCardUiHelper) { this@apply.getCardViews() }
            val forCardColor = with(RecipeCardUiHelper) { this@apply.getLayoutViews() }
            // CoroutineErrorHandler is keyed with CoroutineExceptionHandler's key, so exceptions
            // thrown in this launch are printed instead of crashing.
            lifecycleScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler)) {
                val list = RecipeNavigator.getRecipesFromIndex(3)
                list.forEachIndexed { index, dataModel ->
                    forCardImg[index].let {
                        // The cast throws if the view at this index is not an ImageView, and that
                        // exception reaches the handler above.
                        it as ImageView
                        val url = AppUtils.resolveUrl(dataModel.cvi)
                        ImageLoadTooler.loadImageWithAppTag(
                            it,
                            url,
                            customPlaceholder = ColorDrawable(
                                when (index) {
                                    1 -> {
                                        Color.parseColor("#5D5B8E")
                                    }

                                    2 -> {
                                        Color.parseColor("#44795C")
                                    }

                                    3 -> {
                                        Color.parseColor("#B88947")
                                    }

                                    else -> {
                                        Color.parseColor("#537D9C")
                                    }
                                }
                            ),
                            listener = { builder ->
                                // show the card's overlay only once its image has loaded
                                builder.listener(object : RequestListener<Drawable> {
                                    // Returning true tells Glide the failure is handled here, so
                                    // the target is not notified and only the overlay is hidden.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        forCardColor[index].visibility = View.GONE
                                        return true
                                    }

                                    // Returning false lets Glide still set the drawable on the
                                    // ImageView after the overlay is shown.
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        forCardColor[index].visibility = View.VISIBLE
                                        return false
                                    }
                                })
                            }
                        )
                    }
                    forCardText[index].text = dataModel.pn
                    // The label is the rls count, a space, then a string resource looked up by id,
                    // for example 4 entries give "4 " followed by that text.
                    forCardTag[index].text =
                        dataModel.rls.size.toString() + " " + UiRes2strUse.getString(
                            2131952737,
                            null
                        )
                    val cardRoot = forCardRoot[index]
                    cardRoot.setOnClickListener {
                        // ignore repeated clicks within 500 ms
                        val lastClickTime = cardRoot.getTag(101010111) as? Long ?: 0L
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return@setOnClickListener
                        }
                        // MainScope is separate from the fragment's lifecycle, so the navigation
                        // coroutine is not tied to this fragment.
                        MainScope().launch {
                            RecipeNavigator.enterDiet(requireActivity(), dataModel.pid, false)
                        }
                        // The timestamp is stored only for clicks that went through, so dropped
                        // clicks do not extend the 500 ms window.
                        cardRoot.setTag(101010111, SystemClock.elapsedRealtime())
                    }
                }
                // The !! throws if the binding has been cleared by the time the recipes arrive,
                // and the handler catches that.
                val cardBinding: ViewBinding = this@RecipeNoPlanFragment.binding!!
                val activity = requireActivity()
                if (cardBinding !is ItemRecipeNpCardBinding && cardBinding is ItemRecipeHpCardBinding) {
                    cardBinding.textView5.setOnClickListener(DebouncedLaunchClickListener(cardBinding.textView5, activity))
                }
            }
        }
    }

    /**
     * The element is registered under whatever key it is given. As a CoroutineExceptionHandler,
     * its only action is to print the stack trace.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
        }
}
