package app.dispatch3;

import ads.mediation.BidItem;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailActivity;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizBinding;
import com.galsatro.forlazy.features.quiz.databinding.QuizSingleQuesResultActivityBinding;
import com.galsatro.forlazy.features.quiz.ui.QuizResultWithSingleActivity;
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipeCardPage;
import com.galsatro.forlazy.features.recipe.module.ui.OnReadViewLaunchTwo;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeCardContainerFragment;
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress;
import com.galsatro.forlazy.features.report.ReportHomeFragment;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import com.galsatro.forlazy.features.train.TrainGuideDialogTrigger;
import com.galsatro.forlazy.features.train.TrainHomeFragment;
import com.galsatro.forlazy.features.train.controller.PrintingCoroutineExceptionHandler;
import com.galsatro.forlazy.features.train.controller.TrainGuideDialogShowJob;
import com.galsatro.forlazy.features.train.controller.TrainGuideDialogState;
import com.galsatro.forlazy.features.train.ui.ActiveRefreshTask;
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;

import app.config2.PlanSwitchEvent;
import app.config2.StickyEventReceiver;

import coroutine.AppScope;
import coroutine.DispatcherHolder;

import insets.ViewInsets;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import mathutil.Rounding;

import ads.mediation.BidSelectionCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import result.LoadResult;


import scheduler.CoroutineContext2;

import weight.WeightUpdate;

/**
 * The target is fixed at construction, and each selector casts it to a different type. A target of
 * the wrong type throws ClassCastException. Case 1 returns the bid match result, and every other
 * case returns Unit.
 */
public final class BindingAction implements Function1 {
    public final Object target;
    public final int selector;

