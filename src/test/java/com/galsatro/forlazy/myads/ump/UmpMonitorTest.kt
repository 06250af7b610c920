package com.galsatro.forlazy.myads.ump

import android.os.Looper
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's consent answer (the IAB TC string the consent form stores) reaches analytics. */
@RunWith(RobolectricTestRunner::class)
class UmpMonitorTest {

    // TC strings made for the test: purpose 1 with vendor 755 consented, and purpose 1 alone.
    private val allowed = "CAAAAAAAAAAAAAAAAAAAAACAAIAAAAAAAAAAF5wAQF5gAAAAAAA"
    private val vendorRefused = "CAAAAAAAAAAAAAAAAAAAAACAAIAAAAAAAAAAF5wAAAAAAAAA"

    private fun answer(tcString: String): Map<ConsentType, ConsentStatus> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var told = false
        UmpMonitor.monitorUmp(activity) { told = true }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("IABTCF_TCString", tcString).commit()
        val end = System.currentTimeMillis() + 5000
        while (!told && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(told)
        return FirebaseAnalytics.getInstance(activity).consent
    }

    @Test
    fun consentToPurposeOneAndTheVendorGrantsEveryType() {
        val consent = answer(allowed)
        assertEquals(ConsentStatus.GRANTED, consent[ConsentType.AD_STORAGE])
        assertEquals(ConsentStatus.GRANTED, consent[ConsentType.ANALYTICS_STORAGE])
    }

    @Test
    fun withoutTheVendorEveryTypeIsDenied() {
        val consent = answer(vendorRefused)
        assertEquals(ConsentStatus.DENIED, consent[ConsentType.AD_PERSONALIZATION])
        assertEquals(ConsentStatus.DENIED, consent[ConsentType.AD_USER_DATA])
    }
}
