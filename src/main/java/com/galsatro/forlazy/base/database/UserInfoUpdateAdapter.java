package com.galsatro.forlazy.base.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoUpdateAdapter extends EntityDeleteOrUpdateAdapter<MyUserInfoEntity> {
    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        sqliteStatement.bindLong(1, entity.getUserId());
        sqliteStatement.bindDouble(2, entity.usercurrentWeight);
        sqliteStatement.bindDouble(3, entity.userTargetWeight);
        sqliteStatement.bindLong(4, entity.userAge);
        sqliteStatement.bindDouble(5, entity.userHeight);
        sqliteStatement.bindLong(6, entity.userUnitIndexWeight);
        sqliteStatement.bindLong(7, entity.userUnitIndexTargetWeight);
        sqliteStatement.bindLong(8, entity.userUnitIndexHeight);
        sqliteStatement.bindLong(9, entity.pointPeakWeight);
        sqliteStatement.bindLong(10, entity.pointLowerWeight);
        sqliteStatement.bindLong(11, entity.userPurposeIndex);
        sqliteStatement.bindLong(12, entity.userUnitsIndex);
        // The id is bound twice. Index 1 sets the id column and index 13 fills the WHERE clause,
        // so the row keeps the id it is found by.
        sqliteStatement.bindLong(13, entity.getUserId());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and raise an error, rather than
        // skipping the row.
        return "UPDATE OR ABORT `table_usr_info` SET `id` = ?,`usercurrentWeight` = ?,`userTargetWeight` = ?,`userAge` = ?,`userHeight` = ?,`userUnitIndexWeight` = ?,`userUnitIndexTargetWeight` = ?,`userUnitIndexHeight` = ?,`pointPeakWeight` = ?,`pointLowerWeight` = ?,`userPurposeIndex` = ?,`userUnitsIndex` = ? WHERE `id` = ?";
    }
}
