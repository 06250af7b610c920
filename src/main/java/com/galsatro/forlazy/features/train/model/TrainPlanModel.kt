package com.galsatro.forlazy.features.train.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.train.db.TrainDatabaseConverters
import plan.TrainPlanModels.Author
import app.ui.util.UrlUtils

@Entity(tableName = "train_plan", primaryKeys = ["planId"])
@TypeConverters(value = [TrainDatabaseConverters::class])
class TrainPlanModel {
    var planId = ""
    var name = ""
    var subtitle = ""
    var description = ""
    var weeks = 0
    var daysPerWeek = 0
    var category = ""
    var level = 1
    var localizedNames: MutableMap<String, String>? = null
    var localizedSubtitles: MutableMap<String, String>? = null
    var localizedDescriptions: MutableMap<String, String>? = null

    /**
     * The column is stored as plan_order, and SQL must use that name rather than the property
     * name.
     */
    @ColumnInfo(name = "plan_order")
    var planOrder = 0
    var updateTime = 0L
    var coach: Author? = null

    /**
     * Room does not store extras, so they are empty after loading.
     */
    @Ignore
    var extras = arrayListOf<Any>()

    /**
     * The label is resolved on every read. Levels outside 1 to 3 show the beginner label.
     */
    val levelName get() = with(Ktx.appContext) {
        when (level) {
            1 -> getString(R.string.train_beginner)
            2 -> getString(R.string.train_intermediate)
            3 -> getString(R.string.train_advanced)
            else -> getString(R.string.train_beginner)
        }
    }

    /**
     * The map is keyed by the value of UrlUtils.getBaseUrl(). It falls back to name when the map
     * is null or has no entry for that key.
     */
    val localizedName
        get() = localizedNames?.get(UrlUtils.getBaseUrl())
            ?: name
}
