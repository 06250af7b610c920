package app.dispatch3;

import android.animation.Animator;
import android.content.Context;

import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.tooler.JsonUtils;
import com.galsatro.forlazy.features.notification.controller.NotificationCandidateSelector;
import com.galsatro.forlazy.features.notification.controller.NotificationContextProvider;
import com.galsatro.forlazy.features.notification.controller.NotificationSchedule;
import com.galsatro.forlazy.features.notification.controller.NotificationScheduleConfig;
import com.galsatro.forlazy.features.recipe.module.database.RpPlanDao_Impl;
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress;
import com.galsatro.forlazy.features.train.widget.TrainCircularProgress;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;

import converter.ResponseUtils;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plan.TrainPlanModels;


import androidx.sqlite.SQLiteConnection;
import retrofit2.Retrofit;

import timeutil.TimeUtils;

public final class MultiAction implements Function1 {
    public final int selector;

    public MultiAction(int selector) {
        this.selector = selector;
    }

    /**
     * This constructor ignores its argument and always fixes selector 1.
     */
    public MultiAction(NotificationCandidateSelector candidateSelector) {
        this.selector = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean found = false;
        switch (this.selector) {
            case 0:
                ((Long) obj).longValue();
                int progressFlag = CircularProgressBar.DEFAULT_FLAG;
                break;
            case 1:
                NotificationSchedule notificationSchedule = (NotificationSchedule) obj;
                // A zero triggerTime is left as it is. Any other value is replaced by
                // dayOffsetMillis(1) when notifications can be posted, otherwise by
                // dayOffsetMillis(0).
                if (notificationSchedule.triggerTime != 0L) {
                    Context context = NotificationContextProvider.context;
                    notificationSchedule.triggerTime = AppExtKt.canPostNotifications(NotificationContextProvider.ContextHolder.getContext())
                            ? TimeUtils.dayOffsetMillis(1) : TimeUtils.dayOffsetMillis(0);
                }
                // Whether a configured schedule has the same id
                Iterable<NotificationSchedule> iterable = (Iterable) NotificationScheduleConfig.schedules;
                // An empty collection skips the scan and returns false. An iterable that is not a
                // Collection is always scanned.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator<NotificationSchedule> iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return found;
                        }
                    } while (iterator.next().id != notificationSchedule.id);
                    // This is reached only after an id match, because the loop returns false once
                    // the iterator runs out.
                    found = true;
                }
                return found;
            case 2:
                return RpPlanDao_Impl.queryAllPlans((SQLiteConnection) obj);
            case 3:
                Retrofit.Builder builder = (Retrofit.Builder) obj;
                builder.converterFactories().clear();
                builder.addConverterFactory(ResponseUtils.converterFactory(JsonUtils.gson));
                break;
            case 4:
                ((Integer) obj).intValue();
                break;
            case 5:
                TrainPlanModels.Task task = (TrainPlanModels.Task) obj;
                // True only for tasks of style type 1 whose deleted flag is not 1. Every other
                // task gives false.
                if (task.getStyleType() == 1 && task.getDeleted() != 1) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(found);
            case 6:
                ((Long) obj).longValue();
                int recipeFlag = RecipeCircularProgress.DEFAULT_FLAG;
                break;
            // Any selector above 6 treats the argument as an Animator.
            default:
                Animator animator = (Animator) obj;
                int trainFlag = TrainCircularProgress.DEFAULT_FLAG;
                break;
        }
        return Unit.INSTANCE;
    }
}
