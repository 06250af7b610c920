/*
 * Enumerates alarm kinds, each carrying an int read through getValue; the single constant
 * SPORT_ALARM has value 0. getEntries returns a list built once from values() when the class
 * loads, and Companion has no members.
 */
package com.galsatro.forlazy.features.setting.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AlarmType {
    SPORT_ALARM(0);

    private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final AlarmTypeCompanion Companion = new AlarmTypeCompanion();

    AlarmType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class AlarmTypeCompanion {
    }

    @NotNull
    public static EnumEntries<AlarmType> getEntries() {
        return entries;
    }
}
