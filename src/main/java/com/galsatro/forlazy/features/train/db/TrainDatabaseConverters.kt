/*
 * Converts map, list and author values to and from JSON text with one shared Gson. On null, empty
 * or unparsable input, most methods return null or an empty list instead of throwing. The
 * short-named methods near the end only forward to the core conversions.
 */
package com.galsatro.forlazy.features.train.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.train.model.TrainActionRecord
import workout.plan.PlanList.Author

/**
 * Room类型转换器
 * 处理复杂类型到String的序列化
 */
internal class TrainDatabaseConverters {

    /**
     * Also used directly by the DAO code for column JSON.
     */
    val gson = Gson()

    @TypeConverter
    fun toJson(map: Map<String, String>?): String? {
        // Example: a null map gives null. A map that Gson fails on is printed and also gives null.
        return runCatching {
            map?.let(gson::toJson)
        }
            .onFailure(Throwable::printStackTrace)
            .getOrNull()
    }


    @TypeConverter
    fun fromJson(value: String?): Map<String, String>? {
        return runCatching {
            // An empty string gives null, not an empty map.
            value
                ?.takeIf(String::isNotEmpty)
                ?.let { gson.fromJson<Map<String, String>>(it, StringMapTypeToken().type) }
        }
            .onFailure(Throwable::printStackTrace)
            .getOrNull()
    }

    @TypeConverter
    fun fromJsonConfig(value: String?): Author? {
        return value
            ?.takeIf(String::isNotBlank)
            ?.let {
                // Only JsonSyntaxException is caught; other Gson failures propagate to the caller.
                try {
                    gson.fromJson<Author>(it, ConfigTypeToken().type)
                } catch (exception: JsonSyntaxException) {
                    exception.printStackTrace()
                    null
                }
            }
    }


    @TypeConverter
    fun fromStringList(value: String?): ArrayList<Long> {
        return if (value.isNullOrEmpty()) {
            arrayListOf()
        } else {
            // Example: "3,5" becomes [3, 5]. A part that is not a number throws
            // NumberFormatException, which is not caught.
            ArrayList(value.split(",").map { it.toLong() })
        }
    }

    // The same conversions under the names the DAOs and row readers call them by.
    fun fromJsonMap(value: String?) = fromJson(value)?.toMutableMap()

    fun fromStringMap(value: String?) = fromJsonMap(value)

    fun toI18n(value: String?) = fromJsonMap(value)

    fun toBlogger(value: String?) = fromJsonConfig(value)

    fun toStringList(value: String?) = fromStringList(value)

    fun toActionList(value: String?): List<TrainActionRecord> =
        gson.fromJson(value, ActionListTypeToken().type)

    companion object {
        @JvmStatic
        fun parseLongList(value: String?) = TrainDatabaseConverters().fromStringList(value)
    }

    private class StringMapTypeToken :
        TypeToken<Map<String, String>>()

    private class ConfigTypeToken :
        TypeToken<Author>()
}
