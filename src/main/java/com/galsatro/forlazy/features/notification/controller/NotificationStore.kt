/*
 * Persists notification records and per-category id counters in the media_notification_id_prefs
 * preferences. Records are saved with Gson as one JSON array under a single key, and
 * nextNotificationId hands out increasing ids for each category key.
 */
package com.galsatro.forlazy.features.notification.controller

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.time.format.DateTimeFormatter

object NotificationStore {
    // ----------------- SharedPreferences & 基础 -----------------
    val preferences = NotificationContextProvider.notificationContext.getSharedPreferences("media_notification_id_prefs", Context.MODE_PRIVATE)
    val gson = Gson()
    val isoDateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME


    // -------------------- 序列化模型 --------------------
    class StoredNotification(
        @SerializedName("id") val id: Int,
        @SerializedName("timestamp") val timestamp: String
    )

    // -------------------- 全局 SharedPreferences keys --------------------
    val NOTIFICATIONS_KEY = "notifications"

    // -------------------- 全局存取 --------------------
    fun saveNotifications(notifications: ArrayList<StoredNotification>) {
        val json = gson.toJson(notifications)
        // The whole list replaces any previously stored array.
        preferences.edit().putString(NOTIFICATIONS_KEY, json).apply()
    }

    fun loadNotifications(): List<StoredNotification> {
        // A missing key yields an empty list.
        val json = preferences.getString(NOTIFICATIONS_KEY, "[]") ?: "[]"
        val type = object : TypeToken<List<StoredNotification>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * 为指定类别提供自增的 notificationId。初始值由调用方传入。
     */
    fun nextNotificationId(baseId: Int, categoryKey: String): Int {
        val key = "next_notification_id_$categoryKey"
        // The first call for a key returns baseId and stores baseId + 1, so a baseId of 1000 gives
        // 1000, then 1001. The write is applied asynchronously.
        val nextId = preferences.getInt(key, baseId)
        preferences.edit().putInt(key, nextId + 1).apply()
        return nextId
    }
}
