package com.galsatro.forlazy.features.quiz.ui

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R as AppCompatR
import com.galsatro.forlazy.base.extention.addFragmentSafely
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.QuizLottieDialog

/** A right answer in the level quiz plays the cheer dialog, which hands on after two seconds. */
@RunWith(RobolectricTestRunner::class)
class QuizLottieDialogTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun theCheerPlaysTwoSecondsThenReportsAndCloses() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val heard = mutableListOf<Boolean>()
        val dialog = QuizLottieDialog()
        dialog.onFinished = { heard += it }
        dialog.addFragmentSafely(manager = activity.supportFragmentManager)
        val looper = shadowOf(Looper.getMainLooper())
        val tag = QuizLottieDialog::class.java.simpleName

        looper.idleFor(Duration.ofMillis(1900))
        assertEquals(emptyList<Boolean>(), heard)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(tag))

        looper.idleFor(Duration.ofMillis(200))
        assertEquals(listOf(true), heard)
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
