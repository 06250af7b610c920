package com.galsatro.forlazy.base.tooler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preference delegates: a value written through one keeps for every later reader of its key. */
@RunWith(RobolectricTestRunner::class)
class PrefDelegateTest {

    @Test
    fun aDelegatedValueIsReadBackByANewPrefOfTheSameKey() {
        assertNull(UserInfoPrefs.adCache)

        UserInfoPrefs.hasChangedTargetWeight = true
        UserInfoPrefs.tempWeight = 65
        UserInfoPrefs.adCache = "cached"

        assertEquals(true, BooleanPref("haschangeusrtarget", false).getStoredValue())
        assertEquals(65, IntPref("usr_temp_weight", 0).getStoredValue())
        assertEquals("cached", StringPref("dsche", null).getStoredValue())
    }
}
