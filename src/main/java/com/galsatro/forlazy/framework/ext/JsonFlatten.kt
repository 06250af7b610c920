/*
 * Flattens a Gson tree into an insertion-ordered map from paths to string values: for example,
 * {"a":{"b":[1]}} gives "a.b[0]" to "1". flatten starts at an empty prefix and delegates to the
 * recursive flattenInto, which can prune paths by allowed prefixes.
 */
package com.galsatro.forlazy.framework.ext

import com.google.gson.JsonElement

fun flattenInto(
    prefix: String,
    element: JsonElement,
    target: LinkedHashMap<String, String>,
    allowPrefixes: List<String>?,
) {
    when {
        element.isJsonObject -> {
            for ((key, value) in element.asJsonObject.entrySet()) {
                val path = if (prefix.isEmpty()) key else "$prefix.$key"
                // A key survives if it lies under an allowed prefix or is an ancestor of one, so
                // an allowed "a.b" still descends through "a".
                if (allowPrefixes != null && allowPrefixes.none { path.startsWith(it) || it.startsWith(path) }) continue
                flattenInto(path, value, target, allowPrefixes)
            }
        }
        element.isJsonArray -> {
            element.asJsonArray.forEachIndexed { index, child ->
                val path = "$prefix[$index]"
                // Array elements are kept only when their indexed path already starts with an
                // allowed prefix.
                if (allowPrefixes == null || allowPrefixes.any { path.startsWith(it) }) {
                    flattenInto(path, child, target, allowPrefixes)
                }
            }
        }
        element.isJsonPrimitive -> {
            if (allowPrefixes == null || allowPrefixes.any { prefix.startsWith(it) }) {
                // asString renders numbers and booleans as their text.
                target[prefix] = element.asJsonPrimitive.asString
            }
        }
        element.isJsonNull -> {
            if (allowPrefixes == null || allowPrefixes.any { prefix.startsWith(it) }) {
                // JSON null is stored as the literal text "null".
                target[prefix] = "null"
            }
        }
    }
}

fun JsonElement.flatten(vararg allowPrefix: String): LinkedHashMap<String, String> {
    val result = linkedMapOf<String, String>()
    // 出错时不crash，返回已收集的结果
    runCatching {
        // An empty vararg becomes null, which disables filtering entirely.
        flattenInto("", this, result, allowPrefix.takeIf { it.isNotEmpty() }?.asList())
    }
    return result
}
