/*
 * Continuation state for the static ConfigCache.refreshConfig. invokeSuspend stores the resume
 * value, sets the sign bit of label and calls refreshConfig again with the owning cache and this
 * object.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigCache owner;
    public ConfigCache source;

    public ResumeContinuation(ConfigCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConfigCache.refreshConfig(owner, this);
    }
}
