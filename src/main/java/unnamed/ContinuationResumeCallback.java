package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.ResultValue;

public final class ContinuationResumeCallback implements Function1 {
    public final kotlinx.coroutines.k_2 continuation;

    public ContinuationResumeCallback(kotlinx.coroutines.k_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expects a Boolean, and any other type throws ClassCastException. The value resumes the
        // continuation as a successful result.
        Boolean bool = (Boolean) obj;
        this.continuation.resumeWith(ResultValue.constructor_impl(bool));
        return Unit.INSTANCE;
    }
}
