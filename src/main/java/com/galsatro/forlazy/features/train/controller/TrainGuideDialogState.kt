package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.features.train.model.TrainDayModel

/**
 * 训练弹窗状态
 */
object TrainGuideDialogState {
    private val resumeCountPref = IntPref("trainHomeFragmentResumeCount", 0)
    val triggerPref = BooleanPref("isTrainGuideDialogTrigger", false)
    val showPref = BooleanPref("isTrainGuideDialogShow", false)
    /** The first plan's days; its plan page fills them as planDays, the train home reads them. */
    val pendingItems = arrayListOf<TrainDayModel>()
    val planDays get() = pendingItems

    /**
     * The train home's resume count, which it writes as guideShowCount; opening the notification
     * settings takes one off.
     */
    var trainHomeFragmentResumeCount: Int
        get() = resumeCountPref.getStoredValue()
        set(value) = resumeCountPref.setStoredValue(value)

    // The train home counts its resumes and marks the trigger under these names.
    var guideShowCount by resumeCountPref
    var guideDialogTriggered by triggerPref

}
