/*
 * Gives Room the insert statement for EntityWeightDayInfo and binds the seven fields in the
 * INSERT's column order.
 */
package com.galsatro.forlazy.features.report.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

public final class WeightInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object obj) {
        EntityWeightDayInfo entityWeightDayInfo = (EntityWeightDayInfo) obj;
        sqliteStatement.bindLong(1, entityWeightDayInfo.id);
        sqliteStatement.bindLong(2, entityWeightDayInfo.month);
        sqliteStatement.bindLong(3, entityWeightDayInfo.day);
        sqliteStatement.bindLong(4, entityWeightDayInfo.year);
        sqliteStatement.bindDouble(5, entityWeightDayInfo.weight);
        sqliteStatement.bindLong(6, entityWeightDayInfo.unitIndex);
        sqliteStatement.bindDouble(7, entityWeightDayInfo.tempWeight);
    }

    @Override
    public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates the key. A nonzero id is
    // inserted as given, and if that id already exists, OR ABORT fails the statement with a
    // constraint error.
    return "INSERT OR ABORT INTO `rp_dayweight_info` (`id`,`rp_month`,`rp_day`,`rp_year`,`rp_Weight`,`rp_unint_index`,`tempWeigh`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
