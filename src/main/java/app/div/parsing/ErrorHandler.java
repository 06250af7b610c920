/*
 * Appends each reported exception to its context's list, then passes it to the parent context's
 * handler so outer handlers still see it.
 */
package app.div.parsing;

public final class ErrorHandler implements e7.d_2 {

    public final ErrorCollectingContext context;

    public ErrorHandler(ErrorCollectingContext context) {
        this.context = context;
    }

    @Override
    public final void a(Exception error) {
        ErrorCollectingContext context = this.context;
        context.errors.add(error);
        context.parent.getErrorHandler().a(error);
    }
}
