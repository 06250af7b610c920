/*
 * Exposes user-related values as properties delegated to LongPref, BooleanPref, IntPref and
 * StringPref, each built from a key string and, except for userId, a default value.
 */
package com.galsatro.forlazy.base.tooler

object UserInfoPrefs {
    var userId by LongPref("xiusrinfo")

    var fromProfilePage by BooleanPref("fxromProPge", false)
    var hasChangedTargetWeight by BooleanPref("haschangeusrtarget", false)
    var hasUpdatedCurrentWeight by BooleanPref("uphaschusrtret", false)
    var tempWeight by IntPref("usr_temp_weight", 0)
    var tempWeightUnitIndex by IntPref("usrempweight_index", 0)
    var adCache by StringPref("dsche", null)
    var needResetUserData by BooleanPref("needResetUserData", false)
}
