/*
 * Routes one callable to one of several database or settings operations, chosen by the caseIndex
 * fixed at construction. Each case casts receiver, argument and the invoke parameter to the types
 * it expects, so the caller must pair the index with matching objects or a ClassCastException
 * follows. Cases 0, 1 and 4 insert one entity and return Unit. Case 2 runs a delete and case 3 an
 * update. Case 6 reads train_day rows into a list, and any other index inserts a train plan and
 * returns its row id. Case 5 uses no database at all: its parameter carries a picked list index,
 * not a connection.
 */
package com.galsatro.forlazy.base.database

import analytics.EventLogger
import androidx.room.util.getColumnIndexOrThrow
import app.util.AppUtils
import androidx.sqlite.SQLiteConnection
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.features.recipe.module.database.RpPlanDao_Impl
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.WeightDaoImpl
import com.galsatro.forlazy.features.setting.ui.MyNotificationActivity
import com.galsatro.forlazy.features.train.db.ActionListTypeToken
import com.galsatro.forlazy.features.train.db.TrainDatabaseConverters
import com.galsatro.forlazy.features.train.db.TrainDayDaoImpl
import com.galsatro.forlazy.features.train.db.TrainPlanDaoImpl
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import kotlin.jvm.internal.Ref

/**
 * 按 caseIndex 分发到不同 DAO 的数据库操作
 */
