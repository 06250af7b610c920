/*
 * Binds the recipe home list, where each RecipePlanModel is drawn as one of three kinds of row
 * chosen by its view type. Type 1 shows a native ad. Type 2 shows a native ad and registers its
 * row with ScrollTracker, so scrolling can run an ExpandAdAction for it. Every other type shows a
 * plan card whose progress comes from the meal ids TrackUserRecordVm holds for the plan. The card
 * at list position 0 also writes its progress, total, title, id and cover to SharedPrefsManager
 * under language-tagged keys.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter

import app.ads.AdStyle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.features.recipe.module.widget.CustomProgressBar
import com.galsatro.forlazy.myads.mgr.AdShowManager
import app.scroll2.ScrollListener
import app.scroll2.ScrollTracker
import app.util.AppUtils
import kotlin.math.roundToInt

/**
 * Layouts per view type are registered through setLayoutForType, which must cover each type before
 * rows of that type bind.
 */
class RecipePlanAdapter(layoutResId: Int) :
    BaseMultiItemQuickAdapter<RecipePlanModel, BaseViewHolder>() {

    /**
     * Both ad row types call showNative only while this is set; when it is null they bind without
     * an ad.
     */
    var homeActivity: RecipeHomeAct? = null

    fun setLayoutForType(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    override fun convert(holder: BaseViewHolder, item: RecipePlanModel) {
        val dataEntity = item as RecipePlanModel
        val adsContainerNative: ViewGroup
        if (holder.itemViewType == 1) {
            homeActivity?.let { activity ->
                adsContainerNative = holder.getView(R.id.adsContainerNative)
                AdShowManager.instance.showNative(
                    1311,
                    adsContainerNative,
                    activity,
                    AdStyle.STYLE_HOME_RECIPE,
                )
            }
        } else if (holder.itemViewType == 2) {
            val scrollView  = ScrollTracker.scrollView
            val view = holder.itemView
            val callbackMap = ScrollTracker.callbacks
            // A recycled itemView may still be keyed to an earlier item, so its old callback and
            // its triggered mark are dropped before the new callback is stored.
            callbackMap.remove(view)
            ScrollTracker.triggeredViews.remove(view)
            // If that removal emptied the map, tracking switches off. The put below makes the map
            // non-empty again, and the check after it turns tracking back on with a fresh
            // ScrollListener, but only when scrollView is set.
            if (callbackMap.isEmpty() &&ScrollTracker.enabled ) {
                ScrollTracker.enabled = false
            }

            callbackMap[holder.itemView] = ExpandAdAction(dataEntity, this, holder)
            if (!ScrollTracker.enabled && ScrollTracker.scrollView != null) {
                ScrollTracker.enabled = true
                ScrollTracker.scrollView!!.setOnScrollChangeListener(ScrollListener())
            }

            adsContainerNative = holder.getView(R.id.adsContainerNative)
            homeActivity?.let { activity ->
                AdShowManager.instance.showNative(
                    1311,
                    adsContainerNative,
                    activity,
                    AdStyle.STYLE_HOME_RECIPE,
                    false,
                )

            }
        } else {
            holder.setText(R.id.tvStatus, dataEntity.st)
            holder.setText(R.id.tvName, dataEntity.pn)

            setBoldText(holder.getView(R.id.tvName), true)
            // When cvi is null, ivItem is cleared and no image is loaded for this bind.
            if (dataEntity.cvi != null) {
                ImageLoader2.loadUrl(
                    holder.getView(R.id.ivItem),
                    AppUtils.resolveUrl(dataEntity.cvi!!)
                )
            } else {
                holder.setImageDrawable(R.id.ivItem, null)
            }
            val mealIds = TrackUserRecordVm.getPlanMealIds(dataEntity.pid)
            holder.getView<CustomProgressBar>(R.id.customProgressBar)
            // With at least one meal logged, tvStatus drops its bottom alignment, the count and
            // the progress bar show, and tvTitle hides. The else branch undoes each of these,
            // because recycled holders keep their LayoutParams rules and visibility.
            if (mealIds.isNotEmpty()) {
                val rl = holder.getView<View>(R.id.tvStatus).getLayoutParams() as RelativeLayout.LayoutParams
                rl.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                holder.setGone(R.id.num_tv, false)
                holder.setGone(R.id.tvTitle, true)
                holder.getView<CustomProgressBar>(R.id.customProgressBar)
                    .setVisibility(View.VISIBLE)

                val builder = SpannableStringBuilder()
                val numStr: String = mealIds.size.toString()
                builder.append(numStr)
                // Only the count gets the color_eb363f span: with 3 meals and tdy 10, the text
                // reads 3/10 with only the 3 colored.
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_eb363f)),
                    builder.length - numStr.length,
                    builder.length,
                    0
                )
                builder.append("/" + dataEntity.tdy)
                holder.setText(R.id.num_tv,builder)

                // Progress is a whole percentage of meals over tdy, so 3 of 10 gives 30. A tdy of
                // 0 or less skips the bar's colors and progress entirely.
                if (dataEntity.tdy>0){
                    //Progress style
                    val progressColor = Ktx.app.getColor(R.color.colorGreen100)
                    val backgroundColor = Ktx.app.getColor(R.color.colorGreen200)

                    val customProgressBar = holder.getView<CustomProgressBar>(R.id.customProgressBar)
                    customProgressBar.progressPaint.color = progressColor // 设置前景色为绿色
                    customProgressBar.backgroundPaint.color = backgroundColor // 设置背景色为浅绿色

                    val progress =  ((mealIds.size.toFloat() /  dataEntity.tdy  )*100.0f).roundToInt()
                    customProgressBar.setProgress(progress.toFloat())

                    // Only the row at list position 0 saves its values, and each key ends with
                    // getLangTag() so that every language keeps its own set.
                    if (holder.layoutPosition == 0) {
                        val g_total = mealIds.size.toString() +"/"+dataEntity.tdy

                        val g_title = dataEntity.pn
                        val g_pid =  dataEntity.pid

                        val g_cover = AppUtils.resolveUrl(dataEntity.cvi)
                        SharedPrefsManager.putLong2(progress.toLong(), "g_pro"+TrackUserRecordVm.getLangTag());

                        SharedPrefsManager.putString2("g_total"+TrackUserRecordVm.getLangTag(),g_total);
                        SharedPrefsManager.putString2("g_title"+TrackUserRecordVm.getLangTag(), g_title)
                        SharedPrefsManager.putString2("g_pid"+TrackUserRecordVm.getLangTag(), g_pid)
                        SharedPrefsManager.putString2("g_cover"+TrackUserRecordVm.getLangTag(), g_cover)
                    }
                }

            } else {
                val rl = holder.getView<View>(R.id.tvStatus).getLayoutParams() as RelativeLayout.LayoutParams

                rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                holder.getView<CustomProgressBar>(R.id.customProgressBar).setVisibility(View.GONE)
                holder.setGone(R.id.tvTitle, false)
                holder.setGone(R.id.num_tv, true)
            }

        }

    }






}
