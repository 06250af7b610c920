/*
 * Builds an INSERT OR IGNORE for table_usr_info from a MyUserInfoEntity. The twelve bound values
 * follow the column order written in createQuery.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoSupportInsertAdapter extends EntityInsertAdapter<MyUserInfoEntity> {
    @Override
    public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0 so AUTOINCREMENT picks the key. For example, id
        // 0 gets a new key, while id 5 is kept, or the row is skipped if 5 is already present.
        return "INSERT OR IGNORE INTO `table_usr_info` (`id`,`usercurrentWeight`,`userTargetWeight`,`userAge`,`userHeight`,`userUnitIndexWeight`,`userUnitIndexTargetWeight`,`userUnitIndexHeight`,`pointPeakWeight`,`pointLowerWeight`,`userPurposeIndex`,`userUnitsIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        // Each index must line up with the column list above. Fields map to columns with different
        // names, for example weightValue to userTargetWeight and distanceUnit to
        // userUnitIndexHeight, exactly as UserByIdQuerySupport reads them back.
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
}
