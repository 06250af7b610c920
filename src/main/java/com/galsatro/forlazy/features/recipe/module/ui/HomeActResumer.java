package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeActResumer implements Function1 {
    public final kotlinx.coroutines.k_2 continuation;

    public HomeActResumer(kotlinx.coroutines.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        RecipeHomeAct recipeHomeAct = (RecipeHomeAct) value;
        y7.n_2.a_2 companion = y7.n_2.Companion;
        // The waiting coroutine resumes with a value taken from the home activity, not with the
        // activity itself.
        this.continuation.resumeWith(y7.n_2.constructor_impl(recipeHomeAct.s()));
        return Unit.INSTANCE;
    }
}
