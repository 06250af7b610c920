/*
 * Room row for one action's localized intro, unique per action and language, carrying its name,
 * texts, media links, intro items, tags, steps and descriptions.
 */
package com.galsatro.forlazy.features.train.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import workout.plan.PlanList.Video

@Entity(
    tableName = "train_action_intro_i18n",
    indices = [Index(value = ["actionId", "langCode"], unique = true)]
)

class TrainActionI18NModel {
    @PrimaryKey(autoGenerate = true)
    var rowId: Long = 0
    /**
     * These two have no storage of their own: actionId reads and writes name, and langCode reads
     * and writes description, so setting one also changes its partner.
     */
    var actionId by this::name
    var langCode by this::description
    var calories: Double = 0.0
    var duration: Int = 0
    var name: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var videoUrl: String = ""
    var tip: String = ""
    var remark: String = ""
    var intros: List<IntroItem> = listOf()
    var tags: List<String> = listOf()
    var steps: List<Video> = listOf()
    var descriptions: Map<Int, String>? = null

    class IntroItem(
        @SerializedName("id")
        var id: Int = 0
    ) {

        @SerializedName("title")
        var title = ""

        @SerializedName("url")
        var url = ""
    }
}
