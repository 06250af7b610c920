/*
 * Room row for one day of a training plan that also serves as a list item through IFrameAnimation.
 * Delegated aliases expose its fields under train_day column names, so each alias and its field
 * share one value. The totals at the end are derived from the action records.
 */
package com.galsatro.forlazy.features.train.model

import adapter.IFrameAnimation
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "train_day")
class TrainDayModel : IFrameAnimation {
    @PrimaryKey
    var dayId = ""
    var id by this::dayId
    var planId = ""
    @JvmField
    var weekIndex = 0
    @JvmField
    var dayIndex = 0
    @JvmField
    var dayType = 0
    @JvmField
    var fallbackCalories = 0.0
    @JvmField
    var localizedNames: MutableMap<String, String>? = null
    @JvmField
    var localizedSubtitles: MutableMap<String, String>? = null
    @JvmField
    var localizedContents: MutableMap<String, String>? = null
    @JvmField
    var title = ""
    @JvmField
    var subtitle = ""
    @JvmField
    var content = ""
    @JvmField
    var imageUrl = ""
    @JvmField
    var videoUrl = ""
    @JvmField
    var tags = arrayListOf<Any>()

    @JvmField
    var actions: List<TrainActionRecord> = arrayListOf()

    /**
     * -1 means no current action; currentActionIndex reads and writes this value.
     */
    var position = -1

    override var itemType = 3

    // The train_day columns under the names the row readers use.
    var cover by this::content
    var titleI18n by this::localizedContents
    var intro by this::imageUrl
    var introI18n by this::localizedNames
    var caloriesLevel by this::dayIndex
    var difficultyLevel by this::weekIndex
    var part by this::videoUrl
    var partI18n by this::localizedSubtitles
    var status by this::itemType
    var currentActionIndex by this::position
    /**
     * The getter turns each tag into a Long through its string form, so 1500L gives 1500 but
     * 1500.0 throws NumberFormatException. The setter replaces tags with a copy of the given list.
     */
    var trainTime: ArrayList<Long>
        get() = ArrayList(tags.map { it.toString().toLong() })
        set(value) { tags = ArrayList<Any>(value) }

    constructor()

    /**
     * Takes the train_day columns in table order.
     */
    constructor(
        dayId: String, planId: String, calories: Double, dayIndex: Int, cover: String, title: String,
        titleI18n: Map<String, String>?, trainTime: ArrayList<Long>, intro: String,
        introI18n: Map<String, String>?, caloriesLevel: Int, difficultyLevel: Int, part: String,
        partI18n: Map<String, String>?, status: Int, actions: List<TrainActionRecord>,
        currentActionIndex: Int
    ) {
        // Arguments are stored in the fields their aliases point to, for example caloriesLevel
        // into dayIndex and difficultyLevel into weekIndex. Maps are copied into mutable ones, and
        // a null map stays null.
        this.dayId = dayId
        this.title = planId
        this.fallbackCalories = calories
        this.dayType = dayIndex
        this.content = cover
        this.subtitle = title
        this.localizedContents = titleI18n?.toMutableMap()
        this.trainTime = trainTime
        this.imageUrl = intro
        this.localizedNames = introI18n?.toMutableMap()
        this.dayIndex = caloriesLevel
        this.weekIndex = difficultyLevel
        this.videoUrl = part
        this.localizedSubtitles = partI18n?.toMutableMap()
        this.itemType = status
        this.actions = actions
        this.position = currentActionIndex
    }

    /**
     * Sums realTime over all actions and divides by 1000, rounding half up: a sum of 1499 gives 1
     * and 1500 gives 2.
     */
    fun getTotalTime() = ((actions.sumOf { it.realTime } + 500) / 1000).toInt()

    fun getTotalDuration() = actions.sumOf { it.duration }

    /**
     * An empty action list, or a sum of zero or less, falls back to fallbackCalories.
     */
    fun getCalories() = actions.sumOf { it.calories }.takeIf { it > 0 } ?: fallbackCalories
}
