/*
 * Binds one recent-action model into the eight placeholders of a replace-on-conflict insert, so a
 * row whose id already exists is replaced rather than rejected.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel;

public final class TrainDayRecentActionInsertAdapter extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `train_day_recent_action` (`id`,`actionIndex`,`totalTime`,`totalCalories`,`isMultipleTrain`,`recordTime`,`isComplete`,`isShow`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any object that is not a
        // TrainDayRecentActionModel.
        TrainDayRecentActionModel trainDayRecentActionModel = (TrainDayRecentActionModel) obj;

        // Placeholders count from 1 and follow the column order of createQuery.
        statement.bindText(1, trainDayRecentActionModel.getId());
        statement.bindLong(2, trainDayRecentActionModel.actionIndex);
        statement.bindLong(3, trainDayRecentActionModel.totalTime);
        statement.bindDouble(4, trainDayRecentActionModel.totalCalories);
        // Booleans are stored as integers, so true becomes 1L and false becomes 0L.
        statement.bindLong(5, trainDayRecentActionModel.isMultipleTrain ? 1L : 0L);
        statement.bindLong(6, trainDayRecentActionModel.recordTime);
        statement.bindLong(7, trainDayRecentActionModel.isComplete ? 1L : 0L);
        // Column isShow receives the model's isSynced flag.
        statement.bindLong(8, trainDayRecentActionModel.isSynced ? 1L : 0L);
    }
}
