/*
 * Holds two strings set once: key is marked not-null and value may be null.
 */
package com.galsatro.forlazy.features.quiz.db;

import org.jetbrains.annotations.NotNull;

public final class QuizTextPair {
    @NotNull
    public final String key;
    public final String value;

    public QuizTextPair(@NotNull String key, String value) {
        this.key = key;
        this.value = value;
    }
}
