package com.galsatro.forlazy.base.database

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user database: the app's one user row is saved and read back through its DAO. */
@RunWith(RobolectricTestRunner::class)
class UserDatabaseTest {

    @Test
    fun theUserIsSavedAndReadBackWhileUnknownOrTakenIdsChangeNothing() = runBlocking {
        val db = MyUserDd.getDatabase()
        db.ensureUserInfo()
        val id = UserInfoPrefs.userId
        val user = db.getUserInfo(id)
        user.age = 41
        assertEquals(1, db.updateUsrInfo(user))
        assertEquals(41, db.getUserInfo(id).age)

        // An update of an id that no row has changes nothing; an insert of a taken id is skipped.
        assertEquals(0, db.updateUsrInfo(MyUserInfoEntity().apply { this.id = id + 1000 }))
        suspendCoroutineUninterceptedOrReturn<Unit> { db.userDao().insert(MyUserInfoEntity().apply { this.id = id; age = 5 }, it) }
        assertEquals(41, db.getUserInfo(id).age)
    }
}
