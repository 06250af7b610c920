package com.galsatro.forlazy.features.recipe.module.database

import analytics.EventLogger
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel
import com.galsatro.forlazy.features.setting.databinding.ActivityAlarmSettingBinding
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity
import com.galsatro.forlazy.features.setting.ui.MyNotificationActivity
import com.galsatro.forlazy.features.setting.widget.AnimatedToggleView
import com.galsatro.forlazy.features.train.db.TrainDatabaseConverters
import com.galsatro.forlazy.features.train.db.TrainDayRecentActionDaoImpl
import com.galsatro.forlazy.features.train.db.TrainPlanDaoImpl
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
/*
import com.galsatro.forlazy.features.train.ui.VisibleRefreshTask
*/
import events.PageSelectedEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.input.TaskDispatcher

/** Shared callback for several call sites; [kind] selects which body runs. */
class DaoDispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    /**
     * b_ must match kind: an SQLiteConnection for kinds 0, 1, 2, 5 and 6, an Int for kind 4, and a
     * PageSelectedEvent for any other kind. A mismatch throws ClassCastException.
     */
    override fun invoke(b_: Any?): Any? {
        return when(kind) {
            0 -> RecipeDao_Impl.runUpdateRecipe(first as RecipeDao_Impl, second as RecipeModel, b_ as SQLiteConnection)
            1 -> RpPlanDao_Impl.deletePlansByIdsInTx(first as String, second as List<String?>, b_ as SQLiteConnection)
            2 -> RpRecordHistoryDao_Impl.insertRecordRow(first as RpRecordHistoryDao_Impl, second as RecordDailyModel, b_ as SQLiteConnection)
            3 -> {
                val activity = first as AlarmSettingActivity
                val scheduler: AlarmScheduler = activity.alarmScheduler
                val banner = second as ActivityAlarmSettingBinding
                val toggle: AnimatedToggleView = banner.alarmToggle
                // The scheduler takes the toggle's current state before the delayed task is
                // posted, so that task sees the new value.
                scheduler.saveSportRingtoneEnabled(toggle.isChecked())
                toggle.postDelayed(TaskDispatcher(activity, 14), 500L)

                // Only switching music off is logged. Switching it on logs nothing.
                if (!toggle.isChecked()) {
                    EventLogger.logBehavior("workoutlist_enter_alarm_musicoff", null)
                }
                Unit
            }
            4 -> MyNotificationActivity.OptionCallback.onOptionSelected(first as Ref.LongRef, second as MyNotificationActivity, b_ as Int)
            5 -> {
                val dao = first as TrainDayRecentActionDaoImpl
                dao.insertAdapter.insertAndReturnId(b_ as SQLiteConnection, second as TrainDayRecentActionModel)
            }
            6 -> {
                val planId = first as String
                val dao = second as TrainPlanDaoImpl
                // The statement is closed in the finally block, even when a column lookup or a
                // read throws.
                val func = (b_ as SQLiteConnection).prepare("SELECT * FROM train_plan WHERE planId = ?")
                var columnIndexOrThrow: Int
                var columnIndexOrThrow2: Int
                var columnIndexOrThrow3: Int
                var columnIndexOrThrow4: Int
                var columnIndexOrThrow5: Int
                var columnIndexOrThrow6: Int
                var columnIndexOrThrow7: Int
                var columnIndexOrThrow8: Int
                var columnIndexOrThrow9: Int
                var columnIndexOrThrow10: Int
                var columnIndexOrThrow11: Int
                var columnIndexOrThrow12: Int
                try {
                    func.bindText(1, planId)
                    // All fourteen columns are resolved before step(). A missing column throws
                    // even when no row matches planId.
                    columnIndexOrThrow = getColumnIndexOrThrow(func, "planId")
                    columnIndexOrThrow2 = getColumnIndexOrThrow(func, "title")
                    columnIndexOrThrow3 = getColumnIndexOrThrow(func, "titleI18n")
                    columnIndexOrThrow4 = getColumnIndexOrThrow(func, "part")
                    columnIndexOrThrow5 = getColumnIndexOrThrow(func, "partI18n")
                    columnIndexOrThrow6 = getColumnIndexOrThrow(func, "intro")
                    columnIndexOrThrow7 = getColumnIndexOrThrow(func, "introI18n")
                    columnIndexOrThrow8 = getColumnIndexOrThrow(func, "caloriesLevel")
                    columnIndexOrThrow9 = getColumnIndexOrThrow(func, "sex")
                    columnIndexOrThrow10 = getColumnIndexOrThrow(func, "difficultyLevel")
                    columnIndexOrThrow11 = getColumnIndexOrThrow(func, "cover")
                    columnIndexOrThrow12 = getColumnIndexOrThrow(func, "plan_order")
                    val columnIndexOrThrow13: Int = getColumnIndexOrThrow(func, "version")
                    val columnIndexOrThrow14: Int = getColumnIndexOrThrow(func, "blogger")
                    // Only the first matching row is read. With no match the result is null.
                    if (func.step()) {
                        val model = TrainPlanModel()
                        model.planId = func.getText(columnIndexOrThrow)
                        model.title = func.getText(columnIndexOrThrow2)
                        // The four nullable columns (titleI18n, partI18n, introI18n, blogger) are
                        // checked with isNull and passed to the converters as null. The other text
                        // columns are read directly.
                        val titleI18n = if (func.isNull(columnIndexOrThrow3)) null else func.getText(columnIndexOrThrow3)
                        val converters: TrainDatabaseConverters = dao.converters
                        model.titleI18n = converters.toI18n(titleI18n)
                        model.part = func.getText(columnIndexOrThrow4)
                        model.partI18n = converters.toI18n(if (func.isNull(columnIndexOrThrow5)) null else func.getText(columnIndexOrThrow5))
                        model.intro = func.getText(columnIndexOrThrow6)
                        model.introI18n = converters.toI18n(if (func.isNull(columnIndexOrThrow7)) null else func.getText(columnIndexOrThrow7))
                        // Integer columns come back as Long. toInt() keeps only the low 32 bits.
                        model.caloriesLevel = func.getLong(columnIndexOrThrow8).toInt()
                        model.sex = func.getLong(columnIndexOrThrow9).toInt()
                        model.difficultyLevel = func.getLong(columnIndexOrThrow10).toInt()
                        model.cover = func.getText(columnIndexOrThrow11)
                        model.planOrder = func.getLong(columnIndexOrThrow12).toInt()
                        model.version = func.getLong(columnIndexOrThrow13)
                        model.blogger = converters.toBlogger(if (func.isNull(columnIndexOrThrow14)) null else func.getText(columnIndexOrThrow14))
                        model
                    } else null
                } finally {
                    func.close()
                }
            }
            else -> {
                // The refresh runs only on a move to page 0 from another page. Reselecting page 0
                // does not relaunch it.
                val pageSelectedEvent = b_ as PageSelectedEvent
                val position = pageSelectedEvent.position
                val lastPosition = first as Ref.IntRef
                if(position == 0 && lastPosition.element != position) {
                    val fragment = second as TrainHomeWithMultipleFragment
                    // The task is bound to the fragment's lifecycleScope and is cancelled when
                    // that scope ends.
                    // Another version's refresh (VisibleRefreshTask, left out with that version's plan
                    // page): no caller passes this kind; the built page refreshes on its own events.
                    /*
                    fragment.lifecycleScope.launch { VisibleRefreshTask(fragment) }
                    */
                }
                // The last position is updated on every event, whether or not a refresh ran.
                lastPosition.element = pageSelectedEvent.position
                Unit
            }
        }
    }
}
