package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.IntPref

/**
 * 训练弹窗状态
 */
object TrainGuideDialogState {
    private val resumeCountPref = IntPref("trainHomeFragmentResumeCount", 0)
    val triggerPref = BooleanPref("isTrainGuideDialogTrigger", false)
    val showPref = BooleanPref("isTrainGuideDialogShow", false)
    val pendingItems = arrayListOf<Any>()

    /**
     * Kept in the private pref; opening the notification settings takes one off.
     */
    var trainHomeFragmentResumeCount: Int
        get() = resumeCountPref.getStoredValue()
        set(value) = resumeCountPref.setStoredValue(value)

}
