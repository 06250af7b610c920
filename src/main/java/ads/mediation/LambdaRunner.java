package ads.mediation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import analytics.EventLogger;
import app.crypto.AppUtil;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.common.DatabaseMigrationHelper;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.extention.WindowInsetsExt;
import com.galsatro.forlazy.fa.helper.NotificationPermissionHelper;
import com.galsatro.forlazy.fa.helper.TrainWakeUpStore;
import com.galsatro.forlazy.fa.home.MainActivity;
import com.galsatro.forlazy.fa.home.MainPageDialogController;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;
import com.galsatro.forlazy.features.discover.ui.LoadDataContinuation;
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelQuesActivityBinding;
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithLevelActivity;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct;
import com.galsatro.forlazy.features.report.ReportHomeFragment;
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity;
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity;
import com.galsatro.forlazy.features.setting.ui.AlarmType;
import com.galsatro.forlazy.features.train.controller.FallbackCoroutineExceptionHandler;
import com.galsatro.forlazy.features.train.controller.TrainIntroPageOpenJob;
import com.galsatro.forlazy.features.train.controller.TrainPlanState;
import com.galsatro.forlazy.features.train.databinding.TrainActivityIntroBinding;
import com.galsatro.forlazy.features.train.db.TrainDatabase_Impl;
import com.galsatro.forlazy.features.train.db.TrainPlanDaoImpl;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A single Function0 that dispatches on kind. Each kind casts target to one specific type and
 * throws ClassCastException if it gets another. Any kind outside 0 to 14 falls to default.
 */
public final class LambdaRunner implements Function0 {
    public final Object target;
    public final int kind;

