/*
 * Forwards SDK init results to the owning PlatformAdapter: success becomes onInitResult(true, "")
 * and an error becomes onInitResult(false, message).
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InitCallback implements AdInitCallback {

    @NotNull
    public final PlatformAdapter owner;

    public InitCallback(@NotNull PlatformAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitError(String str) {
        this.owner.onInitResult(false, str);
    }

    @Override
    public final void onInitSuccess() {
        this.owner.onInitResult(true, "");
    }
}
