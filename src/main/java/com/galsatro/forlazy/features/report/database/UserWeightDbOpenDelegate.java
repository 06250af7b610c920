/*
 * Creates, drops, opens and checks the SQLite schema behind a Room database that holds one table
 * of per-day weight entries. Room calls createAllTables on a new database and onPreMigrate and
 * onPostMigrate around migrations. It calls onValidateSchema to compare the live table with the
 * expected shape, and onOpen once a connection is ready. onOpen is the only method that uses the
 * owning database object.
 */
package com.galsatro.forlazy.features.report.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLite;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class UserWeightDbOpenDelegate extends RoomOpenDelegate {
    /**
     * The owning database, kept so onOpen can pass it the newly opened connection.
     */
    public final UserWeightDb_Impl database;

    public UserWeightDbOpenDelegate(UserWeightDb_Impl userWeightDb_Impl) {
        // Passes the schema version and two identity hashes to the base class; the first hash is
        // the same string that createAllTables writes into room_master_table.
        super(127, "f5e50d7df91cd5dbaff67d9fba4cd9e7", "0622a1fcaa2522ea15b14dab08239826");
        this.database = userWeightDb_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // id is the autoincrementing primary key, and every other column is NOT NULL, so an insert
        // must supply all six data values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rp_dayweight_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rp_month` INTEGER NOT NULL, `rp_day` INTEGER NOT NULL, `rp_year` INTEGER NOT NULL, `rp_Weight` REAL NOT NULL, `rp_unint_index` INTEGER NOT NULL, `tempWeigh` REAL NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, even if this statement
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5e50d7df91cd5dbaff67d9fba4cd9e7')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rp_dayweight_info`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        int i = UserWeightDb_Impl.ZERO;
        // Hands each newly opened connection to the owning database's invalidation tracker setup.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Runs before any migration step, so leftover full-text-search sync triggers are removed
        // before tables change.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // LinkedHashMap keeps the columns in the same order as the CREATE statement; id alone has
        // primary-key position 1, and every other column has 0.
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("rp_month", new TableInfo.Column("rp_month", "INTEGER", true, 0, null, 1));
        columns.put("rp_day", new TableInfo.Column("rp_day", "INTEGER", true, 0, null, 1));
        columns.put("rp_year", new TableInfo.Column("rp_year", "INTEGER", true, 0, null, 1));
        columns.put("rp_Weight", new TableInfo.Column("rp_Weight", "REAL", true, 0, null, 1));
        columns.put("rp_unint_index", new TableInfo.Column("rp_unint_index", "INTEGER", true, 0, null, 1));
        columns.put("tempWeigh", new TableInfo.Column("tempWeigh", "REAL", true, 0, null, 1));
        TableInfo tableInfo = new TableInfo("rp_dayweight_info", columns, new LinkedHashSet<TableInfo.ForeignKey>(), new LinkedHashSet<TableInfo.Index>());
        TableInfo existing = TableInfo.Companion.read(connection, "rp_dayweight_info");
        // When the table read from the connection matches the expected description, the schema is
        // valid and no message is needed.
        if (tableInfo.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // The failure message names the table and its entity class, then prints the expected and
        // found descriptions one after the other for comparison.
        return new RoomOpenDelegate.ValidationResult(false, "rp_dayweight_info(com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
    }
}
