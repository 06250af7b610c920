package com.galsatro.forlazy.features.recipe.module.repository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block that the recipe module runs on the IO dispatcher at start: the bundled recipes and
 * meal plans into the recipe database (initRecipeData).
 */
public final class InitRecipeData implements Function2<CoroutineScope, Continuation<? super Object>, Object> {

    public InitRecipeData(Continuation<?> completion) {
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return InitRecipeDataKt.initRecipeData(continuation);
    }
}
