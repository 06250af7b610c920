/*
 * A closeable connection that compiles SQL text into a SQLiteStatement.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public interface SqlConnection extends java.lang.AutoCloseable {


    @NotNull
    SQLiteStatement prepare(@NotNull String sql);

}
