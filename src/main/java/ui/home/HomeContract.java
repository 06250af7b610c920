package ui.home;

import app.notification.handlers.Continuation2;

import coroutine.SuspendBlock;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.galsatro.forlazy.app.App;

import family.FamilyBase;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Methods returning Object take a continuation or suspend block, so their results follow the
 * coroutine calling style rather than a declared type.
 */
public interface HomeContract extends FamilyBase {
   @NotNull
   Function0 createScrollListener(@NotNull NestedScrollView scrollView);

   @NotNull
   Fragment getFragment();

   void updateProgress(double current, double target);

   void refresh();

   Object loadRecipes(@NotNull App.AppContinuation continuation);

   Object checkReady(@NotNull Continuation2<? super Boolean> continuation);

   Object runTask(@NotNull SuspendBlock block);
}
