/*
 * Dispatches, as a Kotlin one-argument function, on a selector fixed at construction. Selector 1
 * returns an iterator over the given sequence, and selector 2 marks the local quiz store as ready.
 * Selector 4 returns whatever RpRecordHistoryDao_Impl.queryAllRecords reads over the given
 * connection. The other selectors only cast the argument and return Unit.INSTANCE.
 */
package app.dispatch3;

import android.animation.Animator;

import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi;
import com.galsatro.forlazy.features.recipe.module.database.RpRecordHistoryDao_Impl;
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import androidx.sqlite.SQLiteConnection;

public final class SwitchAction implements Function1 {
    public final int selector;

    public SwitchAction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Animator startAnimator = (Animator) obj;
                int progressFlag = CircularProgressBar.DEFAULT_FLAG;
                break;
            case 1:
                Sequence sequence = (Sequence) obj;
                // Returns the sequence's iterator in place of Unit.
                return sequence.iterator();
            case 2:
                String str = (String) obj;
                QuizLocalDBApi companion = QuizLocalDBApi.INSTANCE;
                // getClass dereferences the instance, so a null INSTANCE fails here before any
                // state changes.
                companion.getClass();
                // The string argument plays no part; any call sets the quiz-ready flag to true.
                companion.setQuizReady(true);
                break;
            case 3:
                String message = (String) obj;
                // A pending callback of another version (Lock2 holds no pendingAction).
                break;
            case 4:
                return RpRecordHistoryDao_Impl.queryAllRecords((SQLiteConnection) obj);
            default:
                Animator animation = (Animator) obj;
                int recipeFlag = RecipeCircularProgress.DEFAULT_FLAG;
                break;
        }
        return Unit.INSTANCE;
    }
}
