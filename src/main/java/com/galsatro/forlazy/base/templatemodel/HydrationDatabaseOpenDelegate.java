/*
 * Tells Room how to create, drop, open and check the single water_intake table of
 * HydrationDatabase_Impl at schema version 2. createAllTables builds the table and records the
 * identity hash in room_master_table. onValidateSchema compares the expected column layout with
 * what the connection actually holds and reports any difference. onOpen hands each opened
 * connection to the owning database so its invalidation tracker is set up.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class HydrationDatabaseOpenDelegate extends RoomOpenDelegate {
    public final HydrationDatabase_Impl database;

    public HydrationDatabaseOpenDelegate(HydrationDatabase_Impl hydrationDatabase_Impl) {
        // The first hash is the same value createAllTables writes into room_master_table, so the
        // two must change together.
        super(2, "59a6b26a123451f4b594cb97f9efee10", "ffdc988a3b0236f10a559e832877597f");
        this.database = hydrationDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection sqlConnection) {
        // IF NOT EXISTS lets this run against a database that already has the table. AUTOINCREMENT
        // pairs with the insert adapter's nullif(?, 0), so an id of 0 receives a new row id.
        SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `water_intake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `intakeAmount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 is replaced rather than added, so only one identity hash is
        // ever kept.
        SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59a6b26a123451f4b594cb97f9efee10')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops only water_intake and leaves room_master_table in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `water_intake`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection db) {
        this.database.initInvalidationTracker(db);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes full-text-search sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The arguments are name, type, not-null flag, primary-key position (1 for id, 0 for the
        // other columns), default value (none) and a source flag.
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        linkedHashMap.put("intakeAmount", new TableInfo.Column("intakeAmount", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // The two empty sets mean the expected table has no foreign keys and no indices.
        TableInfo tableInfo = new TableInfo("water_intake", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoRead = TableInfo.Companion.read(connection, "water_intake");
        if (tableInfo.equals(tableInfoRead)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // On a mismatch, the message prints both the expected and the found layout, so a failed
        // open shows which part differs.
        return new RoomOpenDelegate.ValidationResult(false, "water_intake(com.galsatro.forlazy.base.templatemodel.WaterIntake).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
    }
}
