/*
 * Narrows JsonParser so that the result is a K6.b_2 subtype and is declared never null.
 */
package app.div.parsing;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JsonValueParser<D, T extends K6.b_2<?>> extends JsonParser<D, T> {

    @NotNull
    @Override
    T parse(@NotNull ParsingContext parsingContext, JSONObject object);
}
