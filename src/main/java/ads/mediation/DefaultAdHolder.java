/*
 * The single shared RecordStore instance, reached through INSTANCE.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class DefaultAdHolder extends RecordStore {
    @NotNull
    public static final DefaultAdHolder INSTANCE = new DefaultAdHolder();
}
