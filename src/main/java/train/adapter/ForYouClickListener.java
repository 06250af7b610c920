/*
 * Handles a tap on a plan card with the same tag key and 500 ms window as the focus-area listener,
 * then logs an event, serializes the plan to JSON and runs StartSingleDayTrainSuspend as a
 * coroutine with the adapter's context.
 */
package train.adapter;

import analytics.EventLogger;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.features.train.ui.StartSingleDayTrainSuspend;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;

import json.JsonConverter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import workout.plan.PlanList;

public final class ForYouClickListener implements View.OnClickListener {

    public final View view;
    public final ForYouProvider adapter;
    public final PlanList.Plan item;

    public ForYouClickListener(View view, ForYouProvider adapter, PlanList.Plan item) {
        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // ignore clicks repeated within 500 ms
        Object tag = view.getTag(101010111);
        long lastClickTime = 0L;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        }
        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (currentTimeMillis - lastClickTime < 500L) {
            return;
        }
        EventLogger.logBehavior("plan_slideup_foryou_click", null);
        TrainIntroActivity.Companion launcher = TrainIntroActivity.Companion;
        Context context = adapter.getContext();
        // The plan travels as a JSON string, so the coroutine works on the serialized form taken
        // at tap time rather than on the live object.
        String json = JsonConverter.toJson(item);
        launcher.getClass();
        // Any exit callback left on TrainIntroActivity's companion is cleared before the coroutine
        // starts.
        launcher.setExitCallback(null);
        // CoroutineStart.DEFAULT schedules the work right away and launch returns without waiting,
        // so the timestamp below is recorded before the coroutine finishes.
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartSingleDayTrainSuspend(json, context, null));
        view.setTag(101010111, SystemClock.elapsedRealtime());
    }

}
