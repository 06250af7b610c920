/*
 * Computes fling and fixed-duration scroll targets from a spline-based deceleration model. A
 * static block fills two 101-entry tables by bisection on a pair of cubic curves. The constructor
 * derives a deceleration and a physical coefficient from screen density and the platform scroll
 * friction. fling sets mode 1 and works out the duration, total distance and clamped final X and Y
 * from the initial velocity. startScroll sets mode 0 with a given end point and duration.
 */
package app.dispatch3;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.math.FloatOps;

public final class FlingScroller {
    public static final float[] SPLINE_POSITIONS = new float[101];
    public static final float[] SPLINE_TIMES = new float[101];
    /**
     * Exponent of the deceleration law, ln 0.78 / ln 0.9 ≈ 2.358; fling uses it for both duration
     * and distance.
     */
    public static final float DECELERATION_EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * 1 after fling, 0 after startScroll; fling reads it to choose how to estimate the remaining
     * velocity.
     */
    public int mode;
    public int startY;
    public int startX;
    public int finalY;
    public int finalX;
    public int minY;
    public int maxY;
    public int minX;
    public int maxX;
    public float currentVelocity;
    public long startTime;
    public int duration;
    public float invDuration;
    public float velocity;
    public int distance;

    public float currentX;
    public float currentY;

    /**
     * True until fling or startScroll starts a motion; fling checks it before adding leftover
     * velocity.
     */
    public boolean finished;

    public final float scrollFriction;
    public final Interpolator interpolator;
    public final float deceleration;
    public final float physicalCoeff;
    public final boolean flywheel;

