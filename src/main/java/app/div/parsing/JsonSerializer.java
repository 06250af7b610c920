/*
 * Turns a value of type V into a JSON object within a parsing context.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JsonSerializer<D, V> {
    JSONObject toJson(@NotNull ParsingContext parsingContext, V v);
}
