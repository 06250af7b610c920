package listeners;

import app.dispatch3.SelectionCallback;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct;

/**
 * The recipe survey's goal picker result: the picked index becomes the loaded user's goal
 * (energyUnit) and is saved. Cancelling, or a pick before any user is loaded, changes nothing.
 */
public final class GoalPickListener implements SelectionCallback {
    public final RecipeFirstSurveyAct activity;

    public GoalPickListener(RecipeFirstSurveyAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(int index, int month, int day, String name) {
        MyUserInfoEntity userInfo = this.activity.userInfo;
        if (userInfo != null) {
            userInfo.energyUnit = index;
            UserProViewModel.Companion.getInstance().saveUserInfo(userInfo);
        }
    }

    @Override
    public final void onCancelled() {
    }
}
