package com.galsatro.forlazy.features.recipe.module.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.assemble.AssembleMainFragment
import com.galsatro.forlazy.features.recipe.module.ui.RecipeCardUiHelper.getCardViews
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Idles the main looper (IO work runs on real threads) until [done] holds, at most 20 s. */
internal fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen never showed it")
}

/** The texts the user sees under [view]. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The rows of a list as the user sees them scrolled through (Robolectric's screen is small). */
internal fun RecyclerView.rows(): List<View> {
    val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(any, any)
    layout(left, top, left + measuredWidth, top + measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** The row of a list that shows [text]. */
internal fun RecyclerView.rowShowing(text: String): View? = rows().firstOrNull { text in texts(it) }

private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

/**
 * The first survey as a user with no targets reaches it: the main screen, its discover tab, the
 * first card of the recipe card (the plans are the server's, stored by the main screen's update).
 * The caller closes both screens.
 */
internal fun openSurveyFromDiscover(): Pair<ActivityController<MainActivity>, ActivityController<RecipeFirstSurveyAct>> {
    SharedPrefsManager.putLong2(0L, TrackUserRecordVm.KEY_KCAL)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil { all(main.get().supportFragmentManager.fragments).any { it is AssembleMainFragment && it.binding != null } }
    idleUntil { runBlocking { RecipeNavigator.getRecipesFromIndex(3) }.isNotEmpty() }
    val home = all(main.get().supportFragmentManager.fragments).filterIsInstance<AssembleMainFragment>().first()
    home.binding!!.bottomNav.findViewById<View>(R.id.main_tab_discover)!!.performClick()
    var card: View? = null
    idleUntil {
        val cards = all(main.get().supportFragmentManager.fragments).filterIsInstance<RecipeNoPlanFragment>().firstOrNull()?.binding?.getCardViews()
        card = cards?.firstOrNull()?.takeIf { it.hasOnClickListeners() }
        card != null
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // cards drop taps within 500 ms of boot
    card!!.performClick()
    val intent = nextStarted(RecipeFirstSurveyAct::class.java)
    val before = UserProViewModel.getInstance().userInfo.value
    val survey = Robolectric.buildActivity(RecipeFirstSurveyAct::class.java, intent).setup()
    // The survey's own read of the profile (observeUser, a new entity) comes back before anything
    // is typed: a later one would put the profile as stored before over the typed value.
    idleUntil { survey.get().userInfo != null && UserProViewModel.getInstance().userInfo.value !== before }
    return main to survey
}

/** Idles until a screen of [screen] is started (the started screens of the app are one list). */
internal fun nextStarted(screen: Class<*>): Intent {
    var started: Intent? = null
    idleUntil {
        started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
        started != null
    }
    return started!!
}
