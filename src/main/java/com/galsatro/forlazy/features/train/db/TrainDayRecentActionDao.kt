package com.galsatro.forlazy.features.train.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel

/**
 * The suspend form of TrainDayRecentActionDao.java, which the Kotlin callers use;
 * TrainDayRecentActionDaoImpl implements it.
 */
@Dao
interface TrainDayRecentActionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentAction(action: TrainDayRecentActionModel): Long

    @Query("SELECT * FROM train_day_recent_action WHERE id = :id AND isComplete = 0")
    suspend fun getIncompleteRecentAction(id: String): TrainDayRecentActionModel?

    @Query("DELETE FROM train_day_recent_action WHERE id = :id")
    suspend fun deleteRecentAction(id: String)

    @Query("UPDATE train_day_recent_action SET isComplete = 1 WHERE id = :id")
    suspend fun updateRecentActionComplete(id: String)
}
