package report

import android.content.Context
import androidx.fragment.app.Fragment
import family.FamilyBase

/**
 * What the report tab offers the rest of the app, and what it asks of it (ReportModuleImpl).
 */
interface ReportModule : FamilyBase {
    fun createReportFragment(): Fragment

    fun clearData()

    fun getIndexOf(day: String): Int

    /** The exercise history of the day of [dayLength] (a time in ms): title, cover, id, time, calories. */
    suspend fun loadRecords(dayLength: Long): List<Map<String, Any?>>

    /** Whether the user has finished the survey. */
    suspend fun queryFlag(): Boolean

    fun resetCounter()

    /** Opens the profile, where height, weight and goal are set. */
    fun showReport(context: Context)
}
