package model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A discover plan group as the server sends it: its id, its name by language, its cover image and
 * the plans it lists. A group with id 0 is a placeholder shown until the real groups arrive.
 */
class DiscoverPlanData(
    @SerializedName("titles")
    var nameJson: JsonElement? = null
) {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("preview_image")
    var image: String = ""

    @SerializedName("plans")
    var list: List<DiscoverLocalModelItem> = emptyList()
}
