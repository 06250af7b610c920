/*
 * Persists the app version code as a string preference, defaulting to the installed version,
 * beside an untyped in-memory list.
 */
package com.galsatro.forlazy.fa.helper

import com.blankj.utilcode.util.AppUtils
import com.galsatro.forlazy.base.tooler.StringPref

object AppVersionStore {
    var appVersionCode: String by StringPref(
        "appVersionCode",
        AppUtils.getAppVersionCode().toString()
    )
    val pendingItems = ArrayList<Any>()
}
