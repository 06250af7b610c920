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
        assertEquals(0L, UserInfoPrefs.userId)
        assertNull(UserInfoPrefs.adCache)

        UserInfoPrefs.userId = 42L
        UserInfoPrefs.hasChangedTargetWeight = true
        UserInfoPrefs.tempWeight = 65
        UserInfoPrefs.adCache = "cached"

        assertEquals(42L, LongPref("xiusrinfo").getStoredValue())
        assertEquals(true, BooleanPref("haschangeusrtarget", false).getStoredValue())
        assertEquals(65, IntPref("usr_temp_weight", 0).getStoredValue())
        assertEquals("cached", StringPref("dsche", null).getStoredValue())
    }
}
