/*
 * Coroutine exception handler that deals with an uncaught coroutine failure only by printing the
 * throwable's stack trace, in place of the thread's default uncaught-exception handling.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class StackTraceExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public StackTraceExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable throwable) {
        throwable.printStackTrace();
    }
}
