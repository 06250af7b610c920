/*
 * Continuation state for AdController.loadAndAttach. It keeps the controller it was created for.
 * On resumption it stores the result, sets the sign bit of the label and calls loadAndAttach again
 * with itself as the continuation.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation3 extends ContinuationImpl {

    public AdController controller;
    public Object result;
    public int label;
    public final AdController owner;

    public ResumeContinuation3(AdController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AdController.loadAndAttach(this.owner, null, null, this);
    }
}
