/*
 * Writes quiz models into the quiz table. Room prepares the statement from createQuery and calls
 * bind once per item, and each row replaces any stored row with the same quizId.
 */
package com.galsatro.forlazy.features.quiz.db;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

import com.galsatro.forlazy.features.train.model.QuizAssertionModel;

public final class QuizAssertionInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object obj) {
        QuizAssertionModel quiz = (QuizAssertionModel) obj;
        sqliteStatement.bindText(1, quiz.getQuizId());
        sqliteStatement.bindText(2, quiz.getTitle());
        sqliteStatement.bindText(3, quiz.getContent());
        sqliteStatement.bindText(4, quiz.getLangCode());
        // Booleans are stored as 1 or 0, so a quiz with isAttract true binds 1 at place 5.
        sqliteStatement.bindLong(5, quiz.isAttract() ? 1L : 0L);
        sqliteStatement.bindLong(6, quiz.isSplashAttract() ? 1L : 0L);
        sqliteStatement.bindLong(7, quiz.getDifficultyLevel());
        sqliteStatement.bindText(8, quiz.getCorrectAnswer());

        String userAnswer = quiz.getUserAnswer();
        // A quiz not yet answered binds SQL NULL at place 9 rather than text.
        if (userAnswer == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindText(9, userAnswer);
        }
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 9 follow the column order listed here and must stay in step
        // with the bind indices above.
        return "INSERT OR REPLACE INTO `quiz_assertion` (`quizId`,`title`,`content`,`langCode`,`isAttract`,`isSplashAttract`,`difficultyLevel`,`correctAnswer`,`userAnswer`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
