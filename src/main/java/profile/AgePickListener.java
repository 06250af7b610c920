package profile;

import app.dispatch3.SelectionCallback;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;

/**
 * The profile's age picker result: the picked label is the age ("1" to "100"), set on the loaded
 * user and saved. Cancelling, or a pick before any user is loaded, changes nothing.
 */
public final class AgePickListener implements SelectionCallback {
    public final MeProfileActivity activity;

    public AgePickListener(MeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(int index, int month, int day, String name) {
        MyUserInfoEntity userInfo = this.activity.userInfo;
        if (userInfo != null) {
            userInfo.age = Integer.parseInt(name);
            UserProViewModel.Companion.getInstance().saveUserInfo(userInfo);
        }
    }

    @Override
    public final void onCancelled() {
    }
}
