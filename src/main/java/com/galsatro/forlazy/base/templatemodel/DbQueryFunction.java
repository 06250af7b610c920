/*
 * Works as a one-argument function handed a SQLiteConnection. invoke casts the argument, prepares
 * the SQL for queryType, binds argument and any fixed values, looks up each column index by name,
 * steps the rows, maps them onto model objects and closes the statement in a finally block. The
 * constructor fixes both inputs, so one instance always runs the same query with the same text.
 * Any throwable raised on the way, checked or not, leaves invoke unchanged through
 * rethrowUnchecked.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.train.model.QuizAssertionModel;
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of three fixed queries on the SQLiteConnection passed to invoke. Which query runs is
 * chosen by queryType, and argument is bound as its only text parameter. The result type depends
 * on the query: a list, a single model, or null.
 */
public final class DbQueryFunction implements Function1 {
    /**
     * 0 selects the water_intake query and 1 the quiz_assertion query; every other value,
     * negatives included, falls through to the train_day_recent_action query.
     */
    public final int queryType;
    /**
     * For query 0 this is the right side of LIKE, so % and _ in it act as wildcards, and a text
     * with neither matches only equal dates. The other two queries compare it with =.
     */
    public final String argument;

    /**
     * Parameters come in the opposite order to the fields: argument first, then queryType.
     */
    public DbQueryFunction(String argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.queryType) {
                case 0:
                    String argument = this.argument;
                    // An argument that is not a connection fails this cast with
                    // ClassCastException, which the outer catch rethrows as is.
                    SQLiteStatement statement = ((SQLiteConnection) o).prepare("SELECT * FROM water_intake WHERE date LIKE ? GROUP BY date");
                    try {
                        statement.bindText(1, argument);
                        // Indexes are looked up before stepping, so a missing column throws here,
                        // before any row is read.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intakeAmount");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        ArrayList arrayList = new ArrayList();
                        // GROUP BY date yields one row per distinct date; with SELECT *, SQLite
                        // fills id, intakeAmount and timestamp from one of each group's rows.
                        while (statement.step()) {
                            // Constructor order is id, intakeAmount, date, timestamp, not the
                            // column order; id and intakeAmount are narrowed from long to int.
                            arrayList.add(new WaterIntake((int) statement.getLong(columnIndexOrThrow), (int) statement.getLong(columnIndexOrThrow3), statement.getText(columnIndexOrThrow2), statement.getLong(columnIndexOrThrow4)));
                        }
                        // No matching date gives an empty list, never null.
                        return arrayList;
                    } finally {
                        // Runs on both the return and any exception, so the statement is released
                        // either way.
                        statement.close();
                    }
                case 1:
                    String argument2 = this.argument;
                    // The second parameter is bound to 1 below, so only splash rows qualify;
                    // RANDOM() with LIMIT 1 returns at most one row, picked anew on each call.
                    SQLiteStatement statement2 = ((SQLiteConnection) o).prepare("SELECT * FROM quiz_assertion WHERE langCode = ? AND isSplashAttract = ? ORDER BY RANDOM() LIMIT 1");
                    try {
                        statement2.bindText(1, argument2);
                        statement2.bindLong(2, 1);
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "quizId");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "content");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "langCode");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "isAttract");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "isSplashAttract");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "difficultyLevel");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "correctAnswer");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "userAnswer");
                        // No row for this langCode gives null instead of a model.
                        if (!statement2.step()) {
                            return null;
                        }
                        QuizAssertionModel assertionModel = new QuizAssertionModel();
                        assertionModel.setQuizId(statement2.getText(columnIndexOrThrow5));
                        assertionModel.setTitle(statement2.getText(columnIndexOrThrow6));
                        assertionModel.setContent(statement2.getText(columnIndexOrThrow7));
                        assertionModel.setLangCode(statement2.getText(columnIndexOrThrow8));
                        // Integer flags become booleans: any nonzero value is true, 0 is false.
                        assertionModel.setAttract(((int) statement2.getLong(columnIndexOrThrow9)) != 0);
                        assertionModel.setSplashAttract(((int) statement2.getLong(columnIndexOrThrow10)) != 0);
                        assertionModel.setDifficultyLevel((int) statement2.getLong(columnIndexOrThrow11));
                        assertionModel.setCorrectAnswer(statement2.getText(columnIndexOrThrow12));
                        // userAnswer is the only column here checked for SQL NULL, so a row
                        // without an answer keeps null.
                        if (statement2.isNull(columnIndexOrThrow13)) {
                            assertionModel.setUserAnswer(null);
                        } else {
                            assertionModel.setUserAnswer(statement2.getText(columnIndexOrThrow13));
                        }
                        return assertionModel;
                    } finally {
                        statement2.close();
                    }
                default:
                    String argument3 = this.argument;
                    // isComplete = 0 is written into the SQL, so only an unfinished record for
                    // this id is read.
                    SQLiteStatement statement3 = ((SQLiteConnection) o).prepare("SELECT * FROM train_day_recent_action WHERE id = ? AND isComplete = 0");
                    try {
                        statement3.bindText(1, argument3);
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "actionIndex");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "totalTime");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "totalCalories");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "isMultipleTrain");
                        int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "recordTime");
                        int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "isComplete");
                        int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "isShow");
                        // When the id has no unfinished record, null is returned.
                        if (!statement3.step()) {
                            return null;
                        }
                        TrainDayRecentActionModel recentActionModel = new TrainDayRecentActionModel();
                        recentActionModel.setId(statement3.getText(columnIndexOrThrow14));
                        recentActionModel.actionIndex = (int) statement3.getLong(columnIndexOrThrow15);
                        recentActionModel.totalTime = (int) statement3.getLong(columnIndexOrThrow16);
                        // totalCalories is read as a double, while actionIndex and totalTime are
                        // narrowed to int and recordTime stays long.
                        recentActionModel.totalCalories = statement3.getDouble(columnIndexOrThrow17);
                        recentActionModel.isMultipleTrain = ((int) statement3.getLong(columnIndexOrThrow18)) != 0;
                        recentActionModel.recordTime = statement3.getLong(columnIndexOrThrow19);
                        recentActionModel.isComplete = ((int) statement3.getLong(columnIndexOrThrow20)) != 0;
                        recentActionModel.isSynced = ((int) statement3.getLong(columnIndexOrThrow21)) != 0;
                        return recentActionModel;
                    } finally {
                        statement3.close();
                    }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; writing throw lets the compiler see that invoke ends
            // here.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so the original
        // throwable, with its own type and stack trace, propagates unchanged.
        throw (T) th;
    }
}
