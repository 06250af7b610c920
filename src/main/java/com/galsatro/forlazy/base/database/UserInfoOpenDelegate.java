/*
 * Supplies Room with the schema of its single user-info table and the hooks it calls while opening
 * the database: creating the tables on a fresh file, dropping them, and checking on open that the
 * stored columns match what is expected. Room compares the identity hash stored in
 * room_master_table with the one passed to the constructor to decide whether the file on disk
 * matches schema version 1. The database object is held so that onOpen can start its invalidation
 * tracking on each connection.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class UserInfoOpenDelegate extends RoomOpenDelegate {
    public final MyUserDd_Impl database;

    public UserInfoOpenDelegate(MyUserDd_Impl userDd_impl) {
        // Passes schema version 1 and two identity hashes; the first one must equal the value
        // createAllTables writes into room_master_table, or Room treats the file as having a
        // different schema.
        super(1, "cae625350ea802698c1e22ac236b9dea", "036d7283fe7c9eef426d8d71f40d42dc");
        this.database = userDd_impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_usr_info`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public void createAllTables(SQLiteConnection connection) {
        // The column names, types and NOT NULL flags here must match the columns onValidateSchema
        // expects, because validation compares the two.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_usr_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usercurrentWeight` REAL NOT NULL, `userTargetWeight` REAL NOT NULL, `userAge` INTEGER NOT NULL, `userHeight` REAL NOT NULL, `userUnitIndexWeight` INTEGER NOT NULL, `userUnitIndexTargetWeight` INTEGER NOT NULL, `userUnitIndexHeight` INTEGER NOT NULL, `pointPeakWeight` INTEGER NOT NULL, `pointLowerWeight` INTEGER NOT NULL, `userPurposeIndex` INTEGER NOT NULL, `userUnitsIndex` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed key Room reads the stored hash from, and INSERT OR REPLACE keeps
        // that row single.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cae625350ea802698c1e22ac236b9dea')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onOpen(SQLiteConnection connection) {
        int initialValue = MyUserDd_Impl.initialValue;
        // Invalidation tracking starts here on every open, whether the file was just created or
        // migrated.
        this.database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPreMigrate(SQLiteConnection connection) {
        // Full-text-search sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> hashMap = new LinkedHashMap<>();
        // Primary-key position 1 marks id as the only key column; every other column passes 0, and
        // none has a default value.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("usercurrentWeight", new TableInfo.Column("usercurrentWeight", "REAL", true, 0, null, 1));
        hashMap.put("userTargetWeight", new TableInfo.Column("userTargetWeight", "REAL", true, 0, null, 1));
        hashMap.put("userAge", new TableInfo.Column("userAge", "INTEGER", true, 0, null, 1));
        hashMap.put("userHeight", new TableInfo.Column("userHeight", "REAL", true, 0, null, 1));
        hashMap.put("userUnitIndexWeight", new TableInfo.Column("userUnitIndexWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("userUnitIndexTargetWeight", new TableInfo.Column("userUnitIndexTargetWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("userUnitIndexHeight", new TableInfo.Column("userUnitIndexHeight", "INTEGER", true, 0, null, 1));
        hashMap.put("pointPeakWeight", new TableInfo.Column("pointPeakWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("pointLowerWeight", new TableInfo.Column("pointLowerWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("userPurposeIndex", new TableInfo.Column("userPurposeIndex", "INTEGER", true, 0, null, 1));
        hashMap.put("userUnitsIndex", new TableInfo.Column("userUnitsIndex", "INTEGER", true, 0, null, 1));
        // The two empty sets mean that no foreign keys and no indices are expected on the table.
        TableInfo tableInfo = new TableInfo("table_usr_info", hashMap, new LinkedHashSet(0), new LinkedHashSet(0));
        TableInfo read = TableInfo.Companion.read(connection, "table_usr_info");
        // On a mismatch, the message carries both the expected and the found table description, so
        // the failure shows which columns differ.
        return !tableInfo.equals(read) ? new RoomOpenDelegate.ValidationResult(false, "table_usr_info(com.galsatro.forlazy.base.database.entity.MyUserInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read) : new RoomOpenDelegate.ValidationResult(true, null);
    }
}
