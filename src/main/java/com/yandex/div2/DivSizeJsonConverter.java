/*
 * Converts a DivSize, which is either a fixed or a relative size, between JSON and objects.
 * Parsing reads the object's type string and checks the context's variables for a DivSize template
 * registered under that name. A found template decides the variant and supplies its inner value as
 * the base for deserializing. Serializing picks the variant's parser by the value's runtime class.
 * Both directions take their parsers from the shared components.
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

public final class DivSizeJsonConverter implements JsonSerializer, JsonParser {
    @NotNull
    public final DivComponents components;

    public DivSizeJsonConverter(@NotNull DivComponents components) {
        this.components = components;
    }

    @Override
    public final Object parse(ParsingContext context, JSONObject obj) {
        String type = JsonReader.readType(obj);
        // A template registered under the type name wins over the literal string: if it is named,
        // say, "my_size" and is a Relative, the type becomes "relative" so the later branches can
        // match.
        JsonTemplate existingTemplate = context.getVariables().get(type);
        DivSize existing = (existingTemplate instanceof DivSize) ? (DivSize) existingTemplate : null;
        if (existing != null) {
            if (existing instanceof DivSize.Fixed) {
                type = "fixed";
            } else if (existing instanceof DivSize.Relative) {
                type = "relative";
            } else {
                throw new IllegalStateError();
            }
        }
        if (type.equals("fixed")) {
            DivFixedSizeJson.DivFixedSizeParser parser = components.fixedSizeParser.getValue();
            // Stays null when no template was found, so deserializing works from the JSON alone;
            // otherwise it is the inner value of the found template.
            Object template = null;
            if (existing != null) {
                if (existing instanceof DivSize.Fixed) {
                    template = ((DivSize.Fixed) existing).value;
                } else if (existing instanceof DivSize.Relative) {
                    template = ((DivSize.Relative) existing).value;
                } else {
                    throw new IllegalStateError();
                }
            }
            DivFixedSize fixedTemplate = (DivFixedSize) template;
            // The parser is fetched only so that a missing one fails here with
            // NullPointerException; the static deserialize does the work.
            parser.getClass();
            return new DivSize.Fixed(DivFixedSizeJson.DivFixedSizeParser.deserialize(context, fixedTemplate, obj));
        } else if (type.equals("relative")) {
            DivRelativeSizeParser parser = components.relativeSizeParser.getValue();
            Object template = null;
            if (existing != null) {
                if (existing instanceof DivSize.Fixed) {
                    template = ((DivSize.Fixed) existing).value;
                } else if (existing instanceof DivSize.Relative) {
                    template = ((DivSize.Relative) existing).value;
                } else {
                    throw new IllegalStateError();
                }
            }
            DivRelativeSize relativeTemplate = (DivRelativeSize) template;
            parser.getClass();
            return new DivSize.Relative(DivRelativeSizeParser.deserialize(context, relativeTemplate, obj));
        } else {
            // Reached for a type that is neither "fixed" nor "relative" and names no DivSize
            // template.
            throw JsonErrors.invalidValue(obj, "type", type);
        }
    }

    @Override
    public final JSONObject serialize(ParsingContext context, Object data) {
        // Throws ClassCastException if data is not a DivSize.
        return toJson(context, (DivSize) data);
    }

    @NotNull
    public final JSONObject toJson(@NotNull ParsingContext context, @NotNull DivSize value) throws JsonParsingException {
        if (value instanceof DivSize.Fixed) {
            DivFixedSizeJson.DivFixedSizeParser parser = components.fixedSizeParser.getValue();
            DivFixedSize data = ((DivSize.Fixed) value).value;
            parser.getClass();
            return DivFixedSizeJson.DivFixedSizeParser.serialize(context, data);
        } else if (value instanceof DivSize.Relative) {
            DivRelativeSizeParser parser = components.relativeSizeParser.getValue();
            DivRelativeSize data = ((DivSize.Relative) value).value;
            parser.getClass();
            return DivRelativeSizeParser.serialize(context, data);
        } else {
            // Any DivSize subclass other than the two variants lands here.
            throw new IllegalStateError();
        }
    }
}
