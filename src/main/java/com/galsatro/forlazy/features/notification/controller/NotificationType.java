/*
 * Every kind of notification the controller knows. Declaration order is the sort order
 * SortKeyComparator mode 0 uses for candidates, and constant names go into stored preference keys,
 * so reordering changes send priority and renaming drops saved counts and times.
 */
package com.galsatro.forlazy.features.notification.controller;

import org.jetbrains.annotations.NotNull;

public enum NotificationType {
    SPORT, RECIPE, WATER, QUIZ, KNOWLEDGE, MEDIA_QUIZ, MEDIA_WATER, MEDIA_KNOWLEDGE, WIDGET_BURN, WIDGET_INTAKE, WIDGET_WATER, WIDGET_WEIGHT, WIDGET_TIPS_SPORT, WIDGET_TIPS_RECIPE, WIDGET_TIPS_WATER, WIDGET_DRINK, ALARM_SPORT, KNOWLEDGE_SPORT, KNOWLEDGE_RECIPE, KNOWLEDGE_WATER, QUIZ_TRUE, QUIZ_FALSE, MEDIA_QUIZ_TRUE, MEDIA_QUIZ_FALSE, MEDIA_KNOWLEDGE_SPORT, MEDIA_KNOWLEDGE_RECIPE, MEDIA_KNOWLEDGE_WATER, ALARM_SPORT_SETTING;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }

}