    public LambdaRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object retVal = null;
        Object target = this.target;
        switch (this.kind) {
            // SplashAdListener2 passes kind 0 to loadLimiter as its eviction callback.
            case 0:
                ((SplashLoader) target).evictCache();
                return Unit.INSTANCE;
            case 1:
                ((InterstitialAdapter5) target).removeCachedAd();
                return Unit.INSTANCE;
            // Kind 2 and the default: Room's and the SQLite helper's own lazies (internals); inert.
            case 2:
                /*
                return SharedSQLiteStatement.a((SharedSQLiteStatement) target);
                */
                return null;
            case 3:
                return DatabaseMigrationHelper.migrationPrefsOf((DatabaseMigrationHelper) target);
            // Nothing constructs kinds 4 to 7, 9, 10, 12 and 14: the classes run these lambdas
            // themselves, or they are another version's (MainActivity.IntentCoroutine, the plan
            // jump's TrainPlanState, the quiz and intro binding views of another layout); inert.
            case 4:
                /*
                return new OneTimePrefs(((NotificationPermissionHelper) target).context);
                */
                return null;
            case 5:
                /*
                return MainActivity.IntentCoroutine.hasSplashFragment((MainActivity) target);
                */
                return null;
            case 6:
                /*
                // This is logged on every call, whether or not a jump follows.
                EventLogger.logBehavior("sum_workout_total_enter", null);
                MainPageDialogController aboveFolloding = (MainPageDialogController) target;
                SharedPreferences pref = aboveFolloding.activity.getSharedPreferences("train_wake_up", 0);
                if (pref.getBoolean("needJumpTo", false)) {
                    EventLogger.logBehavior("deeplink_jump_jumpsuccess", TrainWakeUpStore.scrollTarget);
                    // needJumpTo is cleared before the jump runs, so one set flag produces at most
                    // one jump.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("needJumpTo", false);
                    editor.apply();

                    TrainPlanState trainPlanState = TrainPlanState.instance;
                    trainPlanState.getClass();
                    CoroutineScope mainScope = CoroutineScopeKt.MainScope();
                    CoroutineExceptionHandler.Key instance = CoroutineExceptionHandler.Key;
                    FallbackCoroutineExceptionHandler handler = new FallbackCoroutineExceptionHandler(instance);
                    BuildersKt.launch(mainScope, handler, CoroutineStart.DEFAULT, new TrainIntroPageOpenJob(null));
                    // This runs right after the call above returns, without waiting for
                    // TrainIntroPageOpenJob.
                    TrainPlanState.planChangeCallback.invoke();
                }
                */
                return Unit.INSTANCE;
            case 7:
                /*
                return LoadDataContinuation.launchLoadData((DiscoverSinglePlanActivity) target);
                */
                return Unit.INSTANCE;
            case 8:
                NotificationKnowledgeLandingDialog.showKnowledgeAd((NotificationKnowledgeLandingDialog) target);
                return Unit.INSTANCE;
            case 9:
                /*
                QuizInProgressWithLevelActivity activity = (QuizInProgressWithLevelActivity) target;
                int i = QuizInProgressWithLevelActivity.INITIAL_INDEX;
                Pair[] pairs = new Pair[2];
                Boolean trueAdUnit = Boolean.TRUE;
                QuizLevelQuesActivityBinding act_binding = (QuizLevelQuesActivityBinding) activity.getBinding();
                // The visible view is mapped to TRUE and the hidden view to FALSE, with the
                // visible pair first.
                pairs[0] = new Pair(trueAdUnit, act_binding.visibleView);
                Boolean falseAdUnit = Boolean.FALSE;
                QuizLevelQuesActivityBinding act_binding_hidden = (QuizLevelQuesActivityBinding) activity.getBinding();
                pairs[1] = new Pair(falseAdUnit, act_binding_hidden.hiddenView);

                return kotlin.collections.MapsKt.mapOf(pairs);
                */
                return kotlin.collections.MapsKt.emptyMap();
            case 10:
                /*
                int defaultFlag = RecipeDetailAct.DEFAULT_FLAG;
                RecipeDetailAct actInst = (RecipeDetailAct) target;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(actInst);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The work is tied to the activity's lifecycle scope.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecipeDetailAct.CheckAdVisibleCoroutine(actInst, null));
                */
                return Unit.INSTANCE;
            case 11:
                int defaultMode = ReportWeightHistoryActivity.DEFAULT_MODE;
                ReportHomeFragment reportHomeFragment = (ReportHomeFragment) target;
                // requireContext throws if the fragment is not attached.
                Context ctx = reportHomeFragment.requireContext();
                Intent intent = new Intent(ctx, ReportWeightHistoryActivity.class);
                ctx.startActivity(intent);
                return Unit.INSTANCE;
            case 12:
                /*
                int flag = AlarmSettingActivity.DEFAULT_VALUE;
                AlarmType.AlarmTypeCompanion companion2 = AlarmType.Companion;
                AlarmSettingActivity actInstRet8Source = (AlarmSettingActivity) target;
                // Picks the AlarmType whose value equals the stored mode. retVal starts null, so a
                // value with no match falls back to SPORT_ALARM.
                int selectedMode = ((Number) actInstRet8Source.unusedStringSource.getValue()).intValue();
                companion2.getClass();
                for (AlarmType alarm_typ : AlarmType.getEntries()) {
                    if (alarm_typ.getValue() == selectedMode) {
                        retVal = alarm_typ;
                        break;
                    }
                }
                AlarmType initialAlarmType = (AlarmType) retVal;
                return initialAlarmType == null ? AlarmType.SPORT_ALARM : initialAlarmType;
                */
                return null;
            case 13:
                int flagNum = TrainDatabase_Impl.defaultFlag;
                // A new DAO is built on every call.
                return new TrainPlanDaoImpl((TrainDatabase_Impl) target);
            case 14: {
                /*
                TrainIntroActivity.Companion companion = TrainIntroActivity.companion;
                TrainIntroActivity activityTrainIntroAct = (TrainIntroActivity) target;
                activityTrainIntroAct.getClass();
                // Restyles the intro screen: the status bar and toolbar share
                // interact_homepage_bottom_bg_color, and the texts use quiz_intro_bottom_title.
                WindowInsetsExt.setLightStatusBars(activityTrainIntroAct, true);
                int theColorBkgComp = AppUtil.getColor(R.color.interact_homepage_bottom_bg_color);
                WindowInsetsExt.setStatusBarColor(activityTrainIntroAct, theColorBkgComp);
                activityTrainIntroAct.getBinding().toolbar.setBackgroundColor(activityTrainIntroAct.getColor(R.color.interact_homepage_bottom_bg_color));
                activityTrainIntroAct.getBinding().logoImage.setImageResource(R.drawable.ic_logo_white);
                TrainActivityIntroBinding rbrandingTitleWarnBinding = activityTrainIntroAct.getBinding();
                int promTxtClrInt = activityTrainIntroAct.getColor(R.color.quiz_intro_bottom_title);
                rbrandingTitleWarnBinding.warningText.setTextColor(promTxtClrInt);
                activityTrainIntroAct.getBinding().closeImage.setImageResource(R.drawable.ic_close_train);
                activityTrainIntroAct.getBinding().equipmentText.setTextColor(activityTrainIntroAct.getColor(R.color.quiz_intro_bottom_title));
                activityTrainIntroAct.getBinding().backgroundImage.setImageResource(R.drawable.bg_train_intro_white);
                // Resource id 0 removes the background from these three views.
                activityTrainIntroAct.getBinding().logoImage.setBackgroundResource(0);
                activityTrainIntroAct.getBinding().thumbnailFrame.setBackgroundResource(0);
                activityTrainIntroAct.getBinding().headerFrame.setBackgroundResource(0);
                // 8 is View.GONE.
                activityTrainIntroAct.getBinding().dividerBottom.setVisibility(8);
                */
                return Unit.INSTANCE;
            }
            default:
                /*
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) target);
                */
                return null;
        }
    }
}
