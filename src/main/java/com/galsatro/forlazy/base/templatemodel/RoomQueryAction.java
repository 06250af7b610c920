/*
 * Wraps a fixed text argument and a kind number into a function that Room runs on a connection.
 * Kind 0 reads every water_intake row for one date, newest first, and builds a WaterIntake from
 * each row. Every other kind counts quiz_assertion rows whose langCode equals the argument.
 * WaterIntakeDao_Impl uses kind 0 for getWaterIntakesByDate.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Runs one of several single-argument queries on a connection, chosen by queryKind.
public final class RoomQueryAction implements Function1 {
    /**
     * 0 selects the water_intake read; any other value selects the quiz_assertion count.
     */
    public final int queryKind;
    public final String argument;

    public RoomQueryAction(String str, int i) {
        this.queryKind = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.queryKind) {
            case 0: {
                SQLiteStatement statement = ((SQLiteConnection) obj)
                        .prepare("SELECT * FROM water_intake WHERE date = ? ORDER BY timestamp DESC");
                ArrayList arrayList;
                try {
                    statement.bindText(1, this.argument);
                    // Column indices are looked up by name once, before the loop. A missing column
                    // throws instead of reading the wrong slot.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intakeAmount");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    arrayList = new ArrayList<>();
                    while (statement.step()) {
                        // id and intakeAmount are narrowed from long to int; only timestamp keeps
                        // all 64 bits.
                        int id = (int) statement.getLong(columnIndexOrThrow);
                        String date = statement.getText(columnIndexOrThrow2);
                        int intakeAmount = (int) statement.getLong(columnIndexOrThrow3);
                        long timestamp = statement.getLong(columnIndexOrThrow4);
                        arrayList.add(new WaterIntake(id, intakeAmount, date, timestamp));
                    }
                } finally {
                    // Runs even when binding or reading throws, so the statement is always
                    // released.
                    statement.close();
                }
                // A date with no rows yields an empty list rather than null.
                return arrayList;
            }
            default: {
                SQLiteStatement statement = ((SQLiteConnection) obj)
                        .prepare("SELECT COUNT(*) FROM quiz_assertion WHERE langCode = ?");
                int count;
                try {
                    statement.bindText(1, this.argument);
                    // COUNT(*) yields one row, so the 0 fallback is taken only if step returns no
                    // row.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
        }
    }
}
