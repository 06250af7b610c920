package com.galsatro.forlazy.features.report.dialog

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import report.ReportModule
import report.ReportNavigator
import java.time.Duration

/** After a weight is saved, the success sheet tells the change since the last record. */
@RunWith(RobolectricTestRunner::class)
class ReportSaveSuccessDialogTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /** The report module as the app registers it, answering that the survey is done. */
    private object SurveyDone : ReportModule {
        override fun createReportFragment(): Fragment = Fragment()
        override fun clearData() {}
        override fun getIndexOf(day: String) = 0
        override suspend fun loadRecords(dayLength: Long): List<Map<String, Any?>> = emptyList()
        override suspend fun queryFlag() = true
        override fun resetCounter() {}
        override fun showReport(context: Context) {}
    }

    @Test
    fun theChangeSinceTheLastRecordIsToldAsGainedLostOrUnchanged() {
        ReportNavigator.instance.sonInfor = SurveyDone
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()

        fun told(amount: Double): String {
            ReportSaveSuccessDialog.Launcher.show(activity.supportFragmentManager, {}, amount, "kg")
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager
                .findFragmentByTag(ReportSaveSuccessDialog::class.java.simpleName) as ReportSaveSuccessDialog
            val text = dialog.binding!!.buttonText.text.toString()
            dialog.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            return text
        }

        assertEquals("You gained 1.5 kg ", told(1.46))
        assertEquals("You lost 2.0 kg ", told(-2.0))
        assertEquals("Weight unchanged", told(0.0))
    }

    @Test
    fun theCloseIconTellsTheDismissalOnce() {
        ReportNavigator.instance.sonInfor = SurveyDone
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val activity = controller.get()
        ReportSaveSuccessDialog.Launcher.show(activity.supportFragmentManager, {}, 1.0, "kg")
        var dismissals = 0
        ReportSaveSuccessDialog.onDismissed = { dismissals++ }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(ReportSaveSuccessDialog::class.java.simpleName) as ReportSaveSuccessDialog
        // The icon drops taps within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        dialog.binding!!.iconView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissals)
        ReportSaveSuccessDialog.onDismissed = null
        controller.pause().stop().destroy()
    }
}
