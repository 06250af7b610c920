/*
 * Base for string tests. Subclasses implement matches and read allowEmpty to let an empty input
 * pass.
 */
package text.matcher;

import org.jetbrains.annotations.NotNull;

public abstract class StringMatcher {
    public final boolean allowEmpty;

    public abstract boolean matches(@NotNull String value);

    public StringMatcher(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }
}