class DaoInvokeLambda(private val caseIndex: Int, private val receiver: Any?, private val argument: Any?) :
    Function1<Any?, Any?> {

    /**
     * The return type depends on the case: Unit, the update adapter's result, a list of
     * TrainDayModel, or the inserted plan's id.
     */
    override fun invoke(connection: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 and 1 insert the same entity type through two different DAO implementations:
            // UserInfoDaoImpl passes 0, UserInfoDaoSupportImpl passes 1.
            0 -> {
                val entity = argument as MyUserInfoEntity
                (receiver as UserInfoDaoImpl).insertAdapter.insert(connection as SQLiteConnection, entity)
                Unit
            }

            1 -> {
                val entity = argument as MyUserInfoEntity
                (receiver as UserInfoDaoSupportImpl).insertAdapter.insert(connection as SQLiteConnection, entity)
                Unit
            }

            2 -> {
                // The cast to List<*> does not check elements; each id is cast to Long only while
                // being bound, so a non-Long entry throws mid-binding.
                val strings = argument as List<*>
                // Here receiver is the delete statement with one placeholder per id, and argument
                // is the id list, bound in order.
                (connection as SQLiteConnection).prepare(receiver as String).use { stmt ->
                    strings.forEachIndexed { index, id -> stmt.bindLong(index + 1, id as Long) }
                    // A single step runs the delete; no rows are read back.
                    stmt.step()
                }
                Unit
            }

            3 -> {
                // Unlike the insert cases, this returns whatever the update adapter's handle call
                // yields instead of Unit.
                val planModel = argument as RecipePlanModel
                (receiver as RpPlanDao_Impl).updateAdapterOfRecipePlanModel.handle(connection as SQLiteConnection, planModel)
            }

            4 -> {
                val info = argument as EntityWeightDayInfo
                (receiver as WeightDaoImpl).insertionAdapter.insert(connection as SQLiteConnection, info)
                Unit
            }

            5 -> {
                // In this case the invoke parameter is the picked option's index, not a
                // SQLiteConnection.
                val picked = connection as Int
                val ref = receiver as Ref.LongRef
                val activity = argument as MyNotificationActivity
                // The water interval picked in the notification settings, as editWater takes it.
                val selectValue = AppUtils.hoursToMillis(picked + 1)
                // When the pick equals the interval held in ref, nothing is stored, refreshed or
                // logged.
                if (ref.element != selectValue) {
                    NotificationIntervals.waterIntervalTime = selectValue
                    activity.refreshSettingItems()
                    EventLogger.logBehavior("me_mynotification_edit_success", "water")
                }
                Unit
            }

            6 -> {
                val planId = receiver as String
                val dao = argument as TrainDayDaoImpl
                // The statement is opened here and closed in the finally block, so it is released
                // even if a column lookup or row mapping throws.
                val stmt = (connection as SQLiteConnection).prepare("SELECT * FROM train_day WHERE planId = ?")

                val list = ArrayList<TrainDayModel>()
                try {
                    stmt.bindText(1, planId)
                    // Column positions are looked up once by name before the loop;
                    // getColumnIndexOrThrow throws if the result has no such column.
                    val colDayId = getColumnIndexOrThrow(stmt, "dayId")
                    val colPlanId = getColumnIndexOrThrow(stmt, "planId")
                    val colCalories = getColumnIndexOrThrow(stmt, "calories")
                    val colDayIndex = getColumnIndexOrThrow(stmt, "dayIndex")
                    val colCover = getColumnIndexOrThrow(stmt, "cover")
                    val colTitle = getColumnIndexOrThrow(stmt, "title")
                    val colTitleI18n = getColumnIndexOrThrow(stmt, "titleI18n")
                    val colTrainTime = getColumnIndexOrThrow(stmt, "trainTime")
                    val colIntro = getColumnIndexOrThrow(stmt, "intro")
                    val colIntroI18n = getColumnIndexOrThrow(stmt, "introI18n")
                    val colCaloriesLevel = getColumnIndexOrThrow(stmt, "caloriesLevel")
                    val colDifficultyLevel = getColumnIndexOrThrow(stmt, "difficultyLevel")
                    val colPart = getColumnIndexOrThrow(stmt, "part")
                    val colPartI18n = getColumnIndexOrThrow(stmt, "partI18n")
                    val colStatus = getColumnIndexOrThrow(stmt, "status")
                    val colActions = getColumnIndexOrThrow(stmt, "actions")
                    val colCurrentActionIndex = getColumnIndexOrThrow(stmt, "currentActionIndex")
                    // Each step advances one row, so a plan with no rows yields an empty list.
                    while (stmt.step()) {
                        val model = TrainDayModel()
                        model.dayId = stmt.getText(colDayId)
                        model.planId = stmt.getText(colPlanId)
                        val calories = stmt.getDouble(colCalories)
                        model.fallbackCalories = calories
                        val dayIndex = stmt.getLong(colDayIndex).toInt()
                        model.dayIndex = dayIndex
                        val cover = stmt.getText(colCover)
                        model.cover = cover
                        val title = stmt.getText(colTitle)
                        model.title = title
                        // The three i18n columns may be SQL NULL and are read as null before
                        // fromJsonMap; the other text columns are read directly.
                        val titleI18n = if (stmt.isNull(colTitleI18n)) null else stmt.getText(colTitleI18n)
                        // The same converters object from the DAO serves all JSON columns of this
                        // row.
                        val converters = dao.converters
                        model.titleI18n = converters.fromJsonMap(titleI18n)
                        // trainTime is stored as text and parsed into a list of longs by a static
                        // converter, not the DAO's instance.
                        model.trainTime = TrainDatabaseConverters.parseLongList((stmt.getText(colTrainTime)))
                        val intro = stmt.getText(colIntro)
                        model.intro = intro
                        val introI18n = if (stmt.isNull(colIntroI18n)) null else stmt.getText(colIntroI18n)
                        model.introI18n = converters.fromJsonMap(introI18n)
                        val caloriesLevel = stmt.getLong(colCaloriesLevel).toInt()
                        model.caloriesLevel = caloriesLevel
                        val difficultyLevel = stmt.getLong(colDifficultyLevel).toInt()
                        model.difficultyLevel = difficultyLevel
                        val part = stmt.getText(colPart)
                        model.part = part
                        val partI18n = if (stmt.isNull(colPartI18n)) null else stmt.getText(colPartI18n)
                        model.partI18n = converters.fromJsonMap(partI18n)
                        val status = stmt.getLong(colStatus).toInt()
                        model.status = status
                        val actionsJson = stmt.getText(colActions)
                        // The type token supplies the generic list type so Gson can build the
                        // actions list from its JSON text.
                        val type = ActionListTypeToken().type
                        model.actions = converters.gson.fromJson(actionsJson, type)
                        val currentActionIndex = stmt.getLong(colCurrentActionIndex).toInt()
                        model.currentActionIndex = currentActionIndex
                        list.add(model)
                    }
                } finally {
                    stmt.close()
                }
                list
            }

            else -> {
                // The else branch takes every index not matched above, including negative ones,
                // and returns the id produced by insertAndReturnId.
                val trainPlanModel = argument as TrainPlanModel
                (receiver as TrainPlanDaoImpl).insertAdapter.insertAndReturnId(connection as SQLiteConnection, trainPlanModel)
            }
        }
    }

}
