/*
 * Rewrites every column of the table_usr_info row that matches an entity's id. bind fills all
 * thirteen placeholders of createQuery, twelve for the SET list and one for the WHERE.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoSupportUpdateAdapter extends EntityDeleteOrUpdateAdapter<MyUserInfoEntity> {
    @Override
    public String createQuery() {
        // OR ABORT: a constraint failure cancels this statement with an error rather than skipping
        // the row.
        return "UPDATE OR ABORT `table_usr_info` SET `id` = ?,`usercurrentWeight` = ?,`userTargetWeight` = ?,`userAge` = ?,`userHeight` = ?,`userUnitIndexWeight` = ?,`userUnitIndexTargetWeight` = ?,`userUnitIndexHeight` = ?,`pointPeakWeight` = ?,`pointLowerWeight` = ?,`userPurposeIndex` = ?,`userUnitsIndex` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        // Positions 1 to 12 follow the SET list in order, with the same field-to-column pairing
        // the Support insert adapter uses, such as heightValue to usercurrentWeight.
        sqliteStatement.bindLong(1, entity.getUserId());
        sqliteStatement.bindDouble(2, entity.heightValue);
        sqliteStatement.bindDouble(3, entity.weightValue);
        sqliteStatement.bindLong(4, entity.age);
        sqliteStatement.bindDouble(5, entity.targetWeight);
        sqliteStatement.bindLong(6, entity.heightUnit);
        sqliteStatement.bindLong(7, entity.weightUnit);
        sqliteStatement.bindLong(8, entity.distanceUnit);
        sqliteStatement.bindLong(9, entity.gender);
        sqliteStatement.bindLong(10, entity.activityLevel);
        sqliteStatement.bindLong(11, entity.energyUnit);
        sqliteStatement.bindLong(12, entity.goalType);
        // Position 13 is the WHERE key. It is the same id as position 1, so the key itself never
        // changes, and an id with no row updates nothing.
        sqliteStatement.bindLong(13, entity.getUserId());
    }
}
