/*
 * Holds one action's progress inside a training day: planned duration and calories, the measured
 * real values, and temp and accumulated totals, all mapped through Gson names. Transient fields
 * hold display data that Gson skips, so they are empty after parsing until filled again.
 */
package com.galsatro.forlazy.features.train.model

import com.google.gson.annotations.SerializedName
import workout.plan.PlanList.Video
import app.ui.util.UrlUtils

class TrainActionRecord {
    @SerializedName("actionId")
    var actionId = ""

    @SerializedName("duration")
    var duration = 0

    @SerializedName("realTime")
    var realTime = 0L

    @SerializedName("calories")
    var calories = 0.0

    @SerializedName("realCalories")
    var realCalories = 0.0

    @SerializedName("tempRealTime")
    var tempRealTime = 0L

    @SerializedName("tempCalories")
    var tempCalories = 0.0

    @SerializedName("accumulateRealTime")
    var accumulateRealTime = 0L

    @SerializedName("accumulateRealCalories")
    var accumulateRealCalories = 0.0

    @Transient
    var localizedTitle = ""

    @Transient
    var localizedTitles: Map<String, String>? = null

    @Transient
    var localizedNames: Map<String, String>? = null

    @Transient
    var title = ""

    @Transient
    var intros = listOf<TrainActionI18NModel.IntroItem>()

    @Transient
    var steps = listOf<Video>()

    @Transient
    var tags = listOf<String>()

    /**
     * Looks up the name keyed by the current base URL and falls back to localizedTitle when the
     * map is null or lacks that key.
     */
    val localizedName
        get() = localizedNames?.get(UrlUtils.getBaseUrl())
            ?: localizedTitle

    /**
     * Double divided by Int: with duration 0 this gives NaN for 0.0 calories and Infinity
     * otherwise.
     */
    val caloriesPerDuration get() = calories / duration
}
