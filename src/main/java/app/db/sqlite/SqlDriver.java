/*
 * Opens a SqlConnection by name; callers close what it returns.
 */
package app.db.sqlite;

import org.jetbrains.annotations.NotNull;

public interface SqlDriver {


    @NotNull
    SqlConnection open(@NotNull String name);

}
