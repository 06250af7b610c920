/*
 * Loads one MyUserInfoEntity by primary key, as a block that Room runs on a connection it
 * supplies. The id is fixed when the object is built. Room then calls invoke with an open
 * SQLiteConnection, and invoke prepares the statement, binds the id, reads at most one row and
 * closes the statement. A missing row raises an error rather than giving a null result.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

import kotlin.jvm.functions.Function1;

public final class UserByIdQuery implements Function1 {
    /**
     * Key being looked up. It is bound as the only parameter every time invoke runs, so the same
     * instance can be run again.
     */
    public final long userId;

    public UserByIdQuery(long userId) {
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        long id = this.userId;
        final String sql = "select * from table_usr_info where id=?";
        SQLiteConnection connection = (SQLiteConnection) connectionObject;
        final SQLiteConnection _connection = connection;
        // The statement is owned by this method and is closed in the finally block, whether
        // mapping succeeds or throws.
        final SQLiteStatement stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, id);
            // Columns are found by name, not by position, so the table's column order does not
            // matter. A missing column throws before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfUsercurrentWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "usercurrentWeight");
            int _columnIndexOfUserTargetWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userTargetWeight");
            int _columnIndexOfUserAge = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userAge");
            int _columnIndexOfUserHeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userHeight");
            int _columnIndexOfUserUnitIndexWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userUnitIndexWeight");
            int _columnIndexOfUserUnitIndexTargetWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userUnitIndexTargetWeight");
            int _columnIndexOfUserUnitIndexHeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userUnitIndexHeight");
            int _columnIndexOfPointPeakWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pointPeakWeight");
            int _columnIndexOfPointLowerWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pointLowerWeight");
            int _columnIndexOfUserPurposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userPurposeIndex");
            int _columnIndexOfUserUnitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userUnitsIndex");
            MyUserInfoEntity _result;
            // Only the first row is read. Because id is the primary key there can be no second
            // row.
            if (stmt.step()) {
                MyUserInfoEntity _tmpEntity = new MyUserInfoEntity();
                _tmpEntity.setUserId(stmt.getLong(_columnIndexOfId));
                // Column names and field names do not match by meaning: usercurrentWeight fills
                // heightValue, userHeight fills targetWeight and pointPeakWeight fills gender. The
                // insert and update adapters bind the same pairing, so values round-trip. Any
                // change to the pairing must be made in all of them at once.
                _tmpEntity.heightValue = stmt.getDouble(_columnIndexOfUsercurrentWeight);
                _tmpEntity.weightValue = stmt.getDouble(_columnIndexOfUserTargetWeight);
                // Integer columns come back as long and are narrowed to int, so a stored value
                // outside the int range would wrap.
                _tmpEntity.age = (int) stmt.getLong(_columnIndexOfUserAge);
                _tmpEntity.targetWeight = stmt.getDouble(_columnIndexOfUserHeight);
                _tmpEntity.heightUnit = (int) stmt.getLong(_columnIndexOfUserUnitIndexWeight);
                _tmpEntity.weightUnit = (int) stmt.getLong(_columnIndexOfUserUnitIndexTargetWeight);
                _tmpEntity.distanceUnit = (int) stmt.getLong(_columnIndexOfUserUnitIndexHeight);
                _tmpEntity.gender = (int) stmt.getLong(_columnIndexOfPointPeakWeight);
                _tmpEntity.activityLevel = (int) stmt.getLong(_columnIndexOfPointLowerWeight);
                _tmpEntity.energyUnit = (int) stmt.getLong(_columnIndexOfUserPurposeIndex);
                _tmpEntity.goalType = (int) stmt.getLong(_columnIndexOfUserUnitsIndex);
                _result = _tmpEntity;
            } else {
                // No row has this id. The method throws instead of returning null, so getById
                // callers must ask only for ids that exist.
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.galsatro.forlazy.base.database.entity.MyUserInfoEntity>.");
            }
            return _result;
        } finally {
            stmt.close();
        }
    }
}
