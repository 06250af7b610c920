package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * Holds runPhases' saved state and resume point across suspension.
 */
public final class RunPhasesContinuation extends D7.c_2 {
    public BidStrategy savedStrategy;

    public Object result;

    public int label;

    public final BidStrategy strategy;

    public RunPhasesContinuation(BidStrategy strategy, C7.c_2 continuation) {
        super(continuation);
        this.strategy = strategy;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters runPhases with this object so it resumes at label.
        return this.strategy.runPhases(this);
    }
}
