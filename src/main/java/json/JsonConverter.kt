package json

import com.galsatro.forlazy.base.tooler.JsonUtils
import java.lang.reflect.Type

/**
 * JSON to and from objects through the app's one Gson (JsonUtils.gson); null or blank text reads
 * as null.
 */
object JsonConverter {
    @JvmStatic
    fun toJson(value: Any?): String = JsonUtils.gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else JsonUtils.gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = fromJsonType(json, type)

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? =
        if (json.isNullOrBlank()) null else JsonUtils.gson.fromJson<T>(json, type)
}
