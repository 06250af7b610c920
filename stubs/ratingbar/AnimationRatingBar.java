// Stands in for the star rating bar library the rate dialog's ScaleRatingBar extends (renamed
// package "ratingbar", not served by any registry): a row of five stars, the tapped star sets the
// rating, the subclass draws it (fillRatingBar) and the listener hears it.
package ratingbar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class AnimationRatingBar extends LinearLayout {

    /** Told of each rating: the stars lit, and whether all of them are. */
    public interface OnRatingChangeListener {
        void onRatingChange(int count, boolean star);
    }

    protected Handler handler;
    protected Runnable runnable;
    protected final String runnableToken = "AnimationRatingBar";
    protected final ArrayList<PartialView> partialViews = new ArrayList<>();
    private final int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        for (int i = 1; i <= numStars; i++) {
            PartialView star = new PartialView(context);
            star.setTag(i);
            final int position = i;
            star.setOnClickListener(v -> setRating(position));
            partialViews.add(star);
            addView(star, new LayoutParams(size, size));
        }
        fillRatingBar(0f);
    }

    public abstract void fillRatingBar(float rating);

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numStars, rating));
        fillRatingBar(this.rating);
        if (listener != null) {
            listener.onRatingChange((int) Math.ceil(this.rating), this.rating >= numStars);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
