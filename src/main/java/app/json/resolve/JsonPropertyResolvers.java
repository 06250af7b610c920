/*
 * Resolves a single property of a JSON object from a template field, with a value present in the
 * JSON taking priority. Each resolve method except resolveTemplateItem uses the same order: if the
 * field is overridable and the JSON has the key, that key is read. Otherwise the field's type
 * decides, and any type besides 2 and 3 throws missingValue in the required variants and yields
 * null in the Nullable ones. Reading is delegated to ValueReader and ExpressionReader; Defaults
 * supplies the identity converter and validator when a caller passes none. Template-held objects
 * are resolved through a ValueParser that is fetched lazily.
 */
package app.json.resolve;

import app.bridge.TypedAdapter;
import app.div.parsing.JsonParser;
import app.div.parsing.ParsingContext;
import app.div.parsing.ValueParser;
import app.json.errors.JsonErrors;
import app.json.errors.JsonParsingException;
import app.json.field.TemplateValue;
import app.json.template.JsonTemplate;
import app.util.Lazy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.json.expressions.b_2;
import com.yandex.div.json.expressions.c_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Resolves template fields against a JSON object. A field of type 2 holds a value given in the template,
 * a field of type 3 names another key of the JSON object to read from.
 */
public final class JsonPropertyResolvers {
    /**
     * Required plain value; typeHelper and resolveInteger go to ValueReader.readValue on both read
     * paths. Example: a type 3 field referencing "w_ref", with the JSON holding "w_ref" but not
     * key, reads "w_ref"; if key were also present and the field overridable, key would be read
     * instead.
     */
    @NonNull
    public static Object resolveObject(@NonNull TemplateValue parseTemplateObject, @NonNull JSONObject parseTemplateArray, @NonNull String key, @NonNull Function1 typeHelper, @NonNull Validator resolveInteger) {
        // When overridable is false, the key is ignored even if the JSON has it, and the template
        // decides alone.
        if (parseTemplateObject.overridable && parseTemplateArray.has(key)) {
            return ValueReader.readValue(parseTemplateArray, key, typeHelper, resolveInteger);
        }
        int type = parseTemplateObject.type;
        if (type == 2) {
            return ((TemplateValue.ResolvedValue) parseTemplateObject).value;
        }
        // Any other type, for instance a field that carries no value, throws missingValue naming
        // the key and the JSON object.
        if (type != 3) {
            throw JsonErrors.missingValue(key, parseTemplateArray);
        }
        return ValueReader.readValue(parseTemplateArray, ((TemplateValue.ReferenceValue) parseTemplateObject).reference, typeHelper, resolveInteger);
    }

    /**
     * Required object. On the JSON paths the object is parsed by resolveRatio; on the type 2 path
     * the stored JsonTemplate is resolved against this JSON by the template parser, and a
     * JsonParsingException is rethrown through resolveFailed, which names key so the error points
     * at this property.
     */
    @NonNull
    public static <T extends JsonTemplate<V>, V> V resolveTemplateValue(@NonNull ParsingContext parseStringList, @NonNull TemplateValue<T> parseBooleanArray, @NonNull JSONObject parseJsonobjectWithLabel, @NonNull String key, @NonNull Lazy<ValueParser<JSONObject, T, V>> resolveTemplateBoolean, @NonNull Lazy<JsonParser<JSONObject, V>> resolveRatio) {
        if (parseBooleanArray.overridable && parseJsonobjectWithLabel.has(key)) {
            return ValueReader.readObject(parseStringList, parseJsonobjectWithLabel, key, resolveRatio);
        }
        int type = parseBooleanArray.type;
        if (type != 2) {
            if (type == 3) {
                return ValueReader.readObject(parseStringList, parseJsonobjectWithLabel, ((TemplateValue.ReferenceValue) parseBooleanArray).reference, resolveRatio);
            }
            throw JsonErrors.missingValue(key, parseJsonobjectWithLabel);
        }
        JsonTemplate jsonTemplate = (JsonTemplate) ((TemplateValue.ResolvedValue) parseBooleanArray).value;
        // The lazy template parser is obtained only on this path, so resolving from JSON or
        // through a reference never creates it.
        ValueParser value = resolveTemplateBoolean.getValue();
        try {
            return (V) value.resolve(parseStringList, jsonTemplate, parseJsonobjectWithLabel);
        } catch (JsonParsingException e) {
            throw JsonErrors.resolveFailed(parseJsonobjectWithLabel, key, e);
        }
    }

