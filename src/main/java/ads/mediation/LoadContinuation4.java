/*
 * Continuation state for the suspend function AdLoadUtils.isAdAvailableToLoad. On resumption it
 * stores the result, sets the sign bit of the label and calls that function again with itself.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class LoadContinuation4<T extends AdSession> extends ContinuationImpl {

    public Object result;
    public int label;

    public LoadContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AdLoadUtils.isAdAvailableToLoad(null, null, this);
    }
}
