/*
 * Provides the recipe feature's fragment, a survey-done check, the initial data load, a scroll
 * callback, storage for two numbers, and the choice of which screen to open. Whenever
 * TrackUserRecordVm reports no target, RecipeFirstSurveyAct is opened; otherwise RecipeHomeAct is.
 * Database-style work runs on the IO dispatcher through withContext. navigateToRecipe keeps its
 * caller suspended until the launched activity resumes a continuation left in a static field.
 */
package com.galsatro.forlazy.app.bornSonPage;

import ads.mediation.CallbackDispatcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.galsatro.forlazy.app.App;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.features.recipe.module.ui.ContinuationResumer;
import com.galsatro.forlazy.features.recipe.module.ui.HomeActResumer;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeCardContainerFragment;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.features.recipe.module.vm.SurveyDoneQuery;
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm;
import com.galsatro.forlazy.features.recipe.module.repository.InitRecipeData;
import com.galsatro.forlazy.features.recipe.module.repository.RecipeDataProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

import ui.home.HomeContract;

public final class RecipeModuleImpl extends AppUrlConfig implements HomeContract {

    @Override
    @NotNull
    public final Fragment createRecipeFragment() {
        return new RecipeCardContainerFragment();
    }

    @Override
    public final Object checkSurveyDone(@NotNull Continuation<? super Boolean> continuation) {
        TrackUserRecordVm.INSTANCE.getClass();
        // SurveyDoneQuery runs on the IO dispatcher. The result is either the suspension marker or
        // the Boolean, returned directly to the caller.
        return BuildersKt.withContext(Dispatchers.getIO(), new SurveyDoneQuery(null), continuation);
    }

    @Override
    public final void openRecipe() {
        TrackUserRecordVm.INSTANCE.getClass();
        // openRecipe only launches a screen and returns; unlike navigateToRecipe, it stores no
        // continuation, so nobody waits for the screen to finish.
        if (TrackUserRecordVm.isTargetUnset()) {
            ContinuationResumer continuationResumer = RecipeFirstSurveyAct.pendingInitializer;
            Application application = Ktx.app;
            Context ctx = Ktx.Companion.getApp();
            Intent intent = new Intent(ctx, RecipeFirstSurveyAct.class);
            // The launch goes through the application context rather than an Activity, which is
            // why a flag is set on the intent.
            intent.setFlags(268435456);
            ctx.startActivity(intent);
            return;
        }
        HomeActResumer homeActResumer = RecipeHomeAct.pendingResumer;
        Application application = Ktx.app;
        RecipeHomeAct.start(Ktx.Companion.getApp());
    }

    @Override
    public final Object loadRecipes(@NotNull App.AppContinuation appContinuation) {
        RecipeDataProvider.INSTANCE.getClass();
        // InitRecipeData runs on IO, and its result is dropped: the caller gets either the
        // suspension marker or Unit.
        return BuildersKt.withContext(Dispatchers.getIO(), new InitRecipeData(null), appContinuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object navigateToRecipe(@NotNull Continuation<? super Unit> continuation) {
        TrackUserRecordVm.INSTANCE.getClass();
        if (TrackUserRecordVm.isTargetUnset()) {
            ContinuationResumer continuationResumer = RecipeFirstSurveyAct.pendingInitializer;
            Application application = Ktx.app;
            Context ctx = Ktx.Companion.getApp();
            // This hand-built cancellable continuation, with mode 1, wraps the intercepted caller.
            // initCancellability must run before getResult so that cancelling the caller's job
            // cancels this wait.
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            Intent intent = new Intent(ctx, RecipeFirstSurveyAct.class);
            intent.setFlags(268435456);
            ctx.startActivity(intent);
            // The static field holds one waiting caller at a time, so a second call before the
            // first is resumed replaces the earlier resumer.
            RecipeFirstSurveyAct.pendingInitializer = new ContinuationResumer(cancellableContinuationImpl, 0);
            // getResult returns the suspension marker until the stored resumer completes the
            // continuation.
            return cancellableContinuationImpl.getResult();
        }
        HomeActResumer homeActResumer = RecipeHomeAct.pendingResumer;
        Application application2 = Ktx.app;
        Context ctx2 = Ktx.Companion.getApp();
        CancellableContinuationImpl cancellableContinuationImpl2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl2.initCancellability();
        Intent intent2 = new Intent(ctx2, RecipeHomeAct.class);
        // This branch uses a different flag value than the survey branch above.
        intent2.setFlags(335544320);
        ctx2.startActivity(intent2);
        // Same single-slot rule as pendingInitializer: a newer call replaces the waiting resumer.
        RecipeHomeAct.pendingResumer = new HomeActResumer(cancellableContinuationImpl2);
        return cancellableContinuationImpl2.getResult();
    }

    @Override
    @NotNull
    public final Function0 createScrollCallback(@NotNull NestedScrollView view) {
        // A new dispatcher bound to the given view is returned on each call.
        return new CallbackDispatcher(view, 5);
    }

    @Override
    public final void saveLocation(double lat, double lng) {
        TrackUserRecordVm recordVm = TrackUserRecordVm.INSTANCE;
        Double latValue = lat;
        Double lngValue = lng;
        recordVm.getClass();
        // Both numbers are boxed and stored through saveWeights before initNutritionTargets(false)
        // runs, so that step sees the values just saved.
        TrackUserRecordVm.saveWeights(latValue, lngValue);
        TrackUserRecordVm.initNutritionTargets(false);
    }
}
