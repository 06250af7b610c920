// Stands in for the star rating bar library's scale step (renamed package "ratingbar"): lights one
// star (in part when it is the last, fractional one) and pulses it.
package ratingbar;

public class StarAnimationRunnable implements Runnable {

    private final int position;
    private final double lastPosition;
    private final PartialView star;
    private final float rating;

    public StarAnimationRunnable(AnimationRatingBar bar, int position, double lastPosition,
                                 PartialView star, float rating) {
        this.position = position;
        this.lastPosition = lastPosition;
        this.star = star;
        this.rating = rating;
    }

    @Override
    public void run() {
        if (position == lastPosition) {
            star.setPartialFilled(rating);
        } else {
            star.setFilled();
        }
        if (position == lastPosition) {
            star.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                    .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                    .start();
        }
    }
}
