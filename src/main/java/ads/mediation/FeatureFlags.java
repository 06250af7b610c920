package ads.mediation;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * The mask is read from flagSupplier on every call, so replacing flagSupplier changes later
 * answers.
 */
public final class FeatureFlags {
    public static Function0 flagSupplier = new ServiceFactory(1);
    @NotNull
    public static final FeatureFlags instance = new FeatureFlags();

    // True when the event's bit is not set in the supplied flag mask.
    public final boolean isEnabled(@NotNull AnalyticsEventType event) {
        long flags = ((Number) flagSupplier.invoke()).longValue();
        long mask = event.bitMask;
        // For example, flags 0b0110 with mask 0b0100 give false.
        return !((flags & mask) != 0L);
    }
}
