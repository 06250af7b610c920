package model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import workout.plan.PlanList

/**
 * One row of a discover list: a plan as the server sends it, or an ad slot. kind is the row type
 * the list adapter draws (1 a plan, 3 a shown ad, 4 an ad slot not yet filled).
 */
class DiscoverLocalModelItem : PlanList.Plan(), MultiItemEntity {
    var kind: Int = 1

    @SerializedName("is_show")
    private var isShow: Int = 0

    fun getIsShow(): Int = isShow

    override val itemType: Int
        get() = kind
}
