package com.galsatro.forlazy.features.train.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galsatro.forlazy.features.train.model.TrainActionI18NModel

/**
 * The suspend form of TrainActionIntroDao.java, which TrainActionIntroDao_Impl and the Kotlin
 * callers use.
 */
@Dao
interface TrainActionIntroDao {
    @Query("SELECT * FROM train_action_intro_i18n WHERE actionId = :actionId AND langCode = :lang")
    suspend fun queryByActionAndLang(actionId: String, lang: String): TrainActionI18NModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<TrainActionI18NModel>)
}
