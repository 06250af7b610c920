package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class AnyThinkAdapter extends AbstractAdLoader<AdSlot> {
    public AnyThinkAdapter() {
        // The no-argument form uses an empty id.
        this("");
    }

    public AnyThinkAdapter(@NotNull String str) {
        super(str, AdapterFactory.DEFAULT, EventTypes.ANY_THINK);
    }

    @Override
    public final void loadAd(@NotNull String str) {
        // Passes this loader's network ids, the given placement and the fixed value 2.
        AdLoader.reportShouldShow(this.networkIds, str, 2);
    }
}
