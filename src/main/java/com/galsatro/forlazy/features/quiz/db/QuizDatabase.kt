/*
 * Provides one shared Room database for quiz_assertion rows. getInst builds it once, off the main
 * thread, and later calls reuse it.
 */
package com.galsatro.forlazy.features.quiz.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Version 1 with a single entity; changing the entity schema requires a version change.
 */
@Database(entities = [QuizAssertionModel::class], version = 1)
abstract class QuizDatabase : RoomDatabase() {
    abstract fun getQuizAssertionDao(): QuizAssertionDao

    companion object {
        /**
         * Volatile makes an instance built on one thread visible to the unlocked first check on
         * other threads.
         */
        @Volatile
        private var INSTANCE: QuizDatabase? = null
        private val lock = Any() // 使用 Any 类型的锁而不是 Mutex

        /**
         * Runs on Dispatchers.IO. The synchronized block never suspends, so holding the JVM lock
         * inside the coroutine is allowed.
         */
        suspend fun getInst(): QuizDatabase = withContext(Dispatchers.IO) {
            INSTANCE ?: synchronized(lock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE ?: Room.databaseBuilder(
                    Ktx.app, QuizDatabase::class.java, "quiz_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
