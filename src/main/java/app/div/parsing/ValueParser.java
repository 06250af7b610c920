/*
 * Reads a value of type V from a JSON object, given a template of type T and a parsing context.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface ValueParser<D, T extends K6.b_2<V>, V> {

    V parseValue(@NotNull ParsingContext parsingContext, @NotNull T template, JSONObject object);
}
