/*
 * Room row for the latest action reached in a training day, keyed by id. It holds progress totals,
 * the record time, and completion and sync flags.
 */
package com.galsatro.forlazy.features.train.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "train_day_recent_action")
class TrainDayRecentActionModel {
    @PrimaryKey
    var id = ""
    @JvmField
    var actionIndex = 0
    @JvmField
    var totalTime = 0
    @JvmField
    var totalCalories = 0.0
    @JvmField
    var isMultipleTrain = false
    @JvmField
    var recordTime = 0L
    @JvmField
    var isComplete = false
    @JvmField
    var isSynced = false

    /**
     * Equality, like the hash below, uses only id, actionIndex, totalTime and totalCalories. Two
     * rows that differ only in recordTime or the flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrainDayRecentActionModel)
            return false

        if (id != other.id)
            return false

        if (totalTime != other.totalTime)
            return false

        if (totalCalories != other.totalCalories)
            return false

        return actionIndex == other.actionIndex
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + actionIndex
        result = 31 * result + totalTime
        result = 31 * result + totalCalories.hashCode()
        return result
    }

    /**
     * isSynced is left out of this text.
     */
    override fun toString(): String {
        return "TrainDayRecentActionModel(id='$id', actionIndex=$actionIndex, totalTime=$totalTime, totalCalories=$totalCalories, isMultipleTrain=$isMultipleTrain, recordTime=$recordTime, isComplete=$isComplete)"
    }
}
