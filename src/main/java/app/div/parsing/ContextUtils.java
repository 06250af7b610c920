/*
 * Helpers over chains of parsing contexts: finding the nearest collected error list, and making
 * sure a context is wrapped in ContextWrapper2.
 */
package app.div.parsing;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.chain.B_2;

public final class ContextUtils {
    @NotNull
    public static final List<Exception> getErrors(@NotNull ParsingContext parsingContext) {
        // Walks up through ContextProvider parents until an ErrorCollectingContext is found; a
        // chain that ends elsewhere yields B_2.INSTANCE.
        if (parsingContext instanceof ErrorCollectingContext) {
            return ((ErrorCollectingContext) parsingContext).errors;
        }

        if (parsingContext instanceof ContextProvider) {
            return getErrors(((ContextProvider) parsingContext).getParent());
        }
        return B_2.INSTANCE;
    }

    @NotNull
    public static final ContextWrapper2 asErrorContext(@NotNull ParsingContext parsingContext) {
        // An existing ContextWrapper2 is returned as is, so repeated calls don't nest wrappers.
        ParsingContext context = parsingContext instanceof ContextWrapper2 ?
                parsingContext : new ContextWrapper2(parsingContext);
        return (ContextWrapper2) context;
    }
}
