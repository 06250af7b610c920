/*
 * Function0 that does nothing and returns Unit, for callers that need a callback with no action.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
