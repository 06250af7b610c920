/*
 * Holds the paused state of a suspending updateQuizzes call so it can resume later: L$0 and L$1
 * keep values across the pause, and label records where it stopped.
 */
package com.galsatro.forlazy.features.quiz.db;

import continuations.Resumable;
import coroutines.SuspendContinuation;
import coroutines.SuspendMetadata;

import org.jetbrains.annotations.NotNull;

@SuspendMetadata(c = "com.galsatro.forlazy.features.quiz.db.QuizAssertionDao$DefaultImpls", f = "QuizDatabase.kt", l = 94, m = "updateQuizzes")
public final class UpdateQuizzesContinuation extends SuspendContinuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateQuizzesContinuation(Resumable<? super UpdateQuizzesContinuation> completion) {
        super((Resumable) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption; the arguments are passed as
        // null, so resuming draws its state from this object.
        this.label |= Integer.MIN_VALUE;
        return QuizAssertionDao.DefaultImpls.updateQuizzes(null, null, this);
    }
}
