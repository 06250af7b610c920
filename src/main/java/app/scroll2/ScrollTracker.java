/*
 * Fires one-shot callbacks the first time a registered view shows at least 1% of its height on
 * screen. callbacks maps each View to a Kotlin Function0. triggeredViews records views that have
 * already fired, and those views are skipped on later checks. checkVisibility returns immediately
 * until scrollView is set; ScrollListener calls it on each scroll. All state is static and shared
 * without synchronization.
 */
package app.scroll2;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ScrollTracker {
    /**
     * A fraction of the view's height rather than a percentage, so 0.01 means one percent.
     */
    public static final double visibleThreshold = 0.01;
    @NotNull
    public static final LinkedHashMap callbacks = new LinkedHashMap();
    @NotNull
    public static final LinkedHashSet triggeredViews = new LinkedHashSet();
    public static boolean enabled = false;
    @SuppressLint({"StaticFieldLeak"})
    public static NestedScrollView scrollView = null;

    public static void checkVisibility() {
        NestedScrollView scrollView = ScrollTracker.scrollView;
        if (scrollView == null) {
            return;
        }
        int contentLeft = scrollView.getScrollX();
        int contentTop = scrollView.getScrollY();
        int contentRight = scrollView.getScrollX() + scrollView.getWidth();
        int contentBottom = scrollView.getScrollY() + scrollView.getHeight();
        Rect contentRect = new Rect(contentLeft, contentTop, contentRight, contentBottom);

        for (Map.Entry o : (Set<Map.Entry>) callbacks.entrySet()) {
            View view = (View) o.getKey();
            Function0 callback = (Function0) o.getValue();
            if (triggeredViews.contains(view)) {
                continue;
            }
            Rect visibleRect = new Rect();
            // Returns false when no part of the view is on screen, which leaves visiblePercent at
            // 0 so the callback does not fire.
            boolean hasVisiblePart = view.getGlobalVisibleRect(visibleRect);
            float visiblePercent = 0.0F;
            if (hasVisiblePart) {
                int visibleHeight = visibleRect.bottom - visibleRect.top;
                if (visibleHeight < 0) {
                    visibleHeight = 0;
                }

                int totalHeight = view.getHeight();
                // The positive-height guard avoids dividing by zero, so a zero-height view never
                // fires. Example: 3 visible pixels of 200 gives 0.015, which passes; 1 of 200
                // gives 0.005, which does not.
                if (totalHeight > 0) {
                    visiblePercent = (float) visibleHeight / (float) totalHeight;
                }
            }

            if (visiblePercent >= visibleThreshold) {
                callback.invoke();
                // Added only after the callback runs, so each view fires at most once while it
                // stays in triggeredViews.
                triggeredViews.add(view);
            }
        }
    }
}
