/*
 * Another Function0 supplier chosen by kind. It can return the cached AdInfoHolder under key "2",
 * log a behavior event, check whether the top activity is showing a landing or splash screen, or
 * build a OneTimePrefs. It can also build a filled anti-aliased Paint, and any kind outside 0 to 6
 * gets a new SplashAdController.
 */
package ads.mediation;

import android.app.Activity;
import android.graphics.Paint;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.EventLogger;
import com.blankj.utilcode.util.ActivityUtils;

import com.galsatro.forlazy.fa.splash.SplashDialogFragment;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.myads.mgr.SplashAdController;

import quiz.QuizConfigHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            AdInfoHolder holder = null;
            if (ConfigCache.cachedConfigs != null) {
                CachedConfig config = ConfigCache.cachedConfigs.config;
                // A missing cache, a missing config or no "2" entry all give null.
                if (config != null && config.entries.containsKey("2")) {
                    holder = (AdInfoHolder) config.entries.get("2");
                }
            }

            return holder;
        }
        case 1: {
            EventLogger.logBehavior("discover_slideup_editorchoice_show", null);
            return Unit.INSTANCE;
        }
        case 2: {
            // Room's invalidation-tracker lambda (a library internal): nothing here.
            return Unit.INSTANCE;
        }
        case 3: {
            // Case 3 returns a Boolean that is false unless the top activity is a
            // FragmentActivity. It is then true if the intent carries landing_notification_id, the
            // quiz config reports a landing page, or a fragment tagged with SplashDialogFragment's
            // simple name is found.
            Activity activity = ActivityUtils.getTopActivity();
            FragmentActivity fragmentActivity;
            if (activity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) activity;
            } else {
                fragmentActivity = null;
            }

            FragmentManager fragmentManager = null;
            if (fragmentActivity != null) {
                fragmentManager = fragmentActivity.getSupportFragmentManager();
            }

            // The checks stop at the first true. The fragment manager is non-null only when
            // fragmentActivity is, so getIntent is called only with an activity.
            return fragmentManager != null && (fragmentActivity.getIntent().hasExtra("landing_notification_id")
                    || QuizConfigHolder.Companion.getInstance().hasLandingPage(fragmentManager)
                    || fragmentManager.findFragmentByTag(SplashDialogFragment.class.getSimpleName()) != null);
        }
        case 4: {
            // Built with no argument here, while LazyProvider's kind 2 passes the application.
            return new OneTimePrefs();
        }
        case 5: {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            return paint;
        }
        case 6: {
            return Unit.INSTANCE;
        }
        // Negative kinds also end up here.
        default:
            return new SplashAdController();
        }
    }
}
