/*
 * A bottom sheet that lists a training plan's days, marks the current day and reports the tapped
 * day to the caller. The plan is looked up from TrainPlanSync by the "planIndex" argument each
 * time it is read. initView sizes the sheet, shows a day counter and progress bar, fills the list
 * and scrolls to the preselected entry. Callers set the companion fields before showing it:
 * onDaySelected receives the tapped day's dayType, defaultDayIndex overrides the preselected row,
 * and onDismissCallback runs from onDismiss.
 */
package com.galsatro.forlazy.features.train.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import train.adapter.TrainDayProvider
import app.reminder.ScrollSpeedScroller
import app.sheet.BindingBottomSheetFragment
import app.helpers.SpacingItemDecoration
import com.blankj.utilcode.util.SpanUtils as SpanBuilder
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.dpToPxFloat
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainFragmentDialogIntroDayBottomBinding
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync

class TrainDayIntroDialog : BindingBottomSheetFragment<TrainFragmentDialogIntroDayBottomBinding>() {
    val dayAdapter = TrainDayProvider(0).apply {
        registerLayout(1,R.layout.train_item_week_header)
        registerLayout(2,R.layout.train_item_image_day)
        registerLayout(3,R.layout.train_item_break_day)
        selectedPosition = -1
    }
    /**
     * Re-evaluated on every access. A missing argument falls back to index 0, and the cast throws
     * if that entry is not a TrainPlanModel.
     */
    val plan: TrainPlanModel
        get() = TrainPlanSync.awaitPendingPlans()[arguments?.getInt("planIndex") ?: 0] as TrainPlanModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.container.layoutParams.height = dpToPxInt(583)
            binding.tvTitle.paint.isFakeBoldText = true
            // Uses the dayType of the first entry with itemType 1, or of the first entry if there
            // is none, plus one. For example, dayType 2 of 7 days shows "3/7" and progress 3.
            // first() throws on an empty day list.
            val currentDay=(plan.days.firstOrNull { it.itemType == 1 }?.dayType
                ?: plan.days.first().dayType) + 1
            binding.tvDayCount.text = SpanBuilder()
                .append(currentDay.toString()).setForegroundColor(requireContext().getColor(R.color.red))
                .append("/${plan.days.size}").setForegroundColor(requireContext().getColor(R.color.black))
                .create()
            val progress = currentDay
            binding.progressBar.setMax(plan.days.size)
            binding.progressBar.setProgress(progress)
            binding.tvDayCount.paint.isFakeBoldText = true
            binding.tvClose.paint.isFakeBoldText = true
            binding.tvClose.setOnClickListener(DebouncedClickListener(binding.tvClose,this))
            val spacing = dpToPxFloat(10f)
            binding.rvDays.addItemDecoration(SpacingItemDecoration(spacing))
            binding.rvDays.adapter = dayAdapter
            dayAdapter.onItemClick =
                { click ->
                    onDaySelected.invoke((click as TrainDayModel).dayType)
                    dismiss()
                }
            // defaultDayIndex wins unless it is -1. Otherwise the last entry with itemType 1 is
            // preselected, and if there is none the result is -1, which skips the scroll below.
            val selectedPosition = if (defaultDayIndex != -1) defaultDayIndex else plan.days.indexOfLast { it.itemType == 1 }
            dayAdapter.selectedPosition=selectedPosition
            dayAdapter.setItems(plan.days)
            // No scroll happens when the RecyclerView has no layout manager.
            if (selectedPosition >= 0) binding.rvDays.layoutManager?.startSmoothScroll(ScrollSpeedScroller(requireContext()).apply {
                targetPosition = selectedPosition
            })
        }
    }

    companion object {
        /**
         * These fields belong to the class, not the instance, so values set for one showing stay
         * in place for the next.
         */
        var onDaySelected: (Int) -> Unit={ }
        var defaultDayIndex:Int=-1
        var onDismissCallback: () -> Unit={ }
        const val DEFAULT_DAY_INDEX = -1
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback.invoke()
    }

    // Ignores clicks that come within 500 ms of the last handled one
    class DebouncedClickListener(
        private val button: AppCompatTextView,
        private val target: TrainDayIntroDialog
    ) :View.OnClickListener{
        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // The last handled time lives in the view's tag, and a missing tag reads as 0, so the
            // first click always passes. A click at 1200 ms after one handled at 1000 ms is
            // ignored.
            val last = button.getTag(101010111) as? Long ?: 0L
            if (now - last < 500L) return
            target.dismiss()
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }
}
