package com.galsatro.forlazy.features.train.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galsatro.forlazy.features.train.model.TrainDayModel

/**
 * The suspend form of TrainDayDao.java, which the Kotlin callers use; TrainDayDaoImpl implements
 * it.
 */
@Dao
interface TrainDayDao {
    @Query("SELECT * FROM train_day WHERE planId = :planId")
    suspend fun getDaysByPlanId(planId: String): List<TrainDayModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDays(days: List<TrainDayModel>)

    @Update
    suspend fun updateDays(days: List<TrainDayModel>)

    @Query("DELETE FROM train_day WHERE planId = :planId")
    suspend fun deleteDaysByPlanId(planId: String)
}
