/*
 * Handles a tap on a focus-area entry: it debounces taps against a timestamp kept in the view's
 * tag, logs an analytics event, and opens the item's area through the AdLauncherHolder instance
 * with the adapter's context.
 */
package train.adapter;

import analytics.EventLogger;

import android.os.SystemClock;
import android.view.View;

import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter;

import focus.TrainFocusItem;
import launcher.AdLauncherHolder;

public final class FocusAreaClickListener implements View.OnClickListener {

    public final View view;
    public final MultiTypeRecipeAdapter adapter;
    public final TrainFocusItem dataSource;

    public FocusAreaClickListener(View view, MultiTypeRecipeAdapter adapter, TrainFocusItem dataSource) {
        this.view = view;
        this.adapter = adapter;
        this.dataSource = dataSource;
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
        EventLogger.logBehavior("plan_slideup_focusarea_click", null);
        AdLauncherHolder.Companion.getInstance().openFocusArea(adapter.getContext(), dataSource.area);
        // The timestamp is written only after a tap is handled, so dropped taps do not extend the
        // window: accepted at 1000 ms, a tap at 1300 ms is dropped and one at 1600 ms passes.
        view.setTag(101010111, SystemClock.elapsedRealtime());

    }
}
