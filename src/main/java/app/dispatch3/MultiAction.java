/*
 * Runs, when invoked as a Kotlin one-argument function, the branch chosen by a fixed selector.
 * Selector 3 resets a Retrofit builder so that its converter list holds only a Gson converter
 * using JsonUtils.gson. Selectors 1 and 5 answer false, and the rest return Unit.INSTANCE after
 * casting or unboxing the argument.
 */
package app.dispatch3;

import android.animation.Animator;

import com.galsatro.forlazy.base.tooler.JsonUtils;
import com.galsatro.forlazy.features.notification.controller.NotificationCandidateSelector;
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress;
import com.galsatro.forlazy.features.train.widget.TrainCircularProgress;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;

import retrofit2.converter.gson.GsonConverterFactory;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import retrofit2.Retrofit;


public final class MultiAction implements Function1 {
    public final int selector;

    public MultiAction(int selector) {
        this.selector = selector;
    }

    /**
     * The selector object is ignored, and this constructor always sets selector 1, so invoke then
     * returns false.
     */
    public MultiAction(NotificationCandidateSelector candidateSelector) {
        this.selector = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                ((Long) obj).longValue();
                int progressFlag = CircularProgressBar.DEFAULT_FLAG;
                break;
            case 1:
                // Cases 1 and 2 are a notification schedule check and a plan query of another
                // version (their schedule fields and DAO query stand nowhere).
                return Boolean.FALSE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                Retrofit.Builder builder = (Retrofit.Builder) obj;
                // Clearing first matters because Retrofit uses the first converter that accepts a
                // type, so any factory added earlier would otherwise win over Gson.
                builder.converterFactories().clear();
                builder.addConverterFactory(GsonConverterFactory.create(JsonUtils.gson));
                break;
            case 4:
                ((Integer) obj).intValue();
                break;
            case 5:
                // A plan task filter of another version (TrainPlanModels stands nowhere).
                return Boolean.FALSE;
            case 6:
                ((Long) obj).longValue();
                int recipeFlag = RecipeCircularProgress.DEFAULT_FLAG;
                break;
            default:
                // Reached by every selector other than 0–6; a non-Animator argument throws
                // ClassCastException.
                Animator animator = (Animator) obj;
                int trainFlag = TrainCircularProgress.DEFAULT_FLAG;
                break;
        }
        return Unit.INSTANCE;
    }
}
