/*
 * Records each error reported through its handler in its own list and also forwards it to the
 * parent's handler. Variables and root status come from the parent, and ContextUtils.getErrors
 * reads the errors list directly.
 */
package app.div.parsing;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ErrorCollectingContext implements ParsingContext, ContextProvider {

    @NotNull
    public final ParsingContext parent;

    @NotNull
    public final ArrayList<Exception> errors;

    @NotNull
    public final ErrorHandler errorHandler;

    public ErrorCollectingContext(@NotNull ParsingContext parentContext) {
        parent = parentContext;
        errors = new ArrayList<>();
        // The handler only keeps a reference to this context and appends to errors when an error
        // is reported.
        errorHandler = new ErrorHandler(this);
    }

    @NotNull
    @Override
    public final e7.d_2 getErrorHandler() {
        return errorHandler;
    }

    @NotNull
    @Override
    public final f7.e_2<K6.b_2<?>> getVariables() {
        return parent.getVariables();
    }

    @NotNull
    @Override
    public final ParsingContext getParent() {
        return parent;
    }

    @Override
    public final boolean isRoot() {
        // Root status is inherited from the parent, unlike ContextWrapper2.
        return parent.isRoot();
    }
}
