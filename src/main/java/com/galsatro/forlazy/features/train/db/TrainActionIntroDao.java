/*
 * Declares the Room access points for per-language action intro rows: a lookup of one action in
 * one language, and a bulk insert.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galsatro.forlazy.features.train.model.TrainActionI18NModel;
import com.galsatro.forlazy.features.train.repository.InsertActionIntrosContinuation;
import com.galsatro.forlazy.features.train.repository.QueryActionIntroContinuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainActionIntroDao {
    @Query("SELECT * FROM train_action_intro_i18n WHERE actionId = :actionId AND langCode = :lang")
    Object queryByActionAndLang(
            @NotNull String actionId,
            @NotNull String lang,
            @NotNull QueryActionIntroContinuation $completion
    );

    /**
     * With REPLACE, a row that collides with an existing one, for example on the unique (actionId,
     * langCode) index built in migration5To6, overwrites that row instead of aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(
            @NotNull List<TrainActionI18NModel> models,
            @NotNull InsertActionIntrosContinuation $completion
    );
}