    // Precomputes the spline position and time tables by bisection.
    static {
        float xMin = 0.0F;
        float yMin = 0.0F;
        // For each alpha = i/100, the first loop bisects x until tx = 3x(1−x)(0.175(1−x)+0.35x) +
        // x³ is within 1e-5 of alpha, then stores the companion curve 3x(1−x)(0.5(1−x)+x) + x³ at
        // that x. The second loop does the same with the two curves swapped. xMin and yMin carry
        // over from the previous alpha, so each search starts above the previous root as alpha
        // grows.
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0F;
            float xMax = 1.0F;
            while (true) {
                float x = (xMax - xMin) / 2.0F + xMin;
                float coef = 1.0F - x;
                float scale = x * 3.0F * coef;
                float cube = x * x * x;
                float tx = (x * 0.35000002F + coef * 0.175F) * scale + cube;
                if (Math.abs(tx - alpha) < 1.0E-5d) {
                    SPLINE_POSITIONS[i] = (coef * 0.5F + x) * scale + cube;
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            float yMax = 1.0F;
            while (true) {
                float y = (yMax - yMin) / 2.0F + yMin;
                float coef = 1.0F - y;
                float scale = y * 3.0F * coef;
                float cube = y * y * y;
                float dy = (coef * 0.5F + y) * scale + cube;
                if (Math.abs(dy - alpha) < 1.0E-5d) {
                    SPLINE_TIMES[i] = (y * 0.35000002F + coef * 0.175F) * scale + cube;
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
        }
        // The loop covers only indices 0 to 99, so the end point for alpha 1 is set directly.
        SPLINE_TIMES[100] = 1.0F;
        SPLINE_POSITIONS[100] = 1.0F;
    }

    public FlingScroller(Context context, DecelerateInterpolator interpolator, boolean flywheel) {
        // A new scroller starts idle, so its first fling never adds leftover velocity.
        finished = true;
        scrollFriction = ViewConfiguration.getScrollFriction();
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Pixels per inch from density; density 1 gives 160. deceleration scales this by the
        // platform friction, and physicalCoeff scales it by the fixed 0.84 factor.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = ppi * 386.0878f * ViewConfiguration.getScrollFriction();
        this.flywheel = flywheel;
        physicalCoeff = ppi * 386.0878f * 0.84f;
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // with flywheel enabled, a fling in the same direction adds the remaining velocity
        if (flywheel && !finished) {
            float oldVelocity;
            // In fling mode the stored currentVelocity counts as the remaining speed; otherwise
            // the remaining speed is the start velocity reduced by deceleration over the elapsed
            // milliseconds.
            if (this.mode == 1) {
                oldVelocity = this.currentVelocity;
            } else {
                float elapsed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
                oldVelocity = this.velocity - deceleration * elapsed / 2000.0F;
            }
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            // The old direction is the unit vector from the start to the final position. Both
            // components must match the signs of the new fling before the speeds are summed; e.g.
            // an old speed of 1000 along +X and a new fling of (500, 0) give 1500.
            float hyp = (float) Math.hypot(dx, dy);
            float scaledX = dx / hyp * oldVelocity;
            float scaledY = dy / hyp * oldVelocity;
            float oldVelocityX = velocityX;
            if (Math.signum(oldVelocityX) == Math.signum(scaledX)) {
                float oldVelocityY = velocityY;
                if (Math.signum(oldVelocityY) == Math.signum(scaledY)) {
                    velocityX = (int) (oldVelocityX + scaledX);
                    velocityY = (int) (oldVelocityY + scaledY);
                }
            }
        }
        this.mode = 1;
        this.finished = false;

        // Speed is the magnitude of both components; e.g. (300, 400) gives 500.
        float velocity = (float) Math.hypot(velocityX, velocityY);
        this.velocity = velocity;
        float scaledVelocity = Math.abs(velocity) * 0.35f;
        float friction = this.scrollFriction;
        float coeff = this.physicalCoeff;
        double logRatio = Math.log(scaledVelocity / (friction * coeff));
        float exponent = DECELERATION_EXPONENT;
        // Duration in ms is exp(ln(0.35·speed / (friction·coeff)) / (exponent − 1)) × 1000, which
        // grows with speed but sublinearly (about speed^0.74).
        this.duration = (int) (Math.exp(logRatio / (exponent - 1.0d)) * 1000.0d);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // The ratios fall back to 1 at zero speed to avoid 0/0; the log of 0 then drives both
        // duration and distance to 0.
        float ratio = velocity == 0.0f ? 1.0f : velocityX / velocity;
        float currentSpeed = this.velocity;
        float ratioY = currentSpeed == 0.0f ? 1.0f : velocityY / currentSpeed;
        double log = Math.log((Math.abs(currentSpeed) * 0.35f) / (friction * coeff));
        double frictionCoeff = this.scrollFriction * coeff;
        // Total distance is friction·coeff·exp(exponent/(exponent−1) ·
        // ln(0.35·speed/(friction·coeff))), split onto X and Y by the direction ratios.
        double totalDistance = Math.exp((exponent / (exponent - 1.0d)) * log) * frictionCoeff;
        this.distance = (int) (Math.signum(this.velocity) * totalDistance);
        this.maxX = maxX;
        this.maxY = maxY;
        int offsetX = (int) Math.round(totalDistance * ratio);
        finalX = startX + offsetX;
        // Each final coordinate is clamped to the range from 0 to the max passed in.
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, 0);
        int offsetY = (int) Math.round(totalDistance * ratioY);
        this.finalY = offsetY + startY;
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, 0);
    }

    /**
     * Starts a timed scroll from the origin to (finalX, finalY), with currentX and currentY set
     * straight to the end point. A duration of 0 makes invDuration infinite.
     */
    public final void startScroll(int finalX, int finalY, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        this.finalX = finalX;
        this.finalY = finalY;
        this.currentX = finalX;
        this.currentY = finalY;
        this.invDuration = 1.0f / this.duration;
    }

    public static final class ViscousFluidInterpolator implements Interpolator {
        /**
         * Scales the curve so that it reaches 1 at input 1; OFFSET is what remains after that
         * scaling, which is 0 up to rounding.
         */
        public static final float NORMALIZATION = 1.0f / viscousFluid(1.0f);
        public static final float OFFSET = 1.0f - (viscousFluid(1.0f) * NORMALIZATION);

        /**
         * Input is stretched by 8. Below 1/8 the curve is x − (1 − e^−x); above that, e^(1−x) and
         * two fixed constants are passed to FloatOps.combine.
         */
        public static float viscousFluid(float x) {
            float scaled = x * 8.0f;
            if (scaled < 1.0f) {
                return scaled - (1.0f - (float) Math.exp(-scaled));
            }
            return FloatOps.combine(1.0F, (float) Math.exp(1.0f - scaled), 0.63212055F, 0.36787945F);
        }

        @Override
        public final float getInterpolation(float input) {
            // Only positive results get OFFSET added; an input of 0 maps to 0.
            float interpolated = viscousFluid(input) * NORMALIZATION;
            if (interpolated > 0.0f) {
                interpolated += OFFSET;
            }
            return interpolated;
        }
    }
}
