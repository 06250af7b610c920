/*
 * SQLite helper that owns the single event table bvJBy2KZ, which is created on first open from
 * CREATE_TABLE_SQL. delete, insert and query each get the database on demand. When it is not open,
 * they return quietly, with query returning null. onUpgrade is empty, so a version bump keeps the
 * existing schema and rows. EventStore supplies the clauses, columns, order and limits.
 */
package app.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public final class EventDatabase extends SQLiteOpenHelper {
    public static final String CREATE_TABLE_SQL;

    @Override
    public final void onUpgrade(SQLiteDatabase  db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op if the table is already present.
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    public final void delete(String whereClause, String[] whereArgs) {
        SQLiteDatabase  db = this.getWritableDatabase();
        // A database that is not open turns the delete into a silent no-op rather than an error.
        if (db == null || !db.isOpen()) {
            return;
        }

        db.beginTransaction();

        try {
            // A null whereClause deletes every row of the table.
            db.delete("bvJBy2KZ", whereClause, whereArgs);
        } finally {
            // setTransactionSuccessful sits in finally, so the transaction is committed whether or
            // not delete threw; any exception still propagates after endTransaction.
            db.setTransactionSuccessful();
            db.endTransaction();
        }

    }

    public final void insert(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (db == null || !db.isOpen()) {
            return;
        }

        // insertOrThrow reports failures as an SQLException instead of returning -1, so callers
        // must catch it.
        db.insertOrThrow("bvJBy2KZ", null, values);
    }

    public final Cursor query(String orderBy, String limit, String[] columns) {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null || !db.isOpen()) {
            return null;
        }

        // The caller owns the returned cursor and must close it. A null orderBy or limit means
        // default order and no limit.
        Cursor cursor = db.query("bvJBy2KZ", columns, null, null, null, null, orderBy, limit);
        return cursor;
    }

    public EventDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    static {
        // Locale.ENGLISH keeps the %d defaults as ASCII digits whatever the device locale.
        // f7Lde_yf and B0YXizjLU are non-null integers defaulting to 0. AUTOINCREMENT means _id
        // values of deleted rows are not reused.
        CREATE_TABLE_SQL = String.format(
                Locale.ENGLISH,
                "CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY AUTOINCREMENT, %s INTEGER NOT NULL DEFAULT %d, %s INTEGER NOT NULL DEFAULT %d, kASoxKjf TEXT, event_eid TEXT);",
                "bvJBy2KZ",
                "f7Lde_yf",
                0,
                "B0YXizjLU",
                0
        );
    }
}
