/*
 * Drives measurement of layout widgets through an external measure callback and lays out a root
 * container. measure copies a widget's size behaviors and current size into the shared
 * measureResult, hands it to the callback, then writes the measured size and baseline back onto
 * the widget. layoutContainer resizes a container and then lays out the measurer's own root.
 * collectMatchConstrained gathers the children with a match-constraint axis and flags the
 * container's layout state for update.
 */
package app.layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import widgets.LayoutWidget;
import widgets.WidgetContainer;

public final class WidgetMeasurer {

    /**
     * Root whose pass is set and whose layout runs in layoutContainer, whichever container that
     * call resizes.
     */
    public final WidgetContainer container;

    /**
     * Reused list that collectMatchConstrained refills; it holds only the children found by the
     * latest call.
     */
    public final ArrayList<LayoutWidget> matchConstrainedWidgets = new ArrayList<>();

    /**
     * Single result object that every measure call overwrites, so values read from it hold only
     * until the next call.
     */
    public final MeasureResult measureResult = new MeasureResult();

    /**
     * Carries the inputs to the callback (behaviors, width, height, pass) and its outputs
     * (measured size, baseline, measureDone) in one object.
     */
    public static final class MeasureResult {
        public int baseline;

        public LayoutWidget.SizeBehavior horizontalBehavior;
        public int height;
        public boolean measureDone;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredWidth;
        public int pass;

        public LayoutWidget.SizeBehavior verticalBehavior;
        public int width;
    }

    public interface MeasureCallback {
    }

    public WidgetMeasurer(WidgetContainer container) {
        this.container = container;
    }

    /**
     * Returns the callback's measureDone flag, which is reset to false first, so the result is
     * true only if the callback sets it. The callback must be a ConstraintLayout.Measurer, or the
     * cast throws ClassCastException.
     */
    public final boolean measure(int pass, LayoutWidget widget, MeasureCallback measure) {
        LayoutWidget.SizeBehavior[] behaviors = widget.behaviors;
        LayoutWidget.SizeBehavior horizontal = behaviors[0];
        MeasureResult measureResult = this.measureResult;
        measureResult.horizontalBehavior = horizontal;
        measureResult.verticalBehavior = behaviors[1];
        measureResult.width = widget.getWidth();
        measureResult.height = widget.getHeight();
        measureResult.measureDone = false;
        measureResult.pass = pass;
        LayoutWidget.SizeBehavior currentHorizontal = measureResult.horizontalBehavior;
        LayoutWidget.SizeBehavior matchConstraint = LayoutWidget.SizeBehavior.MATCH_CONSTRAINT;
        boolean horizontalMatch = currentHorizontal == matchConstraint;
        boolean verticalMatch = measureResult.verticalBehavior == matchConstraint;
        // A ratio only counts on an axis that is MATCH_CONSTRAINT and when dimensionRatio is
        // positive; a ratio of 0 leaves both behaviors as copied.
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] matchModes = widget.matchConstraintModes;
        // Ratio-constrained dimensions in mode 4 are measured as fixed
        if (horizontalRatio && matchModes[0] == 4) {
            measureResult.horizontalBehavior = LayoutWidget.SizeBehavior.FIXED;
        }
        if (verticalRatio && matchModes[1] == 4) {
            measureResult.verticalBehavior = LayoutWidget.SizeBehavior.FIXED;
        }
        ((ConstraintLayout.Measurer) measure).measure(widget, measureResult);
        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        widget.hasBaseline = measureResult.measuredHasBaseline;
        widget.setBaselineDistance(measureResult.baseline);
        // pass is cleared so the shared result no longer carries the caller's pass after
        // measuring.
        measureResult.pass = 0;
        return measureResult.measureDone;
    }

    public final void layoutContainer(WidgetContainer container, int pass, int width, int height) {
        // Minimum sizes are cleared while resizing, then restored without negatives
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        // For example, a saved minWidth of -5 is restored as 0, while 120 comes back unchanged.
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        // Layout runs on this measurer's own container with the given pass, not on the argument,
        // unless both are the same object.
        WidgetContainer root = this.container;
        root.pass = pass;
        root.layout();
    }

    public final void collectMatchConstrained(WidgetContainer container) {
        ArrayList<LayoutWidget> matched = this.matchConstrainedWidgets;
        // Clearing first keeps children from earlier calls out of the list.
        matched.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            LayoutWidget child = container.children.get(i);
            LayoutWidget.SizeBehavior[] behaviors = child.behaviors;
            LayoutWidget.SizeBehavior horizontal = behaviors[0];
            LayoutWidget.SizeBehavior matchConstraint = LayoutWidget.SizeBehavior.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                matched.add(child);
            }
        }
        // The flag is set even when no child matched and the list is empty.
        container.layoutState.needsUpdate = true;
    }
}
