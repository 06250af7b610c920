/*
 * Runs one fixed SQL statement on the connection it is handed, chosen by the kind given at
 * construction, with the single string argument bound to the only placeholder. Kind 0 reads quiz
 * rows into a list of models. Kind 1 and every other kind each run a delete and return Unit. Every
 * branch closes its statement in a finally block, so the statement is released even when a step or
 * column lookup throws.
 */
package com.galsatro.forlazy.features.quiz.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import com.galsatro.forlazy.features.train.model.QuizAssertionModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizDaoLambda implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the default delete.
     */
    public final int kind;
    public final String argument;

    public QuizDaoLambda(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0: {
                String _sql = this.argument;
                // When userAnswer is NULL, userAnswer != correctAnswer yields NULL rather than
                // true, so unanswered quizzes need the explicit IS NULL test. RANDOM() with LIMIT
                // 3 returns at most three rows, in a new order on each call.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM quiz_assertion WHERE langCode = ? AND (userAnswer IS NULL OR userAnswer != correctAnswer) ORDER BY RANDOM() LIMIT 3");
                try {
                    _stmt.bindText(1, _sql);
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws instead of reading the wrong field.
                    int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizId");
                    int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    int _columnIndexOfLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langCode");
                    int _columnIndexOfIsAttract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAttract");
                    int _columnIndexOfIsSplashAttract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSplashAttract");
                    int _columnIndexOfDifficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficultyLevel");
                    int _columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctAnswer");
                    int _columnIndexOfUserAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAnswer");
                    ArrayList _result = new ArrayList();
                    // step returns false once the rows run out, so when nothing matches the result
                    // is an empty list, not null.
                    while (_stmt.step()) {
                        QuizAssertionModel _item = new QuizAssertionModel();
                        _item.setQuizId(_stmt.getText(_columnIndexOfQuizId));
                        _item.setTitle(_stmt.getText(_columnIndexOfTitle));
                        _item.setContent(_stmt.getText(_columnIndexOfContent));
                        _item.setLangCode(_stmt.getText(_columnIndexOfLangCode));
                        // Turns the stored 1 or 0 back into a boolean: any nonzero value reads as
                        // true.
                        _item.setAttract((int) _stmt.getLong(_columnIndexOfIsAttract) != 0);
                        _item.setSplashAttract((int) _stmt.getLong(_columnIndexOfIsSplashAttract) != 0);
                        _item.setDifficultyLevel((int) _stmt.getLong(_columnIndexOfDifficultyLevel));
                        _item.setCorrectAnswer(_stmt.getText(_columnIndexOfCorrectAnswer));
                        // Checks for NULL first, so an unanswered quiz keeps a null answer instead
                        // of text read from a NULL column.
                        if (_stmt.isNull(_columnIndexOfUserAnswer)) {
                            _item.setUserAnswer(null);
                        } else {
                            _item.setUserAnswer(_stmt.getText(_columnIndexOfUserAnswer));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                String _arg0 = this.argument;
                // The statement of RpPlanDao_Impl.deletePlanById, run on this connection.
                SQLiteStatement _stmt = _connection.prepare("delete from table_recipe_plan WHERE pid = ?");
                try {
                    _stmt.bindText(1, _arg0);
                    // A delete returns no rows, so one step runs it; a pid with no match deletes
                    // nothing and still returns Unit.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            // Any kind other than 0 or 1 ends here and deletes the train_day_recent_action row
            // whose id equals the argument.
            default: {
                String _sql = this.argument;
                SQLiteStatement _stmt = _connection.prepare("DELETE FROM train_day_recent_action WHERE id = ?");
                try {
                    _stmt.bindText(1, _sql);
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
