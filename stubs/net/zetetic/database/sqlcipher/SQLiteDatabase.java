// Stand-in for SQLCipher for Android (net.zetetic). The registry serves it, but its native library is
// built for Android devices only and cannot load on the JVM where the tests and scripts/start run. This
// stand-in keeps the same calls over the framework SQLite: the passphrase is accepted and ignored, so
// NO encryption is done.
package net.zetetic.database.sqlcipher;

import android.database.DatabaseErrorHandler;

/** A database opened over the framework SQLite (the password is not applied). */
public class SQLiteDatabase {
    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens (with the flags, e.g. CREATE_IF_NECESSARY) the database at path. */
    public static SQLiteDatabase s(int flags, String path, android.database.sqlite.SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook, byte[] password) {
        int f = (flags & 0x10000000) != 0 ? android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY : 0;
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, f | android.database.sqlite.SQLiteDatabase.OPEN_READWRITE, errorHandler));
    }

    /** Runs one statement that returns no rows. */
    public void p(String sql, Object[] args) {
        execSQL(sql, args);
    }

    public void execSQL(String sql, Object[] args) {
        if (args == null) {
            db.execSQL(sql);
        } else {
            db.execSQL(sql, args);
        }
    }

    /** Closes the database. */
    public void k() {
        db.close();
    }
}
