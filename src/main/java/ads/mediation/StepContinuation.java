/*
 * Suspension frame for AdRepository.fetchAd that holds a unit id, three step counters and an owner
 * between suspensions. On resume it stores the result, sets the sign bit of state and calls
 * fetchAd again, with null and this frame, on the repository given at construction.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class StepContinuation extends ContinuationImpl {
    public int stepA;
    public int stepB;
    public int stepC;
    public Object result;
    public int state;
    public String unitId;
    public AdRepository owner;
    public final AdRepository outer;

    public StepContinuation(AdRepository repository, Continuation completion) {
        super(completion);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.fetchAd(null, this);
    }
}
