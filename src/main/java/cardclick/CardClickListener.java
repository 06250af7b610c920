package cardclick;

import analytics.EventLogger;

import android.os.SystemClock;
import android.view.View;

import card.ColorCardItem;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter;

import discover.AppServices;

/**
 * A focus-area card's tap: logged, then the discover module opens that focus area's plan page
 * (as the discover tab's own focus cards do). Taps within 500 ms of the last one are dropped.
 */
public final class CardClickListener implements View.OnClickListener {
    public final View view;
    public final MultiTypeRecipeAdapter adapter;
    public final ColorCardItem item;

    public CardClickListener(View view, MultiTypeRecipeAdapter adapter, ColorCardItem item) {
        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Object tag = view.getTag(101010111);
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        EventLogger.logBehavior("plan_slideup_focusarea_click", null);
        AppServices.Companion.getInstance().startDiscoverPlan(adapter.getContext(), item.area);
        view.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
