/*
 * A parsing context that exposes the parent context it sits over.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;

public interface ContextProvider extends ParsingContext {
    @NotNull
    ParsingContext getParent();
}
