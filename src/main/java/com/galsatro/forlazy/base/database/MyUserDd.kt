/*
 * Keeps one encrypted Room database of user info per process and runs a one-time data conversion
 * on first access. getDatabase builds the instance under double-checked locking. Then, under a
 * Mutex and guarded by a SharedPreferences flag, it resolves the stored user id and rewrites that
 * user's target weight when imperial units are set. The other suspend methods move DAO calls onto
 * Dispatchers.IO. They bridge the DAO's continuation-taking methods with
 * suspendCoroutineUninterceptedOrReturn.
 */
package com.galsatro.forlazy.base.database

import android.content.Context.MODE_PRIVATE
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galsatro.forlazy.base.common.DatabaseManager
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * MyUserInfoEntity is the only entity, at schema version 1.
 */
@Database(entities = [MyUserInfoEntity::class], version = 1, autoMigrations = [])
abstract class MyUserDd : RoomDatabase() {
    companion object {

        /**
         * Volatile so a thread reading outside the lock sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: MyUserDd? = null

        private val initMyDb = Any()

        private val convertLock = Mutex()

        suspend fun getDatabase(): MyUserDd = withContext(Dispatchers.IO) {

            // The second null check inside synchronized keeps two threads that both saw null from
            // building two databases.
            val instance = INSTANCE ?: synchronized(initMyDb) {
                INSTANCE ?: run {
                    // The open helper factory from DatabaseManager backs the Room builder, under
                    // the same database name.
                    val factory = DatabaseManager.initEncryptedDatabase(Ktx.app, "ap_myusr_db")
                    val tempInstance = Room.databaseBuilder(Ktx.app, MyUserDd::class.java, "ap_myusr_db")
                        .fallbackToDestructiveMigration()//假如改动了数据库结构会清空数据
                        .openHelperFactory(factory)
                        .build()

                    INSTANCE = tempInstance

                    tempInstance
                }
            }

            val spHelper = Ktx.app.getSharedPreferences("my_user_db_shared", MODE_PRIVATE)

            val changeHeightKEY = "hadChangeToNewHeight"
            // The lock serializes callers so the conversion below cannot run twice concurrently;
            // the flag is read inside it for the same reason.
            convertLock.withLock {
            if(spHelper.getBoolean(changeHeightKEY, false)){
                return@withContext instance
            }

            val io = UserInfoPrefs.userId
            // Any id below 1 counts as not stored.
            if (io>=1) {
                //do nothing
            } else {
                //没有保存用户id时，取数据库中第一条记录的id
                val userList = suspendCoroutineUninterceptedOrReturn<List<MyUserInfoEntity>> { instance.userDao().getAll(it) }
                if (userList.isNotEmpty()) {
                    UserInfoPrefs.userId = userList[0].userId
                }
            }

            var _checkId = UserInfoPrefs.userId

            if (_checkId > 0L) {
                val getUsrInfo = suspendCoroutineUninterceptedOrReturn<MyUserInfoEntity> { instance.userDao().getById(_checkId, it) }
                // Worked case: a target of 5.8 gives intPart 5, which becomes 60, and a decimal
                // part of 0.8, which becomes 8, so the result is 68.
                if (getUsrInfo.distanceUnit == 2) {
                    //英制单位时，将 英尺.英寸 的写法转换为英寸，例如 5.8 -> 68
                    val newTargetWeight = getUsrInfo.targetWeight
                    val intPart = newTargetWeight.toInt()
                    val decimalPart = newTargetWeight - intPart
                    val newIntPart = intPart * 12
                    val newDecimalPart = decimalPart * 10 + newIntPart
                    getUsrInfo.targetWeight = newDecimalPart.toDouble()
                }
                // The update runs for any user found, whether or not the value changed.
                suspendCoroutineUninterceptedOrReturn<Int> { instance.userDao().update(getUsrInfo, it) }

                // The flag is set in both branches, so the conversion is attempted at most once
                // after a run that reaches here; if a DAO call throws first, the flag stays unset
                // and the next call retries.
                spHelper.edit().putBoolean(changeHeightKEY, true).apply()
            } else {
                spHelper.edit().putBoolean(changeHeightKEY, true).apply()
            }
            }

            return@withContext instance
        }
    }

    /**
     * Empties table_usr_info off the main thread.
     */
    suspend fun clearUserData() {
        withContext(Dispatchers.IO) {
            clearAllTables()
        }
    }

    suspend fun getUserInfo(userId: Long): MyUserInfoEntity = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<MyUserInfoEntity> { userDao().getById(userId, it) }
    }

    /**
     * Inserts the first user row when the table holds none and keeps its id in UserInfoPrefs;
     * with rows stored and no id kept, the first row's id is kept.
     */
    suspend fun ensureUserInfo() = withContext(Dispatchers.IO) {
        val users = suspendCoroutineUninterceptedOrReturn<List<MyUserInfoEntity>> { userDao().getAll(it) }
        if (users.isEmpty()) {
            suspendCoroutineUninterceptedOrReturn<Unit> { userDao().insert(MyUserInfoEntity(), it) }
            // The first row is read back after inserting to learn its id, since this insert yields
            // Unit.
            UserInfoPrefs.userId = suspendCoroutineUninterceptedOrReturn<List<MyUserInfoEntity>> { userDao().getAll(it) }[0].userId
        } else if (UserInfoPrefs.userId < 1) {
            UserInfoPrefs.userId = users[0].userId
        }
    }

    /**
     * Returns the Int that the DAO's update produces.
     */
    suspend fun updateUsrInfo(info: MyUserInfoEntity): Int = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Int> { userDao().update(info, it) }
    }

    abstract fun userDao(): UserInfoDao
}
