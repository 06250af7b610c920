/*
 * Immutable pair of two non-null strings, first and second, fixed in the constructor.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class KeyPair {

    public final String first;

    public final String second;


    public KeyPair(@NotNull String first, @NotNull String second) {

        this.first = first;
        this.second = second;

    }
}
