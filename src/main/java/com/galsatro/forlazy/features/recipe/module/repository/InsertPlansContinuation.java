/*
 * Holds a paused RecipeDataProvider coroutine step. It keeps four object slots for saved locals,
 * the label of the step reached, and the value it was last resumed with.
 */
package com.galsatro.forlazy.features.recipe.module.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Suspend state of RecipeDataProvider's insertPlans
@DebugMetadata(c = "com.galsatro.forlazy.features.recipe.module.repository.RecipeDataProvider", f = "RecipeDataProvider.kt", l = {105, 106, 108}, m = "insertPlans")
public final class InsertPlansContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ RecipeDataProvider this$0;

    public InsertPlansContinuation(RecipeDataProvider recipeDataProvider, Continuation<? super InsertPlansContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = recipeDataProvider;
    }

    // Stores the resumed value, sets the top bit of label, and calls syncPlans again with a null
    // first argument and this object, so that call can read its saved slots and label from these
    // fields.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.syncPlans(null, this);
    }
}
