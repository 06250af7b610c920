/*
 * Gives Room a delete-by-primary-key statement for EntityWeightDayInfo. Only id is bound, to the
 * single placeholder, so the entity's other fields have no effect.
 */
package com.galsatro.forlazy.features.report.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

public final class WeightDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object obj) {
        sqliteStatement.bindLong(1, ((EntityWeightDayInfo) obj).id);
    }

    @Override
    public final String createQuery() {
    return "DELETE FROM `rp_dayweight_info` WHERE `id` = ?";
    }
}
