package com.galsatro.forlazy.features.quiz.db;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The transaction body of QuizAssertionDao_Impl.updateQuizzes: runs the interface's default
 * updateQuizzes (one updateUserAnswer per pair) inside the transaction Room opened.
 */
public final class UpdateQuizzesCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final QuizAssertionDao dao;
    public final ArrayList list;
    int label;

    public UpdateQuizzesCoroutine(QuizAssertionDao dao, ArrayList list, Continuation continuation) {
        super(1, continuation);
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateQuizzesCoroutine(this.dao, this.list, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return new UpdateQuizzesCoroutine(this.dao, this.list, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (QuizAssertionDao.DefaultImpls.updateQuizzes(this.dao, this.list, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
