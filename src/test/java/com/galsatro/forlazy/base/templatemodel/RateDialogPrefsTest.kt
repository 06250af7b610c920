package com.galsatro.forlazy.base.templatemodel

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rate dialog is offered only once something triggered it, and then only once. */
@RunWith(RobolectricTestRunner::class)
class RateDialogPrefsTest {

    @Test
    fun offeredOnlyAfterTheTriggerAndAtMostOnce() = runBlocking {
        // The stored flags outlive a test (other tests' jobs trigger the dialog): start untriggered.
        RateDialogPrefs.rateDialogTriggerPref.setStoredValue(false)
        RateDialogPrefs.rateDialogShownPref.setStoredValue(false)
        var shown = 0
        RateDialogPrefs.dialogAction = { shown++ }

        RateDialogPrefs.showRateDialogIfNeeded()
        assertEquals(0, shown)

        RateDialogPrefs.triggerRateDialog()
        RateDialogPrefs.showRateDialogIfNeeded()
        RateDialogPrefs.showRateDialogIfNeeded()
        assertEquals(1, shown)
        assertEquals(true, RateDialogPrefs.rateDialogShownPref.getStoredValue())
    }
}
