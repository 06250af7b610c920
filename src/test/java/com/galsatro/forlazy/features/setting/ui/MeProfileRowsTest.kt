package com.galsatro.forlazy.features.setting.ui

import android.os.Looper
import android.widget.TextView
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.framework.widgetui.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile's rows (CallbackRouter kind 13): the age row opens its picker, and the pick is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class MeProfileRowsTest {

    private fun storedAge() = runBlocking { MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId) }.age

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theAgeRowStoresAndShowsThePickedAge() {
        // The view model is process-wide: wait for this page's own read of the user, not a value an earlier screen left.
        val earlier = UserProViewModel.getInstance().userInfo.value
        val activity = Robolectric.buildActivity(MeProfileActivity::class.java).setup().get()
        val rows = activity.requireBinding().recyclerView
        idleUntil { activity.userInfo.let { it != null && it !== earlier } && rows.adapter?.itemCount == 6 }
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberPicker>(2131364433)!!.value = 30 // picker value k shows the label of age k
        sheet.findViewById<TextView>(2131363692)!!.performClick()
        idleUntil { storedAge() == 30 && activity.items[0].value == "30" }

        assertEquals(30, storedAge())
        assertEquals("30", activity.items[0].value)
    }
}
