package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of fetchAds; the sign bit on state marks a resume.
 */
public final class FetchContinuation extends ContinuationImpl {
    public AdRepository owner;
    public Object result;
    public int state;
    public final AdRepository source;

    public FetchContinuation(AdRepository adRepository, Continuation continuation) {
        super(continuation);
        this.source = adRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchAds(this);
    }
}
