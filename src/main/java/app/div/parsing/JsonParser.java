/*
 * Builds a value of type V from a JSON object within a parsing context.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JsonParser<D, V> {
    V parse(@NotNull ParsingContext parsingContext, JSONObject object);
}
