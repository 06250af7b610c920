package com.galsatro.forlazy.features.train.controller

import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment

/**
 * The blogger page's header theming: an app bar offset maps to expanded, collapsed or in between,
 * and each state's callback runs once when the state is entered, not on every offset.
 */
@RunWith(RobolectricTestRunner::class)
class CollapseStateListenerTest {
    @Test
    fun eachStateIsReportedOnceWhenEntered() {
        val activity = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)
        val appBar = AppBarLayout(activity)
        val header = View(activity)
        appBar.addView(header, AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        })
        appBar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        appBar.layout(0, 0, 1080, appBar.measuredHeight)
        assertEquals(300, appBar.totalScrollRange)

        val seen = mutableListOf<String>()
        val listener = CollapseStateListener({ seen += "expanded" }, { seen += "collapsed" }, { seen += "between" })
        listOf(0, 0, -100, -150, -300, -300, -20, 0).forEach { listener.onOffsetChanged(appBar, it) }
        assertEquals(listOf("expanded", "between", "collapsed", "between", "expanded"), seen)
    }
}
