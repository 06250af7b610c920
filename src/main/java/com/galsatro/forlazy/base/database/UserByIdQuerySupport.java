/*
 * Reads a single MyUserInfoEntity by id for UserInfoDaoSupportImpl.getById and works the same way
 * as UserByIdQuery. Room passes an open SQLiteConnection to invoke, which prepares the select,
 * binds the stored uid, maps the one row and always closes the statement. An empty result throws
 * instead of returning null.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

import kotlin.jvm.functions.Function1;

public final class UserByIdQuerySupport implements Function1 {
    /**
     * Primary key to fetch. It is bound as parameter 1 on each invoke, and the object can be run
     * again because the field never changes.
     */
    public final long uid;

    public UserByIdQuerySupport(long uid) {
        this.uid = uid;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        long id = this.uid;
        final String sql = "select * from table_usr_info where id=?";
        SQLiteConnection connection = (SQLiteConnection) connectionObject;
        final SQLiteConnection _connection = connection;
        // Prepared here and released in the finally block, so an exception during mapping does not
        // leak the statement.
        final SQLiteStatement stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, id);
            // Indices are found by column name, so the row maps correctly even if the column order
            // changes. An absent column throws straight away.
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
            // Only one step is taken. The id is the primary key, so at most one row can match.
            if (stmt.step()) {
                MyUserInfoEntity _tmpEntity = new MyUserInfoEntity();
                _tmpEntity.setUserId(stmt.getLong(_columnIndexOfId));
                // Columns feed fields with different names: usercurrentWeight goes to heightValue,
                // userTargetWeight to weightValue and pointLowerWeight to activityLevel. The
                // Support insert and update adapters bind the same pairing, and all of them must
                // change together.
                _tmpEntity.heightValue = stmt.getDouble(_columnIndexOfUsercurrentWeight);
                _tmpEntity.weightValue = stmt.getDouble(_columnIndexOfUserTargetWeight);
                // SQLite integers arrive as long and are cast to int, and a value too large for
                // int would wrap.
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
                // No row matched the uid. The method throws IllegalStateException rather than
                // returning null, so callers must pass an id that exists.
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.galsatro.forlazy.base.database.entity.MyUserInfoEntity>.");
            }
            return _result;
        } finally {
            stmt.close();
        }
    }
}
