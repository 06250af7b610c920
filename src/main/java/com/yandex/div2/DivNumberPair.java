/*
 * Holds a pair of template values, one string and one double. It turns them into JSON by handing
 * itself to the shared number-pair parser under the default parsing context.
 */
package com.yandex.div2;

import field.TemplateValue;
import json.JsonSerializable;
import json.JsonTypeConverter;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import app.div.parsing.DivParsers;
import app.div.parsing.ParsingContext;

public final class DivNumberPair implements JsonSerializable, JsonTypeConverter<DivNumber> {
    @NotNull
    public final TemplateValue<String> stringValue;
    @NotNull
    public final TemplateValue<Double> doubleValue;

    public DivNumberPair(@NotNull TemplateValue<String> stringValue, @NotNull TemplateValue<Double> doubleValue) {
        this.stringValue = stringValue;
        this.doubleValue = doubleValue;
    }

    @Override
    @NotNull
    public final JSONObject toJson() {
        DivNumberPairParser parser = DivParsers.components.numberPairParser.getValue();
        ParsingContext context = DivParsers.defaultContext;
        // The parser is fetched only for this null check: getClass throws NullPointerException if
        // no parser is registered, while serialization itself runs through the static method
        // below.
        parser.getClass();
        return DivNumberPairParser.serialize(context, this);
    }
}
