package com.galsatro.forlazy.features.train.model

import adapter.IFrameAnimation
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "train_day")
class TrainDayModel : IFrameAnimation {
    @PrimaryKey
    var dayId = ""
    var planId = ""
    var weekIndex = 0
    var dayIndex = 0
    var dayType = 0
    var fallbackCalories = 0.0
    var localizedNames: MutableMap<String, String>? = null
    var localizedSubtitles: MutableMap<String, String>? = null
    var localizedContents: MutableMap<String, String>? = null
    var title = ""
    var subtitle = ""
    var content = ""
    var videoUrl = ""
    var tags = arrayListOf<Any>()

    var actions: List<TrainActionRecord> = arrayListOf()

    var position = -1

    override var itemType = 3

    /**
     * This rounds the summed realTime to the nearest 1000. For example, 2,499 gives 2 and 2,500
     * gives 3.
     */
    fun getTotalTime() = ((actions.sumOf { it.realTime } + 500) / 1000).toInt()

    fun getTotalDuration() = actions.sumOf { it.duration }

    /**
     * If the summed calories are zero or negative, including when there are no actions,
     * fallbackCalories is returned.
     */
    fun getCalories() = actions.sumOf { it.calories }.takeIf { it > 0 } ?: fallbackCalories
}
