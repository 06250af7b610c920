package com.galsatro.forlazy.features.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.google.android.material.R as MaterialR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import report.ReportNavigator
import java.util.Calendar

/** A plain screen to hold the report tab, as the home pager holds it. */
class ReportHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/**
 * A metric profile (units index 1) of 80 kg, goal 70 kg, 175 cm, saved as the profile saves it,
 * and these weight records (day of March last year to kg) only.
 */
internal fun metricProfileWithRecords(vararg records: Pair<Int, Double>) {
    val user = runBlocking {
        val db = MyUserDd.getDatabase()
        db.ensureUserInfo()
        db.getUserInfo(UserInfoPrefs.userId).apply {
            heightValue = 80.0; heightUnit = 0; weightValue = 70.0; weightUnit = 0
            targetWeight = 175.0; distanceUnit = 1; goalType = 1
        }
    }
    UserProViewModel.getInstance().saveUserInfo(user)
    idleUntil { runBlocking { MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId) }.let { it.heightValue == 80.0 && it.goalType == 1 } }
    val year = Calendar.getInstance().get(Calendar.YEAR) - 1
    runBlocking {
        val db = UserWeightDb.getInstance()
        withContext(Dispatchers.IO) { db.clearAllTables() }
        records.forEach { (day, kg) ->
            db.saveLogInfo(EntityWeightDayInfo().also { it.year = year; it.month = 2; it.day = day; it.weight = kg; it.unitIndex = 0 })
        }
    }
}

/** The report tab as the report module builds it, in a plain screen. */
internal fun openReportTab(): Pair<ActivityController<ReportHost>, ReportHomeFragment> {
    val controller = Robolectric.buildActivity(ReportHost::class.java).setup()
    val fragment = ReportNavigator.getInstance().createReportFragment() as ReportHomeFragment
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return controller to fragment
}
