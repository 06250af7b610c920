/*
 * Packs a text argument and a kind number into a function. Kinds 0 and 1 take a connection; every
 * other kind takes a string. Kind 0 sums water_intake amounts for a date. Kind 1 deletes the
 * train_day rows for a plan and returns the changed-row total. Other kinds merge the argument with
 * the passed text. WaterIntakeDao_Impl uses kind 0 for getTotalIntakeByDate.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;


import kotlin.jvm.functions.Function1;

// Runs one of several single-argument actions, chosen by actionKind.
public final class RoomUpdateAction implements Function1 {
    public final int actionKind;
    public final String argument;

    public RoomUpdateAction(String str, int i) {
        this.actionKind = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionKind) {
            case 0: {
                SQLiteStatement statement = ((SQLiteConnection) obj)
                        .prepare("SELECT SUM(intakeAmount) FROM water_intake WHERE date = ?");
                try {
                    statement.bindText(1, this.argument);
                    // SUM over no rows gives SQL NULL, so a date with no entries returns null
                    // rather than 0. A non-null sum is narrowed to int.
                    return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM train_day WHERE planId = ?");
                int totalChangedRows;
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    // Reads the connection's changed-row total right after the single step and
                    // before the statement is closed.
                    totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return totalChangedRows;
            }
            default: {
                String text = (String) obj;
                // Blank means empty or whitespace only, for example "  ".
                boolean matched = kotlin.text.StringsKt.isBlank(text);
                if (matched) {
                    // Keep the longer of the two strings
                    if (text.length() < this.argument.length()) {
                        text = this.argument;
                    }
                } else {
                    // Non-blank text gets the argument as a prefix: argument "a" with text "b"
                    // gives "ab". With blank text "  " and argument "abc", the result is "abc".
                    text = this.argument + text;
                }
                return text;
            }
        }
    }
}
