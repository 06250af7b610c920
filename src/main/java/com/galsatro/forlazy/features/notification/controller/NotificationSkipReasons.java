/*
 * Maps each interceptor's simple class name to a description of why it rejects a send, built once
 * at class load. The dispatch entry reads minDispatchIntervalMillis, so 180,000 ms gives toMinutes
 * 3 and the text "no time, between(3m)". Filters without an entry, such as Android13Condition, get
 * null from get.
 */
package com.galsatro.forlazy.features.notification.controller;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

/**
 * 忽略条件描述
 */
public class NotificationSkipReasons {
    @NotNull
    public static final Map<String, String> reasons;

    static {
        Pair[] pairs = new Pair[]{
                new Pair<>(NotificationPermissionCondition.class.getSimpleName(), "no notification permission interceptor"),
                new Pair<>(TimeSinceInstallCondition.class.getSimpleName(), "no time, install time not enough"),
                new Pair<>(TimeSinceDispatchCondition.class.getSimpleName(), "no time, between(" + TimeUnit.MILLISECONDS.toMinutes(NotificationConfig.minDispatchIntervalMillis) + "m)"),
                new Pair<>(NotInBackgroundCondition.class.getSimpleName(), "no in background")
        };

        reasons = MapsKt.mapOf(pairs);
    }
}
