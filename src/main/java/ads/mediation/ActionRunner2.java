package ads.mediation;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import base.BaseBindingActivity;
import kotlin.collections.MapsKt;

import com.galsatro.forlazy.fa.home.MainActivity;
import com.galsatro.forlazy.fa.home.MainPageDialogController;
import com.galsatro.forlazy.fa.home.MainPermissionActionSheetDialog;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.features.assemble.AssembleMainFragment;
import com.galsatro.forlazy.features.assemble.databinding.FragmentAssembleMainBinding;
import com.galsatro.forlazy.features.quiz.db.QuizAssertionDao_Impl;
import com.galsatro.forlazy.features.quiz.db.QuizDatabase_Impl;
import com.galsatro.forlazy.features.quiz.databinding.QuizSingleQuesActivityBinding;
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithSingleActivity;
import com.galsatro.forlazy.features.recipe.module.database.RecipeDatabase_Impl;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity;
import com.galsatro.forlazy.features.setting.databinding.ActivityMeMoreBinding;
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity;
import com.galsatro.forlazy.features.setting.ui.MoreSettingActivity;
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog;
/* Another version's train guide trigger (kind 18), which stands nowhere:
import com.galsatro.forlazy.features.train.TrainGuideDialogTrigger;
*/
import com.galsatro.forlazy.features.train.TrainHomeFragment;
import com.galsatro.forlazy.features.train.db.TrainDatabase_Impl;
import com.galsatro.forlazy.features.train.db.TrainDayRecentActionDaoImpl;
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity;
import com.galsatro.forlazy.features.train.ui.TrainCenterSaveUserActivity;
import com.galsatro.forlazy.framework.ext.LifecycleBinder;

/* WorkManager's job scheduler under renamed names (kind 5 takes WorkManagerImpl's public call):
import systemjob.JobSchedulers;
import systemjob.SystemJobScheduler;
*/

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs one of many unrelated actions, chosen by kind, on target. The target must have the type
 * that kind casts to, or the call throws ClassCastException.
 */
