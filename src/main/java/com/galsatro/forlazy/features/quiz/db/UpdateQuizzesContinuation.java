package com.galsatro.forlazy.features.quiz.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps one suspended call of updateQuizzes alive. L$0 and L$1 carry locals across the suspension,
 * and label records where to resume.
 */
@DebugMetadata(c = "com.galsatro.forlazy.features.quiz.db.QuizAssertionDao$DefaultImpls", f = "QuizDatabase.kt", l = 94, m = "updateQuizzes")
public final class UpdateQuizzesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateQuizzesContinuation(Continuation<? super UpdateQuizzesContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so updateQuizzes continues with this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return QuizAssertionDao.DefaultImpls.updateQuizzes(null, null, this);
    }
}
