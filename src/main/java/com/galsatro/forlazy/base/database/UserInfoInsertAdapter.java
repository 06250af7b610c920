/*
 * Turns a MyUserInfoEntity into an INSERT OR IGNORE on table_usr_info. createQuery gives the SQL,
 * and bind fills its twelve placeholders in column order.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoInsertAdapter extends EntityInsertAdapter<MyUserInfoEntity> {
    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        // Positions must follow the column list in createQuery exactly. Fields go into columns
        // with different names, for example heightValue into usercurrentWeight and targetWeight
        // into userHeight, matching the pairing that UserByIdQuery reads back.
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
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new key. For example, id 0 gets
        // the next key and id 7 is kept, but if id 7 already exists, OR IGNORE skips the row
        // without an error.
        return "INSERT OR IGNORE INTO `table_usr_info` (`id`,`usercurrentWeight`,`userTargetWeight`,`userAge`,`userHeight`,`userUnitIndexWeight`,`userUnitIndexTargetWeight`,`userUnitIndexHeight`,`pointPeakWeight`,`pointLowerWeight`,`userPurposeIndex`,`userUnitsIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
