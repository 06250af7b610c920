package androidx.room.support;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The train DAOs' write statements, selected by kind: 1 marks a recent action complete, 2 deletes
 * a plan. argument is the id bound to the statement.
 */
public final class g_2 implements Function1 {
    public final String argument;
    public final int kind;

    public g_2(String argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare(this.kind == 1
                ? "UPDATE train_day_recent_action SET isComplete = 1 WHERE id = ?"
                : "DELETE FROM train_plan WHERE planId = ?");
        try {
            _stmt.bindText(1, this.argument);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
