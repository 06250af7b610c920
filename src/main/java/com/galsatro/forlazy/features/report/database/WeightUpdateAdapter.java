/*
 * Gives Room the update statement for EntityWeightDayInfo. It binds all seven columns in the SET
 * order, then binds id again for the WHERE clause.
 */
package com.galsatro.forlazy.features.report.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

public final class WeightUpdateAdapter extends EntityDeleteOrUpdateAdapter {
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
        // Placeholder 8 is the WHERE id, and placeholder 1 gets the same value, so the row keeps
        // its key. An entity with id 7 rewrites only row 7; if no row has id 7, nothing changes.
        sqliteStatement.bindLong(8, entityWeightDayInfo.id);
    }

    @Override
    public final String createQuery() {
    // OR ABORT makes a constraint violation fail the statement instead of being skipped.
    return "UPDATE OR ABORT `rp_dayweight_info` SET `id` = ?,`rp_month` = ?,`rp_day` = ?,`rp_year` = ?,`rp_Weight` = ?,`rp_unint_index` = ?,`tempWeigh` = ? WHERE `id` = ?";
    }
}
