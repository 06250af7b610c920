/*
 * Room row for a training plan keyed by planId, using TrainDatabaseConverters for its maps and
 * author. Delegated aliases expose the column fields under other names, so writing weeks changes
 * caloriesLevel, daysPerWeek changes sex and category changes cover. Room ignores days and extras,
 * so they must be filled separately.
 */
package com.galsatro.forlazy.features.train.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.train.db.TrainDatabaseConverters
import workout.plan.PlanList.Author
import app.ui.util.UrlUtils

@Entity(tableName = "train_plan", primaryKeys = ["planId"])
@TypeConverters(value = [TrainDatabaseConverters::class])
class TrainPlanModel {
    @JvmField
    var planId = ""
    @JvmField
    var title = ""
    var name by this::title
    @JvmField
    var part = ""
    var subtitle by this::part
    @JvmField
    var intro = ""
    var description by this::intro
    @JvmField
    var caloriesLevel = 0
    var weeks by this::caloriesLevel
    @JvmField
    var sex = 0
    var daysPerWeek by this::sex
    @JvmField
    var cover = ""
    var category by this::cover
    @JvmField
    var difficultyLevel = 1
    /**
     * level is the same value as difficultyLevel, which starts at 1.
     */
    var level by this::difficultyLevel
    @JvmField
    var titleI18n: MutableMap<String, String>? = null
    var localizedNames by this::titleI18n
    @JvmField
    var partI18n: MutableMap<String, String>? = null
    var localizedSubtitles by this::partI18n
    @JvmField
    var introI18n: MutableMap<String, String>? = null
    var localizedDescriptions by this::introI18n

    @ColumnInfo(name = "plan_order")
    @JvmField
    var planOrder = 0
    @JvmField
    var version = 0L
    var updateTime by this::version
    @JvmField
    var blogger: Author? = null
    var coach by this::blogger

    @Ignore
    @JvmField
    var days: MutableList<TrainDayModel> = arrayListOf()

    @Ignore
    var extras = arrayListOf<Any>()

    /**
     * Reads strings through Ktx.app. Levels 1 to 3 pick beginner, intermediate and advanced, and
     * any other value, 0 included, shows beginner.
     */
    val levelName get() = with(Ktx.app) {
        when (level) {
            1 -> getString(R.string.train_beginner)
            2 -> getString(R.string.train_intermediate)
            3 -> getString(R.string.train_advanced)
            else -> getString(R.string.train_beginner)
        }
    }

    /**
     * Keyed by the current base URL, falling back to name, which is title.
     */
    val localizedName
        get() = localizedNames?.get(UrlUtils.getBaseUrl())
            ?: name
}
