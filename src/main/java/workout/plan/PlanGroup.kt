/*
 * Gson-mapped plan group that carries a list of plans, raw localized titles and two image paths,
 * with a copy method that builds a new group from the same values.
 */
package workout.plan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class PlanGroup {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("plans")
    var plans: List<PlanList.Plan> = emptyList()

    @SerializedName("titles")
    var titles: JsonElement? = null

    // 详情页图片
    @SerializedName("detail_image")
    var img: String = ""

    @SerializedName("preview_image")
    var preImg: String = ""

    @SerializedName("send_detail")
    var send_detail: Int = 0

    /**
     * Each field is assigned from this instance, so the new group shares the same plans list and
     * titles JsonElement by reference rather than duplicating them.
     */
    fun copy() = PlanGroup().also {
        it.id = id; it.plans = plans; it.titles = titles; it.img = img; it.preImg = preImg; it.send_detail = send_detail
    }
}
