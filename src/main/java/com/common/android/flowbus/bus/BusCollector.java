/*
 * Wraps a bus event callback as a FlowCollector: each emitted value is handed, together with the
 * callback, to the owning bus's deliverValue, and emit returns Unit at once without suspending.
 */
package com.common.android.flowbus.bus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class BusCollector<T> implements FlowCollector {
    public final BaseBus bus;
    public final Function1<T, Unit> onEvent;

    public BusCollector(BaseBus baseBus, Function1<? super T, Unit> onEvent) {
        this.bus = baseBus;
        // The unchecked cast narrows the wildcard type so the callback can be stored as a
        // Function1 of T.
        this.onEvent = (Function1<T, Unit>) onEvent;
    }

    @Override
    public final Object emit(@NotNull Object value, @NotNull Continuation continuation) {
        this.bus.deliverValue(value, (Function1) this.onEvent);
        return Unit.INSTANCE;
    }
}
