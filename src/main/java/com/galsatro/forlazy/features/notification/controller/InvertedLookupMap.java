/*
 * Builds a reverse lookup from notification id back to NotificationType once, at class load, by
 * swapping each key and value of NotificationPendingIntents.notificationIds; iteration order is
 * kept, and if two types share an id the later one overwrites the earlier.
 */
package com.galsatro.forlazy.features.notification.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class InvertedLookupMap {
    @NotNull
    public static final LinkedHashMap<Integer, NotificationType> invertedMap;

    static {
        Iterable<Map.Entry<NotificationType, Integer>> entries =
                NotificationPendingIntents.notificationIds.entrySet();

        int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
        int capacity = MapsKt.mapCapacity(size);

        // mapCapacity sizes the map for its load factor, e.g. 10 entries give 14, which this floor
        // lifts to 16.
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap<Integer, NotificationType> map = new LinkedHashMap<>(capacity);

        for (Map.Entry<NotificationType, Integer> entry : entries) {
            Pair<Integer, NotificationType> pair = new Pair<>(entry.getValue(), entry.getKey());
            map.put(pair.getFirst(), pair.getSecond());
        }

        invertedMap = map;
    }
}
