/*
 * Writes every field of an entity back to the table_usr_info row with the same id. createQuery
 * holds thirteen placeholders and bind fills them all, ending with the id for the WHERE clause.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoUpdateAdapter extends EntityDeleteOrUpdateAdapter<MyUserInfoEntity> {
    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        // Positions 1 to 12 match the SET list. Fields land in differently named columns, for
        // example gender in pointPeakWeight, the same way the insert adapter and UserByIdQuery
        // pair them.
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
        // The WHERE id reuses the id bound at position 1, so an update can never move a row to a
        // new key. An unknown id changes 0 rows.
        sqliteStatement.bindLong(13, entity.getUserId());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation end this statement with an error instead of
        // ignoring or replacing the row.
        return "UPDATE OR ABORT `table_usr_info` SET `id` = ?,`usercurrentWeight` = ?,`userTargetWeight` = ?,`userAge` = ?,`userHeight` = ?,`userUnitIndexWeight` = ?,`userUnitIndexTargetWeight` = ?,`userUnitIndexHeight` = ?,`pointPeakWeight` = ?,`pointLowerWeight` = ?,`userPurposeIndex` = ?,`userUnitsIndex` = ? WHERE `id` = ?";
    }
}
