/*
 * Carries out each quiz query or update through Room's suspending helpers on one database. Reads
 * run read-only outside a transaction and writes run inside one, with the work held in small
 * function objects that receive the connection. Methods that return nothing check for the
 * suspension marker: they pass it up so the caller suspends, and otherwise drop the block's value
 * and return Unit.
 */
package com.galsatro.forlazy.features.quiz.db;

import ads.mediation.ActionLambda;
import app.json.resolve.ActionDispatcher;
import transaction.UpdateWeightTransaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;

import com.galsatro.forlazy.base.templatemodel.RoomQueryAction;
import com.galsatro.forlazy.base.templatemodel.DbQueryFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public final class QuizAssertionDao_Impl implements QuizAssertionDao {
    @NotNull
    public final RoomDatabase database;
    @NotNull
    public final QuizAssertionInsertAdapter insertAdapter;

    public QuizAssertionDao_Impl(@NotNull RoomDatabase database) {
        // One adapter is made per DAO and reused by each insertQuizzes call; its statement text
        // comes from its createQuery.
        this.database = database;
        this.insertAdapter = new QuizAssertionInsertAdapter();
    }

    @Override
    public final Object insertQuizzes(@NotNull List list, @NotNull Continuation c) {
        // The arguments false, true ask for a write connection inside a transaction, so if a row
        // fails and the block throws, the whole list is rolled back.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            this.insertAdapter.insert((SQLiteConnection) connection, list);
            return Unit.INSTANCE;
        }, c);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object getRandomSplashQuiz(@NotNull String langCode, @NotNull Continuation c) {
        DbQueryFunction function = new DbQueryFunction(langCode, 1);
        // The arguments true, false ask for a read-only connection with no transaction; the query
        // and row mapping live in the function object, and its value is returned as is.
        return DBUtil.performSuspending(this.database, true, false, function, c);
    }

    @Override
    public final Object getWrongQuizzes(@NotNull String langCode, @NotNull Continuation c) {
        QuizDaoLambda lambda = new QuizDaoLambda(langCode, 0);
        // Kind 0 of QuizDaoLambda selects up to three random quizzes in this language whose answer
        // is missing or differs from the correct one.
        return DBUtil.performSuspending(this.database, true, false, lambda, c);
    }

    @Override
    public final Object countQuizzes(@NotNull String langCode, @NotNull Continuation c) {
        RoomQueryAction action = new RoomQueryAction(langCode, 1);
        return DBUtil.performSuspending(this.database, true, false, action, c);
    }

    @Override
    public final Object getRandomAttractQuiz(@NotNull String langCode, @NotNull Continuation c) {
        ActionLambda action = new ActionLambda(langCode, 11);
        return DBUtil.performSuspending(this.database, true, false, action, c);
    }

    @Override
    public final Object getAnsweredQuizzes(@NotNull Continuation c) {
        ActionDispatcher action = new ActionDispatcher(6);
        return DBUtil.performSuspending(this.database, true, false, action, c);
    }

    @Override
    public final Object updateUserAnswer(@NotNull String quizId, String userAnswer, @NotNull Continuation c) {
        UpdateWeightTransaction tx = new UpdateWeightTransaction(3, userAnswer, quizId);
        Object result = DBUtil.performSuspending(this.database, false, true, tx, c);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateQuizzes(@NotNull ArrayList list, @NotNull Continuation c) {
        UpdateQuizzesCoroutine coroutine = new UpdateQuizzesCoroutine(this, list, null);
        // Runs the suspending coroutine object, built with this DAO and the list, inside one
        // transaction instead of handing a connection block to performSuspending.
        Object result = DBUtil.performInTransactionSuspending(this.database, coroutine, c);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
