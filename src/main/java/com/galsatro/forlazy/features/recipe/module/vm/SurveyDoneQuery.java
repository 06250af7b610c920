package com.galsatro.forlazy.features.recipe.module.vm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block that checkSurveyDone runs on the IO dispatcher: the first survey is done once it has
 * stored a calorie target.
 */
public final class SurveyDoneQuery implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public SurveyDoneQuery(Continuation<?> completion) {
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return !TrackUserRecordVm.isTargetUnset();
    }
}
