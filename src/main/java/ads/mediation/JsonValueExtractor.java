/*
 * Pulls string values out of text using rule sets held in a JSONObject, and finds such JSONObjects
 * inside arbitrary object graphs. extractValue uses the type string, compared against RemoteConfig
 * constants, to pick one numbered entry under rules[key]; it then passes that entry and the source
 * text to applyRules. applyRules parses the entry as a JSON array of rules and runs them in order
 * through ParserBase helpers. findJsonObject walks fields by reflection, recursing into objects
 * whose class names start with a given prefix, and returns the first JSONObject that contains a
 * key. unescapeValue decodes text according to the same type constants.
 */
package ads.mediation;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValueExtractor extends ParserBase {

    /**
     * Matched against each field's declared type name in findJsonObject to recognise JSONObject
     * fields.
     */
    public static final String JSON_OBJECT_CLASS_NAME = JSONObject.class.getName();

    /**
     * Returns an empty string when either argument is empty; otherwise the type chooses which
     * escape forms are rewritten before unescaping.
     */
    public static String unescapeValue(String value, String type) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(type)) {
            return "";
        }
        if (type.equals(RemoteConfig.configString3)) {
            // For this type only escaped slashes become plain ones; neither unescape nor entity
            // decoding runs.
            return value.replace("\\/", "/");
        }
        if (type.equals(RemoteConfig.configString13) || type.equals(RemoteConfig.configString18)) {
            // The literal four-backslash-x run is replaced first, so the regex that follows, which
            // matches a single backslash before x, leaves no stray backslashes; literal
            // backslash-n pairs are then dropped, so unescape receives percent forms, for example
            // \x41 arriving as %41.
            return ParserBase.unescape(value.replace("\\\\\\\\x", "%").replaceAll("\\\\x", "%").replaceAll("\\\\n", "")).replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
        }
        if (type.equals(RemoteConfig.configString21)) {
            // Here escapes arrive without a backslash, so each bare x-code listed is swapped for
            // the character written beside it before unescape runs.
            return ParserBase.unescape(value.replace("x22", "\"").replace("x26", "&").replace("x27", "'").replace("x3c", "<").replace("x3d", "=").replace("x3e", ">")).replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
        }
        // Every branch except configString3 decodes &amp; and &quot; after unescaping.
        return ParserBase.unescape(value).replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
    }

    /**
     * Returns an empty string unless source and key are non-empty and rules has key; any exception
     * while picking or applying a rule set, such as rules[key] not being an object, returns
     * whatever result held at that moment.
     */
    public static String extractValue(JSONObject rules, String source, String type, String key) {
        String result = "";
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(key) && rules.has(key)) {
            try {
                // Each branch reads a different numbered string under rules[key]: this type uses
                // entry 0, configString9 entry 1, configString10 entry 2, configString16 entry 5
                // and configString22 entry 7.
                if (type.equals(RemoteConfig.configString3)) {
                    result = applyRules(rules.optJSONObject(key).optString("0"), source);
                } else if (type.equals(RemoteConfig.configString9)) {
                    result = applyRules(rules.optJSONObject(key).optString("1"), source);
                } else if (type.equals(RemoteConfig.configString10)) {
                    result = applyRules(rules.optJSONObject(key).optString("2"), source);
                } else if (type.equals(RemoteConfig.configString16)) {
                    result = applyRules(rules.optJSONObject(key).optString("5"), source);
                } else if (type.equals(RemoteConfig.configString22)) {
                    result = applyRules(rules.optJSONObject(key).optString("7"), source);
                } else if (type.equals(RemoteConfig.configString13)) {
                    // Patterns 3 and 4 are read from the top level of rules, not from rules[key];
                    // whichever of them matches first decides which rule entry runs and on what
                    // text.
                    String primaryPattern = rules.optString("3");
                    String secondaryPattern = rules.optString("4");
                    String match = ParserBase.PatternMatcher.find(source, primaryPattern);
                    if (!TextUtils.isEmpty(match)) {
                        result = applyRules(rules.optJSONObject(key).optString("3"), ParserBase.normalize(match));
                    } else {
                        // When the primary pattern finds nothing, rule entry 4 runs on the
                        // secondary match; an empty match makes applyRules return an empty string.
                        result = applyRules(rules.optJSONObject(key).optString("4"), ParserBase.PatternMatcher.find(source, secondaryPattern));
                    }
                } else if (type.equals(RemoteConfig.configString18)) {
                    // There is no second pattern for this type, so if top-level pattern 6 finds
                    // nothing the result stays empty.
                    String match = ParserBase.PatternMatcher.find(source, rules.optString("6"));
                    if (!TextUtils.isEmpty(match)) {
                        result = applyRules(rules.optJSONObject(key).optString("3"), ParserBase.normalize(match));
                    }
                } else {
                    if (type.equals(RemoteConfig.configString21)) {
                        // Reuses rule entry 2, but runs it on the part of the source that
                        // top-level pattern 8 matches.
                        result = applyRules(rules.optJSONObject(key).optString("2"), ParserBase.PatternMatcher.find(source, rules.optString("8")));
                    } else if (type.equals(RemoteConfig.configString5)) {
                        // configString5 and every type not listed above both use rule entry 9.
                        result = applyRules(rules.optJSONObject(key).optString("9"), source);
                    } else {
                        result = applyRules(rules.optJSONObject(key).optString("9"), source);
                    }
                }
            } catch (Exception e) {
                return result;
            }
            try {
                // Falls back to trying every numbered rule set of this key
                if (key.equals(RemoteConfig.configString2) && TextUtils.isEmpty(result)) {
                    // Only the configString2 key gets this retry. Entries "0" to "9" are tried in
                    // order and the first non-empty result is returned; for example, if entry 0
                    // yields nothing and entry 3 yields text, entry 3's text is returned.
                    JSONObject fallbackRules = rules.optJSONObject(key);
                    String found = "";
                    for (int i = 0; i < 10; i++) {
                        String ruleSet = fallbackRules.optString(String.valueOf(i));
                        if (!TextUtils.isEmpty(ruleSet)) {
                            found = applyRules(ruleSet, source);
                            if (!TextUtils.isEmpty(found)) {
                                return found;
                            }
                        }
                    }
                    // Getting here means no entry produced text, so this returns an empty string.
                    return found;
                }
            } catch (Exception e) {
                return result;
            }
        }
        return result;
    }

    // Walks the fields of the object graph for a JSONObject that holds the key
    public static JSONObject findJsonObject(Object target, HashSet visited, String key, String packagePrefix) {
        // The visited set stops cycles and repeated visits, so an object that has already been
        // seen returns null at once.
        if (target != null && !visited.contains(target)) {
            visited.add(target);
            Class<?> current = target.getClass();
            ArrayList fields = new ArrayList();
            // Collects the declared fields of the object's own class and of each superclass whose
            // name starts with packagePrefix; the object's own class is always included, even when
            // its name lies outside the prefix.
            do {
                Field[] declaredFields = current.getDeclaredFields();
                fields.addAll(Arrays.asList(declaredFields));
                current = current.getSuperclass();
            } while (current.getName().startsWith(packagePrefix));
            Iterator it = fields.iterator();
            while (it.hasNext()) {
                Field field = (Field) it.next();
                field.setAccessible(true);
                try {
                    Object value = field.get(target);
                    if (value != null) {
                        // A field is searched recursively when its declared type is named
                        // configString23 or its value's class name starts with packagePrefix;
                        // otherwise only a field declared as JSONObject is checked directly for
                        // key. The first match in field order, depth first, wins.
                        if (!field.getType().getName().equals(RemoteConfig.configString23) && !value.getClass().getName().startsWith(packagePrefix)) {
                            if (field.getType().getName().equals(JSON_OBJECT_CLASS_NAME)) {
                                JSONObject jsonObject = (JSONObject) value;
                                if (jsonObject.has(key)) {
                                    return jsonObject;
                                }
                            }
                        } else {
                            JSONObject found = findJsonObject(value, visited, key, packagePrefix);
                            if (found != null) {
                                return found;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A failure reading any one field ends the whole search with null; the search
                    // does not skip that field and go on.
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Returns an empty string when source or rulesJson is empty or rulesJson doesn't parse as a
     * JSON array. Each rule that runs overwrites result, so the last one decides the value, except
     * type 11, which returns at once when its selection is non-empty.
     */
    public static String applyRules(String rulesJson, String source) {
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(rulesJson)) {
            try {
                JSONArray rules = new JSONArray(rulesJson);
                String result = "";
                int i = 0;
                while (i < rules.length()) {
                    JSONObject rule = rules.optJSONObject(i);
                    if (rule != null) {
                        // Entries that aren't objects are skipped; a missing type reads as -1,
                        // which matches no branch and leaves result unchanged.
                        int ruleType = rule.optInt(RemoteConfig.configString24, -1);
                        String pattern = rule.optString(RemoteConfig.configString25, "");
                        if (ruleType == 11) {
                            result = ParserBase.Selector.select(source, pattern);
                            if (!TextUtils.isEmpty(result)) {
                                return result;
                            }
                        } else if (ruleType == 13) {
                            result = ParserBase.Selector.selectText(source, pattern);
                        } else if (ruleType != 101) {
                            if (ruleType == 102) {
                                // Captures the single-quoted value after the quoted pattern name;
                                // for example, pattern id applied to 'id' : 'x1' yields x1.
                                result = ParserBase.matchGroup(source, "'" + pattern + "'\\s*:\\s*'(.*?)'");
                            }
                        } else {
                            result = ParserBase.PatternMatcher.find(source, pattern);
                        }
                    }
                    i++;
                }
                return result;
            } catch (Throwable e) {
                return "";
            }
        }
        return "";
    }
}
