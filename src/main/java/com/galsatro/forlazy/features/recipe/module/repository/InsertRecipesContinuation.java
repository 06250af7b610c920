/*
 * Holds a paused RecipeDataProvider coroutine step. It keeps one long slot and two object slots
 * for saved locals, the label reached, and the value it was last resumed with.
 */
package com.galsatro.forlazy.features.recipe.module.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Suspend state of RecipeDataProvider's insertRecipes
@DebugMetadata(c = "com.galsatro.forlazy.features.recipe.module.repository.RecipeDataProvider", f = "RecipeDataProvider.kt", l = {120, 121}, m = "insertRecipes")
public final class InsertRecipesContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final /* synthetic */ RecipeDataProvider this$0;

    public InsertRecipesContinuation(RecipeDataProvider recipeDataProvider, Continuation<? super InsertRecipesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = recipeDataProvider;
    }

    // Stores the resumed value, sets the top bit of label, and re-enters syncRecipes with null, 0L
    // and this object, so the call can read its saved state from these fields.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.syncRecipes(null, 0L, this);
    }
}
