/*
 * Runs a single SQL statement on a SqlConnection, and builds and throws an SQLException from an
 * error code and an optional message.
 */
package app.db.sqlite;

import android.database.SQLException;

import androidx.sqlite.SQLiteStatement;

import kotlin.jdk7.AutoCloseableKt;

import org.jetbrains.annotations.NotNull;

public final class SqlStatementUtils {

    public static final void executeStatement(@NotNull String sql, @NotNull SqlConnection sqlConnection) {
        SQLiteStatement sqliteStatementPrepare = sqlConnection.prepare(sql);
        // Steps once; the statement is closed on both paths, and an error from step is handed to
        // closeFinally and then rethrown.
        try {
            sqliteStatementPrepare.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(sqliteStatementPrepare, th);
            }
        }
        AutoCloseableKt.closeFinally(sqliteStatementPrepare, null);
    }

    /**
     * Always throws; code 5 with a null message gives "Error code: 5".
     */
    public static final void throwSqlError(int errorCode, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error code: " + errorCode);
        if (message != null) {
            sb.append(", message: ".concat(message));
        }
        String string = sb.toString();
        throw new SQLException(string);
    }
}
