/*
 * Shows a true-or-false quiz card filled from QuizPlanManager's discover-car entry, and starts the
 * in-progress quiz screen on a tap. onReadView styles labels, loads the entry, sets the question
 * and wires three debounced buttons; onResume reselects the entry and refreshes the text. A and w
 * record true or false before launching with auto-answer on, while u launches without recording
 * anything.
 */
package com.galsatro.forlazy.features.quiz.ui

import android.os.SystemClock
import android.view.ViewGroup
import analytics.EventLogger
import app.helpers.AdUtils
import app.sheet.BindingFragment
import app.sheet.InitViewListener
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.features.quiz.databinding.QuizHomeEntryFragmentBinding
import com.galsatro.forlazy.features.quiz.viewmodel.QuizEntryPoint
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import kotlinx.coroutines.launch

class QuizCardEntryFragment : BindingFragment<QuizHomeEntryFragmentBinding>(), InitViewListener {

    /**
     * Records isTrue only when autoAnswer is set, logs the entry event, then starts the quiz
     * screen with autoAnswer; lifecycleScope cancels this work if the fragment's lifecycle ends.
     */
    private fun set(isTrue: Boolean, autoAnswer: Boolean) {
        lifecycleScope.launch {
            if (autoAnswer) {
                QuizPlanManager.applyAssertionFlag(isTrue)
            }
            EventLogger.logBehavior("discover_tof_enter", null)
            QuizInProgressWithSingleActivity.Launcher.start(
                requireContext(),
                autoAnswer,
            )
        }
    }

    override fun onReadView() {
        val ui = this.binding ?: return
        ui.x.paint.isFakeBoldText = true
        ui.y.paint.isFakeBoldText = true
        ui.z.paint.isFakeBoldText = true
        ui.v.paint.isFakeBoldText = true
        ui.B.paint.isFakeBoldText = true
        lifecycleScope.launch {
            ui.x.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Russian locale gets a 5 dp top margin and 17 sp text, others get 7 dp and 18 sp.
                topMargin = (if (AdUtils.isRussianLocale()) 5 else 7).dpToPxInt()
            }
            ui.x.textSize = if (AdUtils.isRussianLocale()) {
                17.0f
            } else {
                18.0f
            }
            // The entry must be loaded before discoverCarModel is read; if it stays null, no text
            // is set and no click listeners are attached.
            QuizPlanManager.loadDiscoverCarEntry()
            QuizPlanManager.discoverCarModel?.let { task ->
                ui.y.text = task.content
                // Each click ignores repeated taps within 500 ms of the last handled one.
                ui.A.setOnClickListener {
                    // The tag holds the time of the last handled tap; an untagged view reads as 0,
                    // so its first tap is not blocked.
                    val last = ui.A.getTag(101010111) as? Long ?: 0L
                    if (SystemClock.elapsedRealtime() - last < 500L) return@setOnClickListener
                    set(true, true)
                    // set only launches a coroutine, so this timestamp is taken almost at the
                    // moment of the tap.
                    ui.A.setTag(101010111, SystemClock.elapsedRealtime())
                }
                ui.w.setOnClickListener {
                    val last = ui.w.getTag(101010111) as? Long ?: 0L
                    if (SystemClock.elapsedRealtime() - last < 500L) return@setOnClickListener
                    set(false, true)
                    ui.w.setTag(101010111, SystemClock.elapsedRealtime())
                }
                ui.u.setOnClickListener {
                    val last = ui.u.getTag(101010111) as? Long ?: 0L
                    if (SystemClock.elapsedRealtime() - last < 500L) return@setOnClickListener
                    set(true, false)
                    ui.u.setTag(101010111, SystemClock.elapsedRealtime())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Reselects the entry on every resume so the question text is refreshed from the
            // current model; binding may already be gone, hence the null-safe calls.
            QuizPlanManager.selectEntry(QuizEntryPoint.DISCOVER_CAR_ENTRY)
            QuizPlanManager.discoverCarModel?.let { task ->
                binding?.y?.text = task.content
            }
        }
    }
}
