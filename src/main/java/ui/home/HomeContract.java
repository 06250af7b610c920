/*
 * Interface a home-screen implementation provides on top of FamilyBase: factories for a scroll
 * callback and a fragment, plain calls, and two methods shaped like Kotlin suspend functions.
 */
package ui.home;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.galsatro.forlazy.app.App;

import family.FamilyBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface HomeContract extends FamilyBase {
   @NotNull
   Function0 createScrollCallback(@NotNull NestedScrollView scrollView);

   @NotNull
   Fragment createRecipeFragment();

   void saveLocation(double current, double target);

   void openRecipe();

   Object loadRecipes(@NotNull App.AppContinuation continuation);

   /**
    * As with any Kotlin suspend function called from Java, the return value is either the result
    * itself or the suspension marker.
    */
   Object checkSurveyDone(@NotNull Continuation<? super Boolean> continuation);

   Object navigateToRecipe(@NotNull Continuation<? super Unit> continuation);
}
