/*
 * Continuation state for AdRepository.process as a suspending call: it keeps label, result and a
 * repository slot between suspensions. On resume invokeSuspend stores the new result, sets the
 * sign bit of label and calls process again with this same object.
 */
package ads.mediation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class LoadContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public AdRepository repositoryRef;

    public final AdRepository repository;

    public LoadContinuation3(AdRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.repository.process(this);
    }
}
