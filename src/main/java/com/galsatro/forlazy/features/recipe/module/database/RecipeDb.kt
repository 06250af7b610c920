/*
 * Opens a single encrypted Room RecipeDatabase on first use and hands out its three DAOs. Each DAO
 * accessor suspends through getDatabase, which moves to the IO dispatcher. It builds and caches
 * the database on the first call and returns the cached instance after that, so callers need no
 * separate setup step.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.Room
import com.galsatro.forlazy.base.common.DatabaseManager
import com.galsatro.forlazy.base.common.Ktx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecipeDb {

    /**
     * Volatile so that a database stored inside the lock is seen by threads reading it in the
     * unlocked first check.
     */
    @Volatile
    private var cachedDatabase: RecipeDatabase? = null
    private const val DB_NAME = "rcip_db_v1"

    private val lock = Any()

    private suspend fun getDatabase(): RecipeDatabase =
        withContext(Dispatchers.IO) {
            // The unlocked check skips locking once the database is built.
            cachedDatabase ?: synchronized(lock) {
                // The second check stops two threads that both saw null from each building a
                // database.
                cachedDatabase ?: run {
                    // The encrypted open helper is prepared before the Room builder is created
                    val factory = DatabaseManager.initEncryptedDatabase(Ktx.app, DB_NAME)
                    Room.databaseBuilder(
                        Ktx.app,
                        RecipeDatabase::class.java, DB_NAME,
                    ).openHelperFactory(
                        factory
                    ).build().also { cachedDatabase = it}
                }
            }
        }

    suspend fun planMyDao(): RpPlanDao = getDatabase().planDao()

    suspend fun recipeMyDao(): RecipeDao = getDatabase().recipeDao()

    suspend fun recordHistoryDao(): RpRecordHistoryDao = getDatabase().recordHistoryDao()
}
