package transaction

import androidx.sqlite.SQLiteConnection
import com.galsatro.forlazy.base.templatemodel.WaterIntake
import com.galsatro.forlazy.base.templatemodel.WaterIntakeDao_Impl
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.WeightDaoImpl

/**
 * A write run on a database connection; the kind picks which. Kind 1 inserts a water record
 * (WaterIntakeDao_Impl); kind 3 stores a quiz's answer (owner) on the quiz of id argument
 * (QuizAssertionDao_Impl); any other kind (5) updates a weight record by its id (WeightDaoImpl).
 */
class UpdateWeightTransaction(private val kind: Int, private val owner: Any?, private val argument: Any) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        1 -> {
            (owner as WaterIntakeDao_Impl).__insertAdapterOfWaterIntake.insert(connection as SQLiteConnection, argument as WaterIntake)
            Unit
        }
        3 -> {
            val statement = (connection as SQLiteConnection).prepare("UPDATE quiz_assertion SET userAnswer = ? WHERE quizId = ?")
            try {
                val answer = owner as String?
                if (answer == null) statement.bindNull(1) else statement.bindText(1, answer)
                statement.bindText(2, argument as String)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        else -> (owner as WeightDaoImpl).updateAdapter.handle(connection as SQLiteConnection, argument as EntityWeightDayInfo)
    }
}
