/*
 * Acts as one no-argument function object whose invoke result depends on a case index fixed when
 * it is constructed. This lets one class back many lazy values and callbacks: Gson instances, the
 * supported language list, a feature-module map, a presenter, preferences, a view model, a label
 * array and training page fragments. Some cases also have side effects; case 5 registers
 * listeners, a notification channel and a broadcast receiver, and starts image downloading and
 * scheduling, before it returns the module map. Any index without its own case returns a new
 * SoundPlayer.
 */
package ads.mediation;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.base.templatemodel.RateDialogPrefs;
import com.galsatro.forlazy.app.App;
import com.galsatro.forlazy.app.bornSonPage.DiscoverModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.FallbackModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.MainModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.NotificationModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.PlaceholderModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.QuizModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.RecipeModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.ReportModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.SettingModuleImpl;
import com.galsatro.forlazy.app.bornSonPage.ShowSettingDialogCoroutine;
import com.galsatro.forlazy.app.bornSonPage.TrainModuleImpl;
import com.galsatro.forlazy.app.deskwidget.DeskWidgetReceiver;
import com.galsatro.forlazy.app.deskwidget.DrinkWidgetProvider;
import com.galsatro.forlazy.app.deskwidget.WidgetPinRegistry;
import com.galsatro.forlazy.fa.helper.AppVersionStore;
import com.galsatro.forlazy.features.notification.controller.ImageDownloadCoroutine;
import com.galsatro.forlazy.features.notification.controller.NotificationContextProvider;
import com.galsatro.forlazy.features.notification.controller.NotificationImageManager;
import com.galsatro.forlazy.features.notification.controller.NotificationScheduler;
import com.galsatro.forlazy.features.notification.controller.ReminderCallbackAdapter;
import com.galsatro.forlazy.features.report.ReportHomeFragment;
import com.galsatro.forlazy.features.setting.ui.BlogListActivity;
import com.galsatro.forlazy.features.setting.vm.SettingViewModel;
import com.galsatro.forlazy.features.train.TrainHomeFragment;
import com.galsatro.forlazy.features.train.controller.SoundPlayer;
import com.galsatro.forlazy.features.train.model.TrainPlanModel;
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import com.galsatro.forlazy.features.train.ui.TrainScrollHolder;
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync;
import com.galsatro.forlazy.myads.mgr.LifecycleResolver;

