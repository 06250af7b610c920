/*
 * Tells Room how to create, drop, open and check the one-table schema at version 5. Room calls
 * createAllTables for a new database, onPreMigrate and onPostMigrate around a migration,
 * onValidateSchema to compare the live table with the expected shape, and onOpen once a connection
 * is ready, which starts the owning database's invalidation tracker. The table's shape is written
 * three times: in the CREATE SQL, in the validation columns and in the DAO adapters' SQL. A schema
 * change must touch all three and keep version 5 in step with the @Database annotation.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class UserDataBaseOpenDelegate extends RoomOpenDelegate {
    public final IUserDataBase_Impl database;

    public UserDataBaseOpenDelegate(IUserDataBase_Impl iUserDataBase_Impl) {
        // Version and identity hashes. The first hash is the same value that createAllTables
        // writes into room_master_table.
        super(5, "cae625350ea802698c1e22ac236b9dea", "036d7283fe7c9eef426d8d71f40d42dc");
        this.database = iUserDataBase_Impl;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS makes a repeated call harmless. With AUTOINCREMENT on id, a NULL id
        // inserted through the adapters' nullif gets a fresh key, and SQLite does not reuse keys
        // of deleted rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_usr_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usercurrentWeight` REAL NOT NULL, `userTargetWeight` REAL NOT NULL, `userAge` INTEGER NOT NULL, `userHeight` REAL NOT NULL, `userUnitIndexWeight` INTEGER NOT NULL, `userUnitIndexTargetWeight` INTEGER NOT NULL, `userUnitIndexHeight` INTEGER NOT NULL, `pointPeakWeight` INTEGER NOT NULL, `pointLowerWeight` INTEGER NOT NULL, `userPurposeIndex` INTEGER NOT NULL, `userUnitsIndex` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row holding the identity hash, however
        // many times this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cae625350ea802698c1e22ac236b9dea')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is not touched here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_usr_info`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Static read on the database class; the value itself is not used.
        int ignored = IUserDataBase_Impl.initialValue;
        // The invalidation tracker is started on this connection once the database is open.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Drops FTS sync triggers before a migration, even though this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Arguments are the name, SQL type, not-null flag, primary-key position (1 for id and 0
        // for every other column) and no default value.
        Column column = new Column("id", "INTEGER", true, 1, null, 1);
        Column column2 = new Column("usercurrentWeight", "REAL", true, 0, null, 1);
        Column column3 = new Column("userTargetWeight", "REAL", true, 0, null, 1);
        Map<String, Column> columns = new LinkedHashMap<>();
        columns.put("id", column);
        columns.put("usercurrentWeight", column2);
        columns.put("userTargetWeight", column3);
        columns.put("userAge", new Column("userAge", "INTEGER", true, 0, null, 1));
        columns.put("userHeight", new Column("userHeight", "REAL", true, 0, null, 1));
        columns.put("userUnitIndexWeight", new Column("userUnitIndexWeight", "INTEGER", true, 0, null, 1));
        columns.put("userUnitIndexTargetWeight", new Column("userUnitIndexTargetWeight", "INTEGER", true, 0, null, 1));
        columns.put("userUnitIndexHeight", new Column("userUnitIndexHeight", "INTEGER", true, 0, null, 1));
        columns.put("pointPeakWeight", new Column("pointPeakWeight", "INTEGER", true, 0, null, 1));
        columns.put("pointLowerWeight", new Column("pointLowerWeight", "INTEGER", true, 0, null, 1));
        columns.put("userPurposeIndex", new Column("userPurposeIndex", "INTEGER", true, 0, null, 1));
        columns.put("userUnitsIndex", new Column("userUnitsIndex", "INTEGER", true, 0, null, 1));
        // The expected table lists no foreign keys and no indices, so a live table that has either
        // fails validation.
        TableInfo _info = new TableInfo("table_usr_info", columns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo _existing = TableInfo.Companion.read(connection, "table_usr_info");
        // Any difference in column name, type, nullability or key position makes validation fail.
        if (_info.equals(_existing)) {
            return new ValidationResult(true, null);
        }
        // The failure message puts the expected and found table descriptions side by side so the
        // mismatch can be traced.
        return new ValidationResult(false, "table_usr_info(com.galsatro.forlazy.base.database.entity.MyUserInfoEntity).\n Expected:\n" + _info + "\n Found:\n" + _existing);
    }
}
