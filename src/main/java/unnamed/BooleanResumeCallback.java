/*
 * Kotlin one-argument callback that hands a Boolean result back to a suspended coroutine by
 * resuming its continuation, then returns Unit. The stored mode does not change what either branch
 * does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;


// Resumes the continuation with the Boolean it is invoked with.
public final class BooleanResumeCallback implements Function1 {

    public final int mode;
    /**
     * A CancellableContinuation throws if it is resumed a second time, so each instance should be
     * invoked at most once.
     */
    public final CancellableContinuation continuation;

    public BooleanResumeCallback(CancellableContinuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                final Boolean booleanResult = (Boolean) obj;
                continuation.resumeWith(booleanResult);
                break;
            }
            default: {
                final Boolean booleanResult = (Boolean) obj;
                continuation.resumeWith(booleanResult);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
