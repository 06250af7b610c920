/*
 * Supplies an error handler and a variable store for parsing; a context counts as root unless it
 * overrides isRoot.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;

public interface ParsingContext {
    @NotNull
    e7.d_2 getErrorHandler();

    @NotNull
    f7.e_2<K6.b_2<?>> getVariables();

    default boolean isRoot() {
        return true;
    }
}
