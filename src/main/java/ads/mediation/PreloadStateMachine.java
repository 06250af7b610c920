/*
 * Continuation that resumes BiddingWorker2.preloadNetworkAd: it stores the resumed result, sets
 * the top bit of label, and calls preloadNetworkAd again with itself and a null argument.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class PreloadStateMachine extends ContinuationImpl {
    public BiddingWorker2 savedWorker;
    public Object result;
    public int label;
    public final BiddingWorker2 this$0;

    public PreloadStateMachine(BiddingWorker2 bannerPlacement, Continuation continuation) {
        super(continuation);
        this.this$0 = bannerPlacement;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BiddingWorker2.preloadNetworkAd(this.this$0, null, this);
    }
}
