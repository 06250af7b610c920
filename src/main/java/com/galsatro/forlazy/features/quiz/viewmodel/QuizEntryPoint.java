/*
 * Names the four places a quiz can be entered from, and getEntries exposes them as a list built
 * once from values().
 */
package com.galsatro.forlazy.features.quiz.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuizEntryPoint {
   PLAN_BOTTOM_ENTRY,
   PLAN_HOME_ENTRY,
   DISCOVER_CAR_ENTRY,
   TRAIN_RESULT_CARD_ENTRY;

   @NotNull
   private static final EnumEntries<QuizEntryPoint> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<QuizEntryPoint> getEntries() {
      return $ENTRIES;
   }
}