    public BindingAction(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This stays null unless the view's layout params are margin params. Cases 5 and 6 both
        // rely on it.
        ViewGroup.MarginLayoutParams margin = null;
        Object result = null;
        switch (this.selector) {
            case 0:
                Float visibilityValue = (Float) obj;
                int progressFlag = CircularProgressBar.DEFAULT_FLAG;
                CircularProgressBar circularProgressBar = (CircularProgressBar) target;
                TextView textView = circularProgressBar.progressText;
                if (textView != null) {
                    // The float progress is truncated toward zero, so 42.9 shows as 42.
                    textView.setText(String.valueOf((int) visibilityValue.floatValue()));
                }
                View imageView = circularProgressBar.indicatorView;
                if (imageView != null) {
                    // The indicator is measured as an exact square whose side is indicatorSize
                    // passed through Rounding.roundToInt.
                    imageView.measure(View.MeasureSpec.makeMeasureSpec(Rounding.roundToInt(circularProgressBar.indicatorSize), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Rounding.roundToInt(circularProgressBar.indicatorSize), View.MeasureSpec.EXACTLY));
                    // Places the indicator at its parent's origin, using the size just measured.
                    imageView.layout(0, 0, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                result = BidSelectionCoroutine.matchesBid((BidItem) target, (Pair) obj);
                break;
            case 2:
                ViewInsets insets = (ViewInsets) obj;
                View view = (View) target;
                // The inset is added to the current bottom padding rather than replacing it.
                // Repeated calls keep growing it: 16 plus an inset of 48 gives 64, then 112.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + insets.bottom);
                result = Unit.INSTANCE;
                break;
            case 3:
                LoadResult resultValue = (LoadResult) obj;
                int listFlag = DiscoverListDetailActivity.DEFAULT_FLAG;
                // A failed load closes the activity, and a successful one leaves it open.
                if (!resultValue.success) {
                    ((DiscoverListDetailActivity) target).finish();
                }
                result = Unit.INSTANCE;
                break;
            case 4:
                LoadResult value = (LoadResult) obj;
                int singleFlag = DiscoverSinglePlanActivity.DEFAULT_FLAG;
                if (!value.success) {
                    ((DiscoverSinglePlanActivity) target).finish();
                }
                result = Unit.INSTANCE;
                break;
            case 5:
                // Horizontal margins are zeroed whatever the boolean is. A null value throws on
                // unboxing.
                boolean flag = ((Boolean) obj).booleanValue();
                FrameLayout frameLayout = (FrameLayout) target;
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    margin = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                // Layout params that are not margin params are left unchanged.
                if (margin != null) {
                    margin.setMarginStart(0);
                    margin.setMarginEnd(0);
                    // Setting the params again is what makes the view apply the changed margins.
                    frameLayout.setLayoutParams(margin);
                }
                result = Unit.INSTANCE;
                break;
            case 6:
                // Only a true value zeroes the scroll view's horizontal margins.
                if (((Boolean) obj).booleanValue()) {
                    View scrollView = ((LayoutLandingQuizBinding) target).scrollView;
                    ViewGroup.LayoutParams layoutParams2 = scrollView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        margin = (ViewGroup.MarginLayoutParams) layoutParams2;
                    }
                    if (margin != null) {
                        margin.setMarginStart(0);
                        margin.setMarginEnd(0);
                        scrollView.setLayoutParams(margin);
                    }
                    result = Unit.INSTANCE;
                    break;
                } else {
                    result = Unit.INSTANCE;
                    break;
                }
            case 7:
                Integer countValue = (Integer) obj;
                int quizFlag = QuizResultWithSingleActivity.DEFAULT_FLAG;
                QuizResultWithSingleActivity activity = (QuizResultWithSingleActivity) target;
                QuizSingleQuesResultActivityBinding binding = activity.getBinding();
                Object[] objArr = new Object[1];
                objArr[0] = String.valueOf(countValue.intValue());
                // The count goes into the string resource as its single format argument, already
                // converted to text.
                String string = activity.getString(2131952939, objArr);
                binding.messageText.setText(string);
                result = Unit.INSTANCE;
                break;
            case 8:
                FreshRecipeCardPage recipeData = (FreshRecipeCardPage) obj;
                RecipeCardContainerFragment cardFragment = (RecipeCardContainerFragment) target;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(cardFragment);
                CoroutineContext2 defaultContext = Dispatchers.getDefault();
                // Runs in the fragment's lifecycle scope, so the job is cancelled when that
                // lifecycle ends. The recipe page argument is not passed on.
                BuildersKt.launch(lifecycleScope, DispatcherHolder.dispatcher, CoroutineStart.DEFAULT, new OnReadViewLaunchTwo(cardFragment, null));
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
                // Null or empty text leaves the profile unchanged.
                if (TextUtils.isEmpty(valueOf)) {
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // Non-numeric text such as "abc" throws NumberFormatException. Text "65.5"
                    // sets a target of 65.5.
                    double goalValue = Double.parseDouble(valueOf);
                    MyUserInfoEntity userInfoValue = ((MeProfileActivity) target).userInfo;
                    // If no user info is loaded, the parsed value is dropped and nothing is saved.
                    if (userInfoValue != null) {
                        userInfoValue.targetWeight = goalValue;
                        userInfoValue.distanceUnit = userInfoValue.distanceUnit;
                        UserProViewModel.companion.getInstance().saveUserInfo(userInfoValue);
                        result = Unit.INSTANCE;
                        break;
                    } else {
                        result = Unit.INSTANCE;
                        break;
                    }
                }
            case 11:
                Object visibility = (StickyEventReceiver) obj;
                KProperty<Object>[] delegatedProps = TrainHomeFragment.delegatedProperties;
                TrainHomeFragment trainFragment = (TrainHomeFragment) target;
                trainFragment.getClass();
                KProperty<Object> firstProp = TrainHomeFragment.delegatedProperties[0];
                // The guide dialog job is launched only while the preference is enabled.
                if (trainFragment.showTrainGuideDialogPref.isEnabled()) {
                    TrainGuideDialogState state = TrainGuideDialogState.instance;
                    TrainGuideDialogTrigger trigger = new TrainGuideDialogTrigger(trainFragment, null);
                    state.getClass();
                    AppScope appScope = CoroutineScopes.appScope;
                    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                    // This runs in the app-wide scope, not the fragment's, so it can outlive the
                    // fragment. Failures go to the printing exception handler.
                    BuildersKt.launch(appScope, new PrintingCoroutineExceptionHandler(handlerKey), CoroutineStart.DEFAULT, new TrainGuideDialogShowJob(trigger, null));
                    TrainGuideDialogState stateAfterLaunch = TrainGuideDialogState.instance;
                }
                result = Unit.INSTANCE;
                break;
            case 12:
                // The refresh task is started only when the value is false.
                if (!((Boolean) obj).booleanValue()) {
                    TrainHomeWithMultipleFragment withMultipleFragment = (TrainHomeWithMultipleFragment) target;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(withMultipleFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveRefreshTask(withMultipleFragment, null));
                    result = Unit.INSTANCE;
                    break;
                } else {
                    result = Unit.INSTANCE;
                    break;
                }
            case 13:
                PlanSwitchEvent event = (PlanSwitchEvent) obj;
                TrainIntroActivity.TrainLauncher launcher = TrainIntroActivity.companion;
                TrainIntroActivity activity2 = (TrainIntroActivity) target;
                // Any plan switch event closes the intro screen. The event's contents are not
                // read.
                activity2.finish();
                result = Unit.INSTANCE;
                break;
            // Any selector above 13 does for RecipeCircularProgress what case 0 does for
            // CircularProgressBar.
            default:
                Float mealProgressValue = (Float) obj;
                int recipeFlag = RecipeCircularProgress.DEFAULT_FLAG;
                RecipeCircularProgress recipeCircularProgress = (RecipeCircularProgress) target;
                TextView textView2 = recipeCircularProgress.progressText;
                if (textView2 != null) {
                    textView2.setText(String.valueOf((int) mealProgressValue.floatValue()));
                }
                View imageView2 = recipeCircularProgress.indicatorView;
                if (imageView2 != null) {
                    imageView2.measure(View.MeasureSpec.makeMeasureSpec(Rounding.roundToInt(recipeCircularProgress.indicatorSize), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Rounding.roundToInt(recipeCircularProgress.indicatorSize), View.MeasureSpec.EXACTLY));
                    imageView2.layout(0, 0, imageView2.getMeasuredWidth(), imageView2.getMeasuredHeight());
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
