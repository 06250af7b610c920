/*
 * Holds the state of BidStrategy.runPhases while it is suspended; on resumption invokeSuspend
 * stores the incoming result, flags label as a resumption and calls runPhases with this object, so
 * it continues from the saved step.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class RunPhasesContinuation extends ContinuationImpl {
    public BidStrategy savedStrategy;

    public Object result;

    public int label;

    public final BidStrategy strategy;

    public RunPhasesContinuation(BidStrategy strategy, Continuation continuation) {
        super(continuation);
        this.strategy = strategy;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.strategy.runPhases(this);
    }
}