public final class ActionRunner2 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BannerAdAdapter2) target).removeCachedBanner();
                return Unit.INSTANCE;
            case 1:
                ((RewardAdController) target).removeFromCache();
                return Unit.INSTANCE;
            case 2:
                // Returns target unchanged.
                return target;
            // Kinds 3 and 4: Room's own lambdas (InvalidationTracker, RoomDatabase internals); inert.
            case 3:
                /*
                return InvalidationTracker.c((InvalidationTracker) target);
                */
                return Unit.INSTANCE;
            case 4:
                /*
                return RoomDatabase.b((Callable) target);
                */
                return Unit.INSTANCE;
            case 5: {
                WorkManagerImpl workManager = (WorkManagerImpl) target;
                // WorkManager's own rescheduling lambda: its public call does the same steps.
                workManager.rescheduleEligibleWork();
                /*
                int sdkInt = Build.VERSION.SDK_INT;
                String tag = SystemJobScheduler.TAG;
                Context context = workManager.a;
                // On API 34 and later, everything on the work scheduler is cancelled first, then
                // each pending job from the system JobScheduler.
                if (sdkInt >= 34) {
                    JobSchedulers.getWorkScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = SystemJobScheduler.getPendingJobs(context, jobScheduler);
                // A null or empty list skips the cancel loop.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) pendingJobs) {
                        SystemJobScheduler.cancelJobById(jobScheduler, info.getId());
                    }
                }
                // The database step and rescheduling run only after every pending job has been
                // cancelled.
                WorkDatabase workDatabase = workManager.c;
                workDatabase.l().o();
                Schedulers.schedule(workManager.b, workDatabase, workManager.e);
                */
                return Unit.INSTANCE;
            }
            case 6: {
                /* MainActivity has no companion in this version:
                MainActivity.Companion companion = MainActivity.Companion;
                */
                return new MainPageDialogController((MainActivity) target);
            }
            case 7: {
                // Nothing constructs kind 7: MainPageDialogController launches its update check itself; inert.
                /*
                MainPageDialogController controller = (MainPageDialogController) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(controller.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MainPageDialogController.UpdateCheckCoroutine(controller, null));
                */
                return Unit.INSTANCE;
            }
            case 8:
                return new OneTimePrefs(((MainPermissionActionSheetDialog) target).requireContext());
            case 9: {
                Integer none = null;
                int currentItem = 0;
                FragmentAssembleMainBinding binding = ((AssembleMainFragment) target).binding;
                // Without a binding the page counts as 0, so tab 0 is switched to.
                if (binding != null) {
                    currentItem = binding.viewPager.getCurrentItem();
                }
                Integer current = currentItem;
                // Page 1 is left as it is; any other page is switched to again
                if ((currentItem != 1 ? current : none) != null) {
                    AssembleMainFragment.switchTab(currentItem, true);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                /* The Compose compiler's stability field, which a plain Kotlin build doesn't make:
                int stable = QuizDatabase_Impl.$stable;
                */
                return new QuizAssertionDao_Impl((QuizDatabase_Impl) target);
            }
            case 11: {
                // Nothing constructs kind 11: another version's option views (trueOption, falseOption),
                // which this version's binding lacks; QuizInProgressWithSingleActivity maps its own.
                /*
                int stable = QuizInProgressWithSingleActivity.$stable;
                // Maps true to the true option view and false to the false option view. The
                // binding is read once for each entry.
                Pair[] pairs = new Pair[2];
                Boolean trueKey = Boolean.TRUE;
                BaseBindingActivity activity = (QuizInProgressWithSingleActivity) target;
                QuizSingleQuesActivityBinding binding = (QuizSingleQuesActivityBinding) activity.getBinding();
                pairs[0] = new Pair<>(trueKey, binding.trueOption);
                Boolean falseKey = Boolean.FALSE;
                QuizSingleQuesActivityBinding binding1 = (QuizSingleQuesActivityBinding) activity.getBinding();
                pairs[1] = new Pair<>(falseKey, binding1.falseOption);
                return MapsKt.mapOf(pairs);
                */
                return MapsKt.emptyMap();
            }
            case 12:
                return new com.galsatro.forlazy.features.recipe.module.database.RecipeDao_Impl((RecipeDatabase_Impl) target);
            case 13: {
                RecipeHomeAct act = (RecipeHomeAct) target;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(act);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs the refresh on the main dispatcher within the activity's lifecycle scope,
                // so it is cancelled with the activity.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new RecipeHomeAct.RefreshCoroutine(act, null));
                return Unit.INSTANCE;
            }
            case 14:
                return ReportWeightHistoryActivity.ShowDateDialogCoroutine.WeightCache.refreshWeightCache((ReportWeightHistoryActivity) target);
            case 15: {
                /* The Compose compiler's stability field, which a plain Kotlin build doesn't make:
                int stable = AlarmSettingActivity.$stable;
                */
                String stringExtra = ((AlarmSettingActivity) target).getIntent().getStringExtra("title");
                // A missing title extra becomes an empty string, never null.
                return stringExtra == null ? "" : stringExtra;
            }
            case 16: {
                MoreSettingActivity activity = (MoreSettingActivity) target;
                // Clears the consent-dialog flag and hides the top frame (8 is View.GONE).
                activity.setConsentDialogShown(false);
                ((ActivityMeMoreBinding) activity.getBinding()).topFrame.setVisibility(8);
                return Unit.INSTANCE;
            }
            // Nothing constructs kinds 17, 18 and 20: another version's rate-dialog callbacks, train
            // guide trigger and blogger reload, which stand nowhere; inert.
            case 17:
                /*
                return RateDialog.Callbacks.dismissAction((RateDialog) target);
                */
                return Unit.INSTANCE;
            case 18:
                /*
                return TrainGuideDialogTrigger.openTrainIntro((TrainHomeFragment) target);
                */
                return Unit.INSTANCE;
            case 19: {
                /* The Compose compiler's stability field, which a plain Kotlin build doesn't make:
                int stable = TrainDatabase_Impl.$stable;
                */
                return new TrainDayRecentActionDaoImpl((TrainDatabase_Impl) target);
            }
            case 20: {
                /*
                int stable = TrainBloggerActivity.$stable;
                ((TrainBloggerActivity) target).resetAndLoad();
                */
                return Unit.INSTANCE;
            }
            case 21: {
                /* The Compose compiler's stability field, which a plain Kotlin build doesn't make:
                int stable = TrainCenterSaveUserActivity.$stable;
                */
                // Defaults to 0 when the extra is missing.
                return ((TrainCenterSaveUserActivity) target).getIntent().getIntExtra("actionSize", 0);
            }
            default:
                // Any kind not listed above lands here and needs a LifecycleBinder target. A null
                // action is skipped.
                LifecycleBinder binder = (LifecycleBinder) target;
                Function0<Unit> function0 = binder.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
