/*
 * Holds a StringMatcher together with two strings, key and label. All three are final and set only
 * by the constructor.
 */
package text.matcher;

import org.jetbrains.annotations.NotNull;

public final class MatcherEntry {
    @NotNull
    public final StringMatcher matcher;
    @NotNull
    public final String key;
    @NotNull
    public final String label;

    public MatcherEntry(@NotNull StringMatcher matcher, @NotNull String key, @NotNull String label) {
        this.matcher = matcher;
        this.key = key;
        this.label = label;
    }
}
