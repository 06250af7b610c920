/*
 * A Function0 that does nothing and returns Unit, for callers that need a callback.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
