package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.tooler.UserInfoPrefs

suspend fun fetchWeightUser(): MyUserInfoEntity? {
    // The user info entity stored under the saved user id, read on the IO dispatcher, or null when
    // none exists.
    return MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId)
}
