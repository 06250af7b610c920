/*
 * Ignores the text except for the empty check. An empty string passes when allowEmpty is set, and
 * otherwise the result is whatever the o1_2 predicate returns.
 */
package text.matcher;

import com.yandex.div.core.view2.divs.o1_2;

import org.jetbrains.annotations.NotNull;

public final class FlagOrEmptyMatcher extends StringMatcher {
    @NotNull
    public final o1_2 predicate;

    public FlagOrEmptyMatcher(boolean allowEmpty, @NotNull o1_2 predicate) {
        super(allowEmpty);
        this.predicate = predicate;
    }

    @Override // text.matcher.StringMatcher
    public final boolean matches(@NotNull String value) {
        // Because of the short-circuit, the predicate isn't called when empty input is allowed and
        // the value is empty.
        return (this.allowEmpty && value.length() == 0) || this.predicate.invoke().booleanValue();
    }
}
