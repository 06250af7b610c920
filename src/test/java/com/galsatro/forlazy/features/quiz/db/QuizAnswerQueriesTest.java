package com.galsatro.forlazy.features.quiz.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.galsatro.forlazy.features.train.model.QuizAssertionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Quizzes and the user's answers as the quiz DAO stores and reads them back, on a table of the
 * quiz database's shape.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizAnswerQueriesTest {

    private static QuizAssertionModel quiz(String id, String lang, String userAnswer) {
        QuizAssertionModel model = new QuizAssertionModel();
        model.setQuizId(id);
        model.setTitle("title " + id);
        model.setContent("content " + id);
        model.setLangCode(lang);
        model.setCorrectAnswer("true");
        model.setUserAnswer(userAnswer);
        return model;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onlyUnansweredAndWrongQuizzesOfTheLanguageComeBack() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        SQLite.execSQL(connection, "CREATE TABLE `quiz_assertion` (`quizId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `langCode` TEXT NOT NULL, `isAttract` INTEGER NOT NULL, `isSplashAttract` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `correctAnswer` TEXT NOT NULL, `userAnswer` TEXT, PRIMARY KEY(`quizId`))");
        new QuizAssertionInsertAdapter().insert(connection, Arrays.asList(
                quiz("q1", "en", null), quiz("q2", "en", "true"), quiz("q3", "en", "false"), quiz("q4", "de", null)));

        List<QuizAssertionModel> wrong = (List<QuizAssertionModel>) new QuizDaoLambda("en", 0).invoke(connection);
        List<String> ids = new ArrayList<>();
        for (QuizAssertionModel model : wrong) {
            ids.add(model.getQuizId());
            if (model.getQuizId().equals("q1")) {
                assertNull(model.getUserAnswer());
                assertEquals("content q1", model.getContent());
            }
        }
        ids.sort(null);
        assertEquals(Arrays.asList("q1", "q3"), ids);

        // Inserting a quiz again replaces its row, answer included.
        new QuizAssertionInsertAdapter().insert(connection, quiz("q2", "en", null));
        assertEquals(3, ((List<?>) new QuizDaoLambda("en", 0).invoke(connection)).size());
        connection.close();
    }
}
