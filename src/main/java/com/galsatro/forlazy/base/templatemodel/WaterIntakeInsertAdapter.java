/*
 * Binds a WaterIntake to Room's insert statement for water_intake, filling the four placeholders
 * in order with id, date, amount and timestamp.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class WaterIntakeInsertAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        WaterIntake waterIntake = (WaterIntake) entity;
        statement.bindLong(1, waterIntake.getId());
        statement.bindText(2, waterIntake.date);
        statement.bindLong(3, waterIntake.intakeAmount);
        statement.bindLong(4, waterIntake.timestamp);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row whose id already exists, and nullif turns an id of 0 into
        // NULL so a fresh id is generated.
        return "INSERT OR REPLACE INTO `water_intake` (`id`,`date`,`intakeAmount`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }
}