import launcher.AdLauncherHolder;
import analytics.EventLogger;
import fallback.FallbackModule;
import app.dispatch3.SwitchAction;
import app.locale.LanguageManager;
import app.pager.ui.PagerHost;
import placeholder.PlaceholderModule;
import quiz.QuizConfigHolder;
import ui.home.HomeContractFactory;
import report.ReportNavigator;
import app.host.Companion;
import setting.SettingNavigator;
import analytics.report.ActivityTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServiceFactory2 implements Function0 {
    /**
     * Set once in a constructor and read on every invoke; values 0 to 16 have their own case, and
     * any other value falls to the default.
     */
    public final int caseIndex;

    public ServiceFactory2(int index) {
        this.caseIndex = index;
    }

    /**
     * The fragment is not kept; this constructor only fixes case 10, whose invoke clears the
     * report service's data.
     */
    public ServiceFactory2(ReportHomeFragment fragment) {
        this.caseIndex = 10;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // invoke caches nothing, so cases 0 to 2 hand out a new Gson on every call.
                return new Gson();
            case 1:
                return new Gson();
            case 2:
                return new Gson();
            case 3:
                // Room's invalidation-tracker lambda (a library internal): nothing here.
                return Unit.INSTANCE;
            case 4: {
                int appState = App.state;
                // Returns the keys of LanguageManager.supportedLanguages as passed through toList.
                return CollectionsKt.toList((Iterable) ((Map) LanguageManager.Companion.getLocales()).keySet());
            }
            case 5: {
                // Builds ten pairs, each linking a feature's singleton key to a new module
                // implementation; setup steps for versions, settings and notifications run between
                // the pairs, so every invoke of this case repeats them.
                PlaceholderModule placeholderKey = PlaceholderModule.instance;
                PlaceholderModuleImpl placeholderModule = new PlaceholderModuleImpl();
                Pair placeholderPair = new Pair<>(placeholderKey, placeholderModule);
                AdLauncherHolder trainKey = AdLauncherHolder.instance;
                TrainModuleImpl trainModule = new TrainModuleImpl();
                SwitchAction versionListener = new SwitchAction(3);
                ArrayList versionListeners = AppVersionStore.INSTANCE.getPendingItems();
                // Adds the version listener only if the pending list doesn't already contain an
                // equal one.
                if (!versionListeners.contains(versionListener)) {
                    versionListeners.add(versionListener);
                }
                // The ten slots are filled from 0 to 9 below; mapOf then turns them into the
                // returned map, where a later pair replaces an earlier one if a key repeats.
                Pair[] pairs = new Pair[10];
                pairs[0] = placeholderPair;
                pairs[1] = new Pair<>(trainKey, trainModule);
                discover.AppServices discoverKey = discover.AppServices.instance;
                DiscoverModuleImpl discoverModule = new DiscoverModuleImpl();
                pairs[2] = new Pair<>(discoverKey, discoverModule);
                PagerHost mainKey = PagerHost.instance;
                MainModuleImpl mainModule = new MainModuleImpl();
                pairs[3] = new Pair<>(mainKey, mainModule);
                ReportNavigator reportKey = ReportNavigator.instance;
                ReportModuleImpl reportModule = new ReportModuleImpl();
                pairs[4] = new Pair<>(reportKey, reportModule);
                Companion quizKey = Companion.Instance;
                QuizModuleImpl quizModule = new QuizModuleImpl();
                pairs[5] = new Pair<>(quizKey, quizModule);
                SettingNavigator settingKey = SettingNavigator.instance;
                SettingModuleImpl settingModule = new SettingModuleImpl();
                ShowSettingDialogCoroutine dialogAction = new ShowSettingDialogCoroutine(null);
                // Stores the settings dialog action in RateDialogPrefs as a side effect, before
                // the settings pair is placed.
                RateDialogPrefs.dialogAction = dialogAction;
                pairs[6] = new Pair<>(settingKey, settingModule);
                HomeContractFactory recipeKey = HomeContractFactory.instance;
                RecipeModuleImpl recipeModule = new RecipeModuleImpl();
                pairs[7] = new Pair<>(recipeKey, recipeModule);
                QuizConfigHolder notificationKey = QuizConfigHolder.instance;
                NotificationModuleImpl notificationModule = new NotificationModuleImpl();
                Context providerContext = NotificationContextProvider.notificationContext;
                Context context = NotificationContextProvider.getAppContext();
                androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(context);
                // Creates a high-importance channel with lights and vibration turned off; the
                // NotificationChannel constructor needs Android API 26 or later.
                NotificationChannel notificationChannel = new NotificationChannel("general_notification_channel",
                        "General Notification Channel", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
                Context receiverContext = NotificationContextProvider.getAppContext();
                // Builds a receiver for user-present and screen-on broadcasts and registers it on
                // the app context; every invoke of this case registers one more receiver.
                DeskWidgetReceiver receiver = new DeskWidgetReceiver(1);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.USER_PRESENT");
                filter.addAction("android.intent.action.SCREEN_ON");
                Unit unit = Unit.INSTANCE;
                receiverContext.registerReceiver(receiver, filter);
                ReminderCallbackAdapter reminderCallback = new ReminderCallbackAdapter();
                // Adds a new reminder adapter to ActivityTracker's listeners with no duplicate
                // check, unlike the version listener above.
                ActivityTracker.INSTANCE.listeners.add(reminderCallback);
                ArrayList notificationImages = NotificationImageManager.INSTANCE.getFitImageNames();
                // launch returns without waiting, so the scheduling call and the map building
                // below can run while image downloading is still in progress.
                BuildersKt.launch(CoroutineScopes.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ImageDownloadCoroutine());
                NotificationScheduler.instance.schedule();
                LifecycleResolver.INSTANCE.setShouldShow(new ValueProvider(3));
                pairs[8] = new Pair<>(notificationKey, notificationModule);
                FallbackModule fallbackKey = FallbackModule.instance;
                FallbackModuleImpl fallbackModule = new FallbackModuleImpl();
                pairs[9] = new Pair<>(fallbackKey, fallbackModule);
                // For example, the ReportNavigator instance maps to a new ReportModuleImpl.
                return kotlin.collections.MapsKt.mapOf(pairs);
            }
            case 6: {
                int widgetState = DrinkWidgetProvider.state;
                return WidgetPinRegistry.instance.get();
            }
            case 7:
                // Reads the pager host's current instance on each call, so the presenter returned
                // follows whichever instance is current.
                return PagerHost.instance.getInstance().getPresenter();
            case 8: {
                Object lock = OneTimePrefs.InstallDates;
                Application app = Ktx.app;
                Application application = Ktx.Companion.getApp();
                // Each call builds new OneTimePrefs on the application returned by Ktx.Companion.
                return new OneTimePrefs(application);
            }
            case 9:
                // Cases 9, 15 and 16 all return this same LifecycleResolver singleton.
                return LifecycleResolver.INSTANCE;
            case 10:
                ReportNavigator.instance.service().clearData();
                return Unit.INSTANCE;
            case 11: {
                // IntRange includes both ends, so this produces the strings "2" to "119", 118
                // labels in all.
                Iterable range = (Iterable) CollectionsKt.toList(new IntRange(2, 119));
                // Sized from the element count, with 10 as the fallback when the iterable isn't a
                // collection.
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    labels.add(String.valueOf(((Number) it.next()).intValue()));
                }
                return (String[]) labels.toArray(new String[0]);
            }
            case 12: {
                int blogListState = BlogListActivity.DEFAULT_VALUE;
                return new SettingViewModel();
            }
            case 13: {
                KProperty<Object>[] delegatedProperties = TrainHomeFragment.delegatedProperties;
                // Creates one TrainHomeWithMultipleFragment for each pending plan, each told its
                // position through the planIndex argument.
                ArrayList planDataList = TrainPlanSync.awaitPendingPlans();
                ArrayList mainFragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(planDataList, 10));
                Iterator it = planDataList.iterator();
                while (it.hasNext()) {
                    TrainPlanModel trainPlan = (TrainPlanModel) it.next();
                    Fragment fragment = new TrainHomeWithMultipleFragment();
                    Bundle bundle = new Bundle();
                    // indexOf gives the position of the first plan equal to this one; for distinct
                    // plans that is 0, 1, 2 and so on in list order.
                    bundle.putInt("planIndex", planDataList.indexOf(trainPlan));
                    fragment.setArguments(bundle);
                    mainFragments.add(fragment);
                }
                // Two more pages follow the plan fragments: the ad launcher's train page fragment
                // and then a TrainScrollHolder, so three plans give a list of five entries.
                return CollectionsKt.plus(CollectionsKt.plus(mainFragments, AdLauncherHolder.instance.service().createTrainPageFragment()), new TrainScrollHolder());
            }
            case 14:
                // Logs the behavior event with no parameters and returns Unit.
                EventLogger.logBehavior("plan_slideup_seealldays_show", null);
                return Unit.INSTANCE;
            case 15:
                return LifecycleResolver.INSTANCE;
            case 16: {
                TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
                return LifecycleResolver.INSTANCE;
            }
            default:
                // Reached by any index outside 0 to 16, negative ones included; each call makes a
                // new SoundPlayer.
                return new SoundPlayer();
        }
    }
}
