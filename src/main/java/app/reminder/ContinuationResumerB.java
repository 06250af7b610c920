/*
 * Resumes a suspended coroutine with the Boolean passed to invoke, so a one-argument callback can
 * finish a CancellableContinuation, and returns Unit.
 */
package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;


public final class ContinuationResumerB implements Function1 {
    public final CancellableContinuation continuation;

    public ContinuationResumerB(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing makes a null argument throw before the continuation is resumed.
        bool.booleanValue();
        this.continuation.resumeWith(bool);
        return Unit.INSTANCE;
    }
}
