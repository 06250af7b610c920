/*
 * Holds a paused RecipeFirstSurveyAct coroutine step. It keeps three object slots for saved
 * locals, the label reached, and the last resumed value.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Suspend state of RecipeFirstSurveyAct's setAdapter
@DebugMetadata(c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct", f = "RecipeFirstSurveyAct.kt", l = {183, 189, 195, 201}, m = "setAdapter")
public final class SetAdapterContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final /* synthetic */ RecipeFirstSurveyAct this$0;

    public SetAdapterContinuation(RecipeFirstSurveyAct recipeFirstSurveyAct, Continuation<? super SetAdapterContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = recipeFirstSurveyAct;
    }

    // Stores the resumed value, sets the top bit of label and calls loadSurveyItems with this
    // object, so that call can read its saved state from these fields.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.loadSurveyItems(this);
    }
}
