/*
 * Base for values that serialize to JSON through one shared converter under the default parsing
 * context. Each of its two holders wraps a single payload, a DivData or a DivItem, and adds no
 * serialization of its own.
 */
package com.yandex.div2;

import json.JsonSerializable;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import app.div.parsing.DivParsers;

public abstract class DivSerializableValue implements JsonSerializable {
    /**
     * Starts as null; no code in this class assigns it.
     */
    public Integer hash;

    @Override
    @NotNull
    public final JSONObject toJson() {
        return DivParsers.components.serializableValueConverter.getValue().toJson(DivParsers.defaultContext, this);
    }

    public static final class DivDataHolder extends DivSerializableValue {
        @NotNull
        public final DivData data;

        public DivDataHolder(@NotNull DivData data) {
            this.data = data;
        }
    }

    public static final class DivItemHolder extends DivSerializableValue {
        @NotNull
        public final DivItem item;

        public DivItemHolder(@NotNull DivItem item) {
            this.item = item;
        }
    }
}
