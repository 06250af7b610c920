/*
 * Declares Room queries for table_record_daily: saving replaces a clashing row, updating returns
 * how many rows matched, and reads fetch one record by id, one by date and lang, or all.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel

@Dao
interface RpRecordHistoryDao {
    
    /**
     * REPLACE deletes any row clashing on a key before inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRecordData(record: RecordDailyModel)
    //根据更新
    @Update
    suspend fun updateRecord(record: RecordDailyModel):Int

    @Query("SELECT * FROM table_record_daily WHERE id = :id")
    @Transaction
    suspend fun getRecordById(id: Long): RecordDailyModel?

    @Query("SELECT * FROM table_record_daily WHERE date = :date and lang=:lang")
    suspend fun getRecordByDate(date: String,lang: String): RecordDailyModel?

    @Query("SELECT * FROM table_record_daily")
    suspend fun getAllRecords(): List<RecordDailyModel>

}
