package com.galsatro.forlazy.base.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoSupportInsertAdapter extends EntityInsertAdapter<MyUserInfoEntity> {
    @Override
    public String createQuery() {
        // An id of 0 is sent as NULL, so AUTOINCREMENT picks one. A nonzero id that is already
        // taken makes the insert a silent no-op.
        return "INSERT OR IGNORE INTO `table_usr_info` (`id`,`usercurrentWeight`,`userTargetWeight`,`userAge`,`userHeight`,`userUnitIndexWeight`,`userUnitIndexTargetWeight`,`userUnitIndexHeight`,`pointPeakWeight`,`pointLowerWeight`,`userPurposeIndex`,`userUnitsIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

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
    }
}
