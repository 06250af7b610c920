/*
 * Holds one target object and a selector; when invoked as a Kotlin one-argument function, it runs
 * the branch the selector picks and casts both the target and the argument to that branch's types.
 * The branches update a circular progress view's text and indicator, pad a view by its bottom
 * inset, close discover or intro activities, clear a frame's side margins, set a quiz result
 * message, open a weight dialog and save a target weight. Selector 1 returns the answer of
 * BidSelectionCoroutine.matchesBid, and every other branch returns Unit.INSTANCE. Selectors 6, 8,
 * 11 and 12, and any value outside 0–13, do nothing else.
 */
package app.dispatch3;

import ads.mediation.BidItem;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailActivity;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;
import com.galsatro.forlazy.features.quiz.databinding.QuizSingleQuesResultActivityBinding;
import com.galsatro.forlazy.features.quiz.ui.QuizResultWithSingleActivity;
import com.galsatro.forlazy.features.report.ReportHomeFragment;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;

import app.config2.PlanSwitchEvent;

import androidx.core.graphics.Insets;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.math.MathKt;

import ads.mediation.BidSelectionCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import events.DiscoverEvent;


import weight.WeightUpdate;

public final class BindingAction implements Function1 {
    /**
     * Object each branch acts on: a progress bar for 0, a bid item for 1, a view for 2, and so on.
     * If its real type does not match the selector, the cast in invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction and chooses the branch in invoke; values outside 0–13 reach the
     * default branch.
     */
    public final int selector;

    public BindingAction(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays null unless branch 5 finds layout params that can hold margins.
        ViewGroup.MarginLayoutParams margin = null;
        Object result = null;
        switch (this.selector) {
            case 0:
                Float visibilityValue = (Float) obj;
                int progressFlag = CircularProgressBar.DEFAULT_FLAG;
                CircularProgressBar circularProgressBar = (CircularProgressBar) target;
                TextView textView = circularProgressBar.progressText;
                if (textView != null) {
                    // The float is cast to int, which drops the fraction, so 42.9 is shown as 42.
                    textView.setText(String.valueOf((int) visibilityValue.floatValue()));
                }
                View imageView = circularProgressBar.indicatorView;
                if (imageView != null) {
                    // Measures the indicator as an exact square whose side is indicatorSize
                    // rounded to the nearest pixel; for example, 23.6 gives 24 by 24.
                    imageView.measure(View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt(circularProgressBar.indicatorSize), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt(circularProgressBar.indicatorSize), View.MeasureSpec.EXACTLY));
                    // Lays the indicator out at its own origin with the size just measured.
                    imageView.layout(0, 0, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                // Passes the bid item and the pair straight to matchesBid and returns its answer
                // unchanged.
                result = BidSelectionCoroutine.matchesBid((BidItem) target, (Pair) obj);
                break;
            case 2:
                Insets insets = (Insets) obj;
                View view = (View) target;
                // Adds the inset to whatever bottom padding is already set, so 16 plus an inset of
                // 48 gives 64; each further call adds the inset again.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + insets.bottom);
                result = Unit.INSTANCE;
                break;
            case 3:
                DiscoverEvent resultValue = (DiscoverEvent) obj;
                int listFlag = DiscoverListDetailActivity.DEFAULT_FLAG;
                // Only a failed event closes the list activity; a successful one leaves it open.
                if (!resultValue.success) {
                    ((DiscoverListDetailActivity) target).finish();
                }
                result = Unit.INSTANCE;
                break;
            case 4:
                DiscoverEvent value = (DiscoverEvent) obj;
                int singleFlag = DiscoverSinglePlanActivity.DEFAULT_FLAG;
                if (!value.success) {
                    ((DiscoverSinglePlanActivity) target).finish();
                }
                result = Unit.INSTANCE;
                break;
            case 5:
                // The boolean is unboxed, so a null argument throws, but the margins are reset
                // whatever its value.
                boolean flag = ((Boolean) obj).booleanValue();
                FrameLayout frameLayout = (FrameLayout) target;
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                // Only MarginLayoutParams carry margins; with any other params the frame is left
                // untouched.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    margin = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                if (margin != null) {
                    margin.setMarginStart(0);
                    margin.setMarginEnd(0);
                    // Setting the params back makes the view take the zeroed start and end margins
                    // on its next layout.
                    frameLayout.setLayoutParams(margin);
                }
                result = Unit.INSTANCE;
                break;
            case 6:
                // The quiz landing's scroll view of another version (its binding has none).
                result = Unit.INSTANCE;
                break;
            case 7:
                Integer countValue = (Integer) obj;
                int quizFlag = QuizResultWithSingleActivity.RESULT_ID;
                QuizResultWithSingleActivity activity = (QuizResultWithSingleActivity) target;
                QuizSingleQuesResultActivityBinding binding = activity.getBinding();
                Object[] objArr = new Object[1];
                objArr[0] = String.valueOf(countValue.intValue());
                // Fills the string resource with the count as its single format argument; for
                // example, 3 is passed as the text 3.
                String string = activity.getString(2131952939, objArr);
                binding.messageText.setText(string);
                result = Unit.INSTANCE;
                break;
            case 8:
                // The recipe card page's read-view launch of another version (OnReadViewLaunchTwo
                // stands nowhere).
                result = Unit.INSTANCE;
                break;
            case 9:
                Object obj2 = (WeightUpdate) obj;
                ((ReportHomeFragment) target).showWeightDialog();
                result = Unit.INSTANCE;
                break;
            case 10:
                String valueOf = (String) obj;
                int profileFlag = MeProfileActivity.DEFAULT_FLAG;
                // TextUtils.isEmpty is true for null and for empty text, so neither changes the
                // stored target weight.
                if (TextUtils.isEmpty(valueOf)) {
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // Text such as 65.5 becomes the number 65.5, while non-numeric text makes
                    // parseDouble throw NumberFormatException.
                    double goalValue = Double.parseDouble(valueOf);
                    MyUserInfoEntity userInfoValue = ((MeProfileActivity) target).userInfo;
                    // If no user info has been loaded, the parsed value is dropped.
                    if (userInfoValue != null) {
                        userInfoValue.targetWeight = goalValue;
                        userInfoValue.distanceUnit = userInfoValue.distanceUnit;
                        // Saves the changed entity through the shared UserProViewModel instance.
                        UserProViewModel.Companion.getInstance().saveUserInfo(userInfoValue);
                        result = Unit.INSTANCE;
                        break;
                    } else {
                        result = Unit.INSTANCE;
                        break;
                    }
                }
            case 11:
                // The train home's guide trigger of another version (TrainGuideDialogTrigger stands
                // nowhere).
                result = Unit.INSTANCE;
                break;
            case 12:
                // The plan page's refresh of another version (ActiveRefreshTask is left out).
                result = Unit.INSTANCE;
                break;
            case 13:
                PlanSwitchEvent event = (PlanSwitchEvent) obj;
                TrainIntroActivity.Companion launcher = TrainIntroActivity.Companion;
                TrainIntroActivity activity2 = (TrainIntroActivity) target;
                // Any plan switch closes the intro activity; the event and the companion are not
                // otherwise used.
                activity2.finish();
                result = Unit.INSTANCE;
                break;
            default:
                // A meal progress view of another version (this RecipeCircularProgress draws its
                // own arc and has no text or indicator).
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
