/*
 * One adapter serves two lists, chosen by the constructor's type: 1 uses the report history row
 * layout and any other value uses the recipe home block layout. Type 0 binds ModelRecipeSurvey
 * items. Every other type binds ReportHistoryDate items, showing calories, duration and an image.
 * The image comes from a local resource when ReportNavigator returns one for the plan, and from
 * the cover URL otherwise.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.roundToOneDecimal
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey
import com.galsatro.forlazy.features.report.widget.RoundedImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.listener.OnItemClickListener
import report.ReportNavigator
import report.ReportHistoryDate

class SurveyAdapter(val type:Int) :
BaseQuickAdapter<Any, BaseViewHolder>(if(type==1) R.layout.item_report_his else R.layout.item_recipe_home_block, null) {

    /** What a tapped row does (the report's history list sets one). */
    var callback: OnItemClickListener? = null
        set(value) {
            // Assigning the property also passes the value to setOnItemClickListener, so this is
            // how row taps get wired.
            field = value
            setOnItemClickListener(value)
        }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when(type) {
            0 -> {
                item as ModelRecipeSurvey
                holder.setImageResource(R.id.ivIcon, item.iconRes)
                holder.setText(R.id.tvTitle, item.title)
                holder.setText(R.id.tvContent, item.prefData)

                setBoldText(holder.getView<TextView>(R.id.tvTitle), false)
                setBoldText(holder.getView<TextView>(R.id.tvContent), false)
            }
            else-> {
                item as ReportHistoryDate
                holder.setText(R.id.rh_name, item.title)
                holder.setText(R.id.rh_ccal, roundToOneDecimal(item.calories.toDouble()).toString()+" "+context.resources.getString(R.string.xml_kcal))
                if (item.title==context.resources.getString(R.string.xml_Week)){
                    holder.setText(R.id.rh_ccal, item.calories +" "+context.resources.getString(R.string.xml_times))
                }
                holder.setText(R.id.rh_show_time,item.durTime)
                // A blank durTime hides both the time text and its icon through setVisible, which
                // keeps their space in the layout.
                val visible =item.durTime.isNotBlank()
                holder.setVisible(R.id.rh_show_time,visible)
                holder.setVisible(R.id.rh_icon_time,visible)
                // 0 表示没有本地图片资源
                val res = ReportNavigator.instance.get().getIndexOf(item.planId)
                val id = if (res != 0) res else null
                if (id != null) {
                    val img = holder.getView<RoundedImageView>(R.id.rh_img)
                    img.setImageResource(id)
                }else{
                    // Covers load through Glide with corners rounded by 8 dp converted to pixels.
                    ImageLoader2.loadUrl(holder.getView<ImageView>(R.id.rh_img), item.cover, null, arrayOf(RoundedCorners(dpToPxInt(8))))
                }
            }
        }

    }
}
