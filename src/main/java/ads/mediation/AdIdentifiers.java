/*
 * Immutable value holding an ad unit id together with a network name and a source name, all fixed
 * once in the constructor.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class AdIdentifiers {
    public final String adUnitId;
    public final String networkName;
    public final String sourceName;

    public AdIdentifiers(@NotNull String adUnitId, @NotNull String networkName, @NotNull String sourceName) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.sourceName = sourceName;
    }
}