    /**
     * Required expression with no caller-supplied converter: the JSON key is read with the
     * identity converter and the default validator, while the reference path calls
     * readBasicExpression, which receives neither.
     */
    @NonNull
    public static <V> b_2<V> resolveExpression(@NonNull ParsingContext privateAsWithResolver, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> significantFractionDigitsGivenRequired) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readExpression(privateAsWithResolver, parseJsonobject, key, significantFractionDigitsGivenRequired, Defaults.actionDispatcher, Defaults.intValidator);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            throw JsonErrors.missingValue(key, parseJsonobject);
        }
        return ExpressionReader.readBasicExpression(privateAsWithResolver, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, significantFractionDigitsGivenRequired);
    }

    /**
     * Like resolveExpression, but the caller's converter is applied and the default validator is
     * used on both read paths.
     */
    @NonNull
    public static <R, V> b_2<V> resolveExpressionConverted(@NonNull ParsingContext privateAsWithResolver, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> parseOptionalInt, @NonNull Function1<R, V> resolveBoolean) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readExpression(privateAsWithResolver, parseJsonobject, key, parseOptionalInt, resolveBoolean, Defaults.intValidator);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            throw JsonErrors.missingValue(key, parseJsonobject);
        }
        return ExpressionReader.readExpression(privateAsWithResolver, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, parseOptionalInt, resolveBoolean, Defaults.intValidator);
    }

    /**
     * The caller supplies both converter and validator, and the same pair is used whether the key
     * or the referenced key is read.
     */
    @NonNull
    public static <R, V> b_2<V> resolveValidatedExpression(@NonNull ParsingContext privateAsWithResolver, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> parseOptionalInt, @NonNull Function1<R, V> resolveBoolean, @NonNull Validator<V> validator) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readExpression(privateAsWithResolver, parseJsonobject, key, parseOptionalInt, resolveBoolean, validator);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            throw JsonErrors.missingValue(key, parseJsonobject);
        }
        return ExpressionReader.readExpression(privateAsWithResolver, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, parseOptionalInt, resolveBoolean, validator);
    }

    /**
     * The key is fixed to "colors"; reads from JSON go through readExpressionList with the item
     * validator printString and the whole-list validator components. A type 2 field returns its
     * stored c_2 as is, because the validators are applied only to values read from JSON.
     */
    @NonNull
    public static c_2 resolveColors(@NonNull ParsingContext parseFromString, @NonNull TemplateValue parseTemplateArray, @NonNull JSONObject parseCharSequenceString, @NonNull TypeConstants.ColorType parseString, @NonNull ColorValidator printString, @NonNull ListValidator components) {
        if (parseTemplateArray.overridable && parseCharSequenceString.has("colors")) {
            return ExpressionReader.readExpressionList(parseFromString, parseCharSequenceString, "colors", parseString, printString, components);
        }
        int type = parseTemplateArray.type;
        if (type == 2) {
            return (c_2) ((TemplateValue.ResolvedValue) parseTemplateArray).value;
        }
        if (type != 3) {
            throw JsonErrors.missingValue("colors", parseCharSequenceString);
        }
        return ExpressionReader.readExpressionList(parseFromString, parseCharSequenceString, ((TemplateValue.ReferenceValue) parseTemplateArray).reference, parseString, printString, components);
    }

    /**
     * Required list. JSON reads go through readObjectList with the list validator; a type 2 field
     * holds templates that are resolved one by one against this JSON, failed items are dropped,
     * and the remainder is validated as a whole.
     */
    @NonNull
    public static <T extends JsonTemplate<V>, V> List<V> resolveTemplateList(@NonNull ParsingContext parseClassicRadialGradientTileMode, @NonNull TemplateValue<List<T>> parseTemplateArray, @NonNull JSONObject parseJsonobjectPoint, @NonNull String key, @NonNull Lazy<ValueParser<JSONObject, T, V>> resolveTef, @NonNull Lazy<JsonParser<JSONObject, V>> resolveChar, @NonNull ListValidator<V> parseDistortionEffect) {
        if (parseTemplateArray.overridable && parseJsonobjectPoint.has(key)) {
            return ValueReader.readObjectList(parseClassicRadialGradientTileMode, parseJsonobjectPoint, key, resolveChar, parseDistortionEffect);
        }
        int type = parseTemplateArray.type;
        if (type == 2) {
            List<T> list = (List) ((TemplateValue.ResolvedValue) parseTemplateArray).value;
            int size = list.size();
            // Sized to the template count, although the result can end up shorter when items fail.
            ArrayList<V> arrayList = new ArrayList<>(size);
            // The parser is fetched once before the loop, not once per item.
            ValueParser<JSONObject, T, V> value = resolveTef.getValue();
            for (int i = 0; i < size; i++) {
                // resolveTemplateItem logs a failure and returns null, so one bad template removes
                // only that item: three templates with one failure give a two-item list.
                V objResolveTemplateItem = resolveTemplateItem(parseClassicRadialGradientTileMode, list.get(i), parseJsonobjectPoint, value);
                if (objResolveTemplateItem != null) {
                    arrayList.add(objResolveTemplateItem);
                }
            }
            // Validation runs on the filtered list, so a list that shrank through dropped items
            // can still be rejected here with invalidValue, even though every remaining item
            // resolved.
            if (!parseDistortionEffect.isValid(arrayList)) {
                throw JsonErrors.invalidValue(parseJsonobjectPoint, key, arrayList);
            }
            return arrayList;
        }
        if (type != 3) {
            throw JsonErrors.missingValue(key, parseJsonobjectPoint);
        }
        return ValueReader.readObjectList(parseClassicRadialGradientTileMode, parseJsonobjectPoint, ((TemplateValue.ReferenceValue) parseTemplateArray).reference, resolveChar, parseDistortionEffect);
    }

    /**
     * Nullable counterpart of resolveObject: always uses Defaults.intValidator and, for a field
     * with no usable value, returns null instead of throwing. Its parameters come in a different
     * order from resolveObject's.
     */
    @Nullable
    public static Object resolveNullableAny(@NonNull TemplateValue parseTemplateObject, @NonNull ParsingContext privateAsWithResolverOrNull, @NonNull String key, @NonNull Function1 typeHelper, @NonNull JSONObject parseJsonobject) {
        TypedAdapter validator = Defaults.intValidator;
        if (parseTemplateObject.overridable && parseJsonobject.has(key)) {
            return ValueReader.readOptionalValue(privateAsWithResolverOrNull, parseJsonobject, key, typeHelper, validator);
        }
        int type = parseTemplateObject.type;
        if (type == 2) {
            return ((TemplateValue.ResolvedValue) parseTemplateObject).value;
        }
        if (type != 3) {
            return null;
        }
        return ValueReader.readOptionalValue(privateAsWithResolverOrNull, parseJsonobject, ((TemplateValue.ReferenceValue) parseTemplateObject).reference, typeHelper, validator);
    }

    /**
     * Nullable object. Unlike resolveTemplateValue, a type 2 template that fails to resolve is
     * logged through resolveTemplateItem and gives null instead of an exception.
     */
    @Nullable
    public static <T extends JsonTemplate<V>, V> V resolveNullableTemplateValue(@NonNull ParsingContext parseStringList, @NonNull TemplateValue<T> parseBooleanArray, @NonNull JSONObject parseJsonobjectWithLabel, @NonNull String key, @NonNull Lazy<ValueParser<JSONObject, T, V>> resolveTemplateBoolean, @NonNull Lazy<JsonParser<JSONObject, V>> resolveRatio) {
        if (parseBooleanArray.overridable && parseJsonobjectWithLabel.has(key)) {
            return ValueReader.readOptionalObject(parseStringList, parseJsonobjectWithLabel, key, resolveRatio);
        }
        int type = parseBooleanArray.type;
        if (type == 2) {
            return (V) resolveTemplateItem(parseStringList, (JsonTemplate) ((TemplateValue.ResolvedValue) parseBooleanArray).value, parseJsonobjectWithLabel, resolveTemplateBoolean.getValue());
        }
        if (type != 3) {
            return null;
        }
        return ValueReader.readOptionalObject(parseStringList, parseJsonobjectWithLabel, ((TemplateValue.ReferenceValue) parseBooleanArray).reference, resolveRatio);
    }

    /**
     * Shared by the list and nullable resolvers. Only JsonParsingException is caught; it is sent
     * to the context's error handler and turned into null, so callers can skip the item, while any
     * other exception propagates.
     */
    @Nullable
    public static <T extends JsonTemplate<V>, V> V resolveTemplateItem(@NonNull ParsingContext parseStringList, @NonNull T t, @NonNull JSONObject json, @NonNull ValueParser<JSONObject, T, V> asType) {
        try {
            return asType.resolve(parseStringList, t, json);
        } catch (JsonParsingException e) {
            parseStringList.getErrorHandler().logError(e);
            return null;
        }
    }

    /**
     * Nullable expression using basicType and the identity converter. The JSON key path passes the
     * default validator and a null default; the reference path calls
     * readOptionalConvertedExpression, which takes no validator.
     */
    @Nullable
    public static b_2 resolveNullableExpression(@NonNull TemplateValue seconds, @NonNull ParsingContext privateAsWithResolverOrNull, @NonNull String key, @NonNull JSONObject parseNullableJsonobject) {
        ValueType typeHelper = TypeConstants.basicType;
        ActionDispatcher converter = Defaults.actionDispatcher;
        if (seconds.overridable && parseNullableJsonobject.has(key)) {
            return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseNullableJsonobject, key, typeHelper, converter, Defaults.intValidator, null);
        }
        int type = seconds.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) seconds).value;
        }
        if (type != 3) {
            return null;
        }
        return ExpressionReader.readOptionalConvertedExpression(privateAsWithResolverOrNull, parseNullableJsonobject, ((TemplateValue.ReferenceValue) seconds).reference, typeHelper, converter);
    }

    /**
     * Same branching as resolveNullableExpression, but with the caller's type helper and converter
     * on both read paths.
     */
    @Nullable
    public static <R, V> b_2<V> resolveNullableExpressionConverted(@NonNull ParsingContext privateAsWithResolverOrNull, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> parseOptionalInt, @NonNull Function1<R, V> resolveBoolean) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, key, parseOptionalInt, resolveBoolean, Defaults.intValidator, null);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            return null;
        }
        return ExpressionReader.readOptionalConvertedExpression(privateAsWithResolverOrNull, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, parseOptionalInt, resolveBoolean);
    }

    /**
     * The caller's validator is used on both read paths, each with a null default.
     */
    @Nullable
    public static <R, V> b_2<V> resolveNullableValidatedExpression(@NonNull ParsingContext privateAsWithResolverOrNull, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> parseOptionalInt, @NonNull Function1<R, V> resolveBoolean, @NonNull Validator<V> validator) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, key, parseOptionalInt, resolveBoolean, validator, null);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            return null;
        }
        return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, parseOptionalInt, resolveBoolean, validator, null);
    }

    /**
     * defaultVal reaches only the two reader calls; a field with no value returns null, not
     * defaultVal. For example, a type 1 field with the key missing from the JSON gives null even
     * when defaultVal is set.
     */
    @Nullable
    public static <R, V> b_2<V> resolveNullableExpressionWithDefault(@NonNull ParsingContext privateAsWithResolverOrNull, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> parseOptionalInt, @NonNull Function1<R, V> resolveBoolean, @NonNull Validator<V> validator, @Nullable b_2<V> defaultVal) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, key, parseOptionalInt, resolveBoolean, validator, defaultVal);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            return null;
        }
        return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, parseOptionalInt, resolveBoolean, validator, defaultVal);
    }

    /**
     * Same as resolveNullableExpressionWithDefault, with Defaults.intValidator in place of a
     * caller-supplied validator.
     */
    @Nullable
    public static <R, V> b_2<V> resolveNullableConvertedExpressionWithDefault(@NonNull ParsingContext privateAsWithResolverOrNull, @NonNull TemplateValue<b_2<V>> resolveEnum, @NonNull JSONObject parseJsonobject, @NonNull String key, @NonNull ValueType<V> parseOptionalInt, @NonNull Function1<R, V> resolveBoolean, @Nullable b_2<V> defaultVal) {
        if (resolveEnum.overridable && parseJsonobject.has(key)) {
            return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, key, parseOptionalInt, resolveBoolean, Defaults.intValidator, defaultVal);
        }
        int type = resolveEnum.type;
        if (type == 2) {
            return (b_2) ((TemplateValue.ResolvedValue) resolveEnum).value;
        }
        if (type != 3) {
            return null;
        }
        return ExpressionReader.readOptionalExpression(privateAsWithResolverOrNull, parseJsonobject, ((TemplateValue.ReferenceValue) resolveEnum).reference, parseOptionalInt, resolveBoolean, Defaults.intValidator, defaultVal);
    }

    /**
     * Mirrors the type 2 loop of resolveTemplateList but applies no list validator. If every
     * template fails, the result is an empty list, not null; null is returned only when the field
     * has no usable type.
     */
    @Nullable
    public static <T extends JsonTemplate<V>, V> List<V> resolveNullableTemplateList(@NonNull ParsingContext parseStringList, @NonNull TemplateValue<List<T>> parseBooleanArray, @NonNull JSONObject parseJsonobjectWithLabel, @NonNull String key, @NonNull Lazy<ValueParser<JSONObject, T, V>> resolveTemplateBoolean, @NonNull Lazy<JsonParser<JSONObject, V>> resolveRatio) {
        if (parseBooleanArray.overridable && parseJsonobjectWithLabel.has(key)) {
            return ValueReader.readOptionalObjectList(parseStringList, parseJsonobjectWithLabel, key, resolveRatio);
        }
        int type = parseBooleanArray.type;
        if (type == 2) {
            List<T> list = (List) ((TemplateValue.ResolvedValue) parseBooleanArray).value;
            int size = list.size();
            ArrayList<V> arrayList = new ArrayList<>(size);
            ValueParser<JSONObject, T, V> value = resolveTemplateBoolean.getValue();
            for (int i = 0; i < size; i++) {
                V objResolveTemplateItem = resolveTemplateItem(parseStringList, list.get(i), parseJsonobjectWithLabel, value);
                if (objResolveTemplateItem != null) {
                    arrayList.add(objResolveTemplateItem);
                }
            }
            return arrayList;
        }
        if (type != 3) {
            return null;
        }
        return ValueReader.readOptionalObjectList(parseStringList, parseJsonobjectWithLabel, ((TemplateValue.ReferenceValue) parseBooleanArray).reference, resolveRatio);
    }

    /**
     * The key is fixed to "transition_triggers". resolveStringList applies only to lists read from
     * JSON, and a type 2 list is returned as stored; all branches assign list so that the method
     * has a single return.
     */
    @Nullable
    public static List resolveTransitionTriggers(@NonNull ParsingContext parseStringList, @NonNull TemplateValue parseBooleanArray, @NonNull JSONObject parseJsonobjectWithLabel, @NonNull Function1 typeHelper, @NonNull ListValidator resolveStringList) {
        List list;
        if (parseBooleanArray.overridable && parseJsonobjectWithLabel.has("transition_triggers")) {
            list = ValueReader.readOptionalValueList(parseStringList, parseJsonobjectWithLabel, "transition_triggers", typeHelper, resolveStringList);
        } else {
            int type = parseBooleanArray.type;
            if (type == 2) {
                list = (List) ((TemplateValue.ResolvedValue) parseBooleanArray).value;
            } else if (type == 3) {
                list = ValueReader.readOptionalValueList(parseStringList, parseJsonobjectWithLabel, ((TemplateValue.ReferenceValue) parseBooleanArray).reference, typeHelper, resolveStringList);
            } else {
                list = null;
            }
        }
        return list;
    }
}
