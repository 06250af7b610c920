// Stand-in for MPAndroidChart's LineChart (com.github.mikephil), which no registry serves. The app only
// binds it from the weight history layout and hands it no data, so it is a plain view that takes its place.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
