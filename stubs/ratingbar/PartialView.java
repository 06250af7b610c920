// Stands in for the star rating bar library's star view (renamed package "ratingbar"): one star,
// a filled and an empty layer clipped by their drawable levels (0..10000), so a star shows whole,
// part or none.
package ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PartialView extends FrameLayout {

    public final ImageView filledView;
    public final ImageView emptyView;

    public PartialView(Context context) {
        super(context);
        filledView = layer(context, 0xFFFFB300, Gravity.START);
        emptyView = layer(context, Color.LTGRAY, Gravity.END);
        setEmpty();
    }

    private ImageView layer(Context context, int color, int gravity) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        ImageView view = new ImageView(context);
        view.setImageDrawable(new ClipDrawable(shape, gravity, ClipDrawable.HORIZONTAL));
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setFilled() {
        filledView.setImageLevel(10000);
        emptyView.setImageLevel(0);
    }

    /** Lights the given part of the star (the fraction of a rating such as 2.3). */
    public void setPartialFilled(float rating) {
        int level = (int) ((rating % 1) * 10000);
        if (level == 0) {
            level = 10000;
        }
        filledView.setImageLevel(level);
        emptyView.setImageLevel(10000 - level);
    }

    public void setEmpty() {
        filledView.setImageLevel(0);
        emptyView.setImageLevel(10000);
    }
}
