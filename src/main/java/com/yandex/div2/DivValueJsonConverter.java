/*
 * Converts a DivValue between JSON and objects. Parsing switches on the object's type string over
 * eight built-in kinds (string, number, integer, boolean, color, url, dict and array), each
 * wrapped in its own DivValue variant. Any other type name is looked up as a custom template and
 * either parsed by the custom parser or rejected. Serializing walks the same eight variants in the
 * same order by runtime class and calls each one's static serializer with the given context.
 */
package com.yandex.div2;

import errors.IllegalStateError;
import json.JsonErrors;
import json.JsonParsingException;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import app.div.parsing.JsonParser;
import app.div.parsing.JsonSerializer;
import app.div.parsing.ParsingContext;
import reader.JsonReader;
import template.JsonTemplate;

public final class DivValueJsonConverter implements JsonSerializer, JsonParser {
    @NotNull
    public final DivComponents components;

    public DivValueJsonConverter(@NotNull DivComponents components) {
        this.components = components;
    }

    @Override
    public final Object parse(ParsingContext context, JSONObject obj) {
        // The built-in names take precedence: a custom template registered as "string", for
        // example, is never consulted, because the switch returns first.
        String type = JsonReader.readType(obj);
        switch (type) {
            case "string":
                // The parser is fetched only so that getClass fails fast when the component is
                // null; the static deserialize takes the JSON object alone, not the context.
                this.components.stringParser.getValue().getClass();
                return new DivValue.StringValue(DivStringParser.deserialize(obj));

            case "number":
                this.components.numberParser.getValue().getClass();
                return new DivValue.NumberValue(DivNumberParser.deserialize(obj));

            case "integer":
                this.components.integerParser.getValue().getClass();
                return new DivValue.IntegerValue(DivIntegerParser.deserialize(obj));

            case "boolean":
                this.components.booleanParser.getValue().getClass();
                return new DivValue.BooleanValue(DivBooleanParser.deserialize(obj));

            case "color":
                this.components.colorParser.getValue().getClass();
                return new DivValue.ColorValue(DivColorParser.deserialize(obj));

            case "url":
                this.components.urlParser.getValue().getClass();
                return new DivValue.UrlValue(DivUrlParser.deserialize(obj));

            case "dict":
                this.components.dictParser.getValue().getClass();
                return new DivValue.DictValue(DivDictParser.deserialize(obj));

            case "array":
                this.components.arrayParser.getValue().getClass();
                return new DivValue.ArrayValue(DivArrayParser.deserialize(obj));

            default:
                break;
        }
        // Unknown types are resolved through the registered custom templates
        JsonTemplate template = context.getVariables().lookup(type, obj);
        // A lookup that yields some other template kind, or nothing, is treated like an unknown
        // type and raises an invalid-value error naming the type field.
        DivCustom custom = (template instanceof DivCustom) ? (DivCustom) template : null;
        if (custom == null) {
            throw JsonErrors.invalidValue(obj, "type", type);
        }
        // The matched DivCustom template and the raw JSON go to the custom parser, and its result
        // is returned as it is.
        return this.components.customParser.getValue().parse(custom, obj);
    }

    @Override
    public final JSONObject serialize(ParsingContext context, Object data) {
        // Throws ClassCastException if data is not a DivValue.
        return toJson(context, (DivValue) data);
    }

    @NotNull
    public final JSONObject toJson(@NotNull ParsingContext context, @NotNull DivValue value) throws JsonParsingException {
        // Each branch unwraps the variant's value field and passes it, with the caller's context,
        // to that kind's static serializer; the fetched parser is used only for its null check.
        if (value instanceof DivValue.StringValue) {
            DivStringParser parser = this.components.stringParser.getValue();
            DivString data = ((DivValue.StringValue) value).value;
            parser.getClass();
            return DivStringParser.serialize(context, data);
        }
        if (value instanceof DivValue.NumberValue) {
            DivNumberParser parser = this.components.numberParser.getValue();
            DivNumber data = ((DivValue.NumberValue) value).value;
            parser.getClass();
            return DivNumberParser.serialize(context, data);
        }
        if (value instanceof DivValue.IntegerValue) {
            DivIntegerParser parser = this.components.integerParser.getValue();
            DivInteger data = ((DivValue.IntegerValue) value).value;
            parser.getClass();
            return DivIntegerParser.serialize(context, data);
        }
        if (value instanceof DivValue.BooleanValue) {
            DivBooleanParser parser = this.components.booleanParser.getValue();
            DivBoolean data = ((DivValue.BooleanValue) value).value;
            parser.getClass();
            return DivBooleanParser.serialize(context, data);
        }
        if (value instanceof DivValue.ColorValue) {
            DivColorParser parser = this.components.colorParser.getValue();
            DivColor data = ((DivValue.ColorValue) value).value;
            parser.getClass();
            return DivColorParser.serialize(context, data);
        }
        if (value instanceof DivValue.UrlValue) {
            DivUrlParser parser = this.components.urlParser.getValue();
            DivUrl data = ((DivValue.UrlValue) value).value;
            parser.getClass();
            return DivUrlParser.serialize(context, data);
        }
        if (value instanceof DivValue.DictValue) {
            DivDictParser parser = this.components.dictParser.getValue();
            DivDict data = ((DivValue.DictValue) value).value;
            parser.getClass();
            return DivDictParser.serialize(context, data);
        }
        if (value instanceof DivValue.ArrayValue) {
            DivArrayParser parser = this.components.arrayParser.getValue();
            DivArray data = ((DivValue.ArrayValue) value).value;
            parser.getClass();
            return DivArrayParser.serialize(context, data);
        }
        // Any DivValue outside the eight checked variants reaches here, so a value with no branch
        // above cannot be serialized by this converter.
        throw new IllegalStateError();
    }
}
