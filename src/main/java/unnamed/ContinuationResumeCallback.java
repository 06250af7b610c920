/*
 * Function1 that resumes a suspended coroutine with the Boolean it is given, bridging a callback
 * into a CancellableContinuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;


public final class ContinuationResumeCallback implements Function1 {
    public final CancellableContinuation continuation;

    public ContinuationResumeCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails with ClassCastException before anything is resumed.
        Boolean bool = (Boolean) obj;
        this.continuation.resumeWith(bool);
        return Unit.INSTANCE;
    }
}
