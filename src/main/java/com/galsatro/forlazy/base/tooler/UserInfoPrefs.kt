package com.galsatro.forlazy.base.tooler

/**
 * userId is the only property declared without a second argument.
 */
object UserInfoPrefs {
    var userId by LongPref("xiusrinfo")

    var fromProfilePage by BooleanPref("fxromProPge", false)
    var hasUserChangeTargetWeight by BooleanPref("haschangeusrtarget", false)
    var hasUserUpdateCurrentWeight by BooleanPref("uphaschusrtret", false)
    var usr_temp_weight by IntPref("usr_temp_weight", 0)
    var usr_temp_weightunit_index by IntPref("usrempweight_index", 0)
    var adCache by StringPref("dsche", null)
}
