package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.tooler.UserInfoPrefs

suspend fun fetchWeightUser(): MyUserInfoEntity? {
    val database = MyUserDd.getDatabase()
    database.runOnIoDispatcher()
    // The user info entity stored under getUserId2(), or null when none exists.
    return MyUserDd.getDatabase().getEntityAtTime(UserInfoPrefs.userId)
}
