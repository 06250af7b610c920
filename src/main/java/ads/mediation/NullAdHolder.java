/*
 * Provides one shared RecordStore instance, created when the class loads, with no members of its
 * own.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class NullAdHolder extends RecordStore {

    @NotNull
    public static final NullAdHolder INSTANCE = new NullAdHolder();
}
