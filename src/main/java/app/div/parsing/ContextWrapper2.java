/*
 * Wraps a parsing context, passing its error handler and variables straight through, exposing it
 * as the parent and reporting itself as non-root.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;

public final class ContextWrapper2 implements ParsingContext, ContextProvider {

    @NotNull
    public final ParsingContext wrapped;

    public ContextWrapper2(@NotNull ParsingContext wrapped) {
        this.wrapped = wrapped;
    }

    @NotNull
    @Override
    public final e7.d_2 getErrorHandler() {
        return wrapped.getErrorHandler();
    }

    @NotNull
    @Override
    public final f7.e_2<K6.b_2<?>> getVariables() {
        return wrapped.getVariables();
    }

    @NotNull
    @Override
    public final ParsingContext getParent() {
        return wrapped;
    }

    @Override
    public final boolean isRoot() {
        // Always false whatever the wrapped context says, unlike ErrorCollectingContext, which
        // takes its parent's answer.
        return false;
    }
}
