/*
 * Function1 that resumes a waiting coroutine with the support fragment manager of the
 * RecipeHomeAct it receives, then returns Unit.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class HomeActResumer implements Function1 {
    public final CancellableContinuation continuation;

    public HomeActResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Any argument other than a RecipeHomeAct throws ClassCastException here, so the
        // continuation is never resumed.
        RecipeHomeAct recipeHomeAct = (RecipeHomeAct) value;
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(recipeHomeAct.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
