/*
 * Reloads the current user's record from the database and pushes it into the fragment's view
 * models, as a suspend lambda class that a coroutine launch can run.
 */
package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.tooler.UserInfoPrefs

private suspend fun ReportHomeFragment.resetUserData() {
    // A null result skips every refresh below.
    userInfo = MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId)
    userInfo?.let {
        try {
            homeViewModel?.onUserInfoChanged(it)
        } catch (e: Exception) {
            println()
        }
        // Separate try blocks keep a failure in the home view model from stopping the card
        // refresh.
        try {
            if (UserInfoPrefs.hasUpdatedCurrentWeight) {
                updateTodayWeight()
            } else {
                heightCardViewModel.userInfo = userInfo
                heightCardViewModel.update()
            }
        } catch (e: Exception) {
            println()
        }
    }

}

/** Launch block of ReportHomeFragment.onResume: reloads the user and refreshes the cards. */
class ResetUserDataCoroutine(private val fragment: ReportHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.resetUserData()
}
