/*
 * Exposes one shared instance through INSTANCE; the class declares no other members.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class AdSdkRegistry {
    @NotNull
    public static final AdSdkRegistry INSTANCE = new AdSdkRegistry();
}
