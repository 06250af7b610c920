/*
 * Groups notification types into the media knowledge and media quiz families.
 */
package com.galsatro.forlazy.features.notification.controller;

import org.jetbrains.annotations.NotNull;

public final class NotificationTypeKt {
    /**
     * True only for MEDIA_KNOWLEDGE and its sport, recipe and water variants; KNOWLEDGE and
     * KNOWLEDGE_SPORT give false.
     */
    public static final boolean isKnowledgeType(@NotNull NotificationType $this$isKnowledgeType) {
        return ($this$isKnowledgeType == NotificationType.MEDIA_KNOWLEDGE || $this$isKnowledgeType == NotificationType.MEDIA_KNOWLEDGE_SPORT || $this$isKnowledgeType == NotificationType.MEDIA_KNOWLEDGE_RECIPE || $this$isKnowledgeType == NotificationType.MEDIA_KNOWLEDGE_WATER);
    }

    /**
     * True for MEDIA_QUIZ, MEDIA_QUIZ_TRUE and MEDIA_QUIZ_FALSE; plain QUIZ gives false.
     */
    public static final boolean isQuizType(@NotNull NotificationType $this$isQuizType) {
        return ($this$isQuizType == NotificationType.MEDIA_QUIZ || $this$isQuizType == NotificationType.MEDIA_QUIZ_TRUE || $this$isQuizType == NotificationType.MEDIA_QUIZ_FALSE);
    }
}
