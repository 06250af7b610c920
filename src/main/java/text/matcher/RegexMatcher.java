/*
 * Accepts a string when it is empty and allowEmpty is set, or when the whole string matches the
 * regex.
 */
package text.matcher;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class RegexMatcher extends StringMatcher {
    @NotNull
    public final Regex regex;

    public RegexMatcher(@NotNull Regex regex, boolean allowEmpty) {
        super(allowEmpty);
        this.regex = regex;
    }

    @Override // text.matcher.StringMatcher
    public final boolean matches(@NotNull String value) {
        // Kotlin's Regex.matches needs the entire input to match, so a pattern of one or more
        // digits rejects "12a".
        return (this.allowEmpty && value.length() == 0) || this.regex.matches(value);
    }
}
