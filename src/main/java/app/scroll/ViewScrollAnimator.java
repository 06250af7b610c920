/*
 * Moves a content view in two ways. In the first, each ValueAnimator tick scrolls the target by
 * the change since the previous tick, scaled by the target's scaleY. tryScroll checks that a step
 * can start and seeds scrollOffset, which onAnimationUpdate then uses as its baseline. In the
 * second, offsetViews shifts content, header, footer and optional marked children by translation
 * instead of scrolling. canScrollUp and canScrollDown apply the enable flags and then delegate to
 * ScrollUtils with the shared config.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import scrollbase.ScrollConfig;
import scrollutil.ScrollUtils;

public final class ViewScrollAnimator implements ValueAnimator.AnimatorUpdateListener {
	public int scrollOffset = 0;
	public View headerView;
	public View footerView;
	public final View contentView;
	public final ScrollConfig scrollConfig;
	public View scrollTarget;
	public View anchorView;
	public boolean downEnabled;
	public boolean upEnabled;

	/**
	 * The same view starts as content, scroll target and anchor. Only scrollTarget and anchorView
	 * can be reassigned later, and bounds checking starts switched on.
	 */
	public ViewScrollAnimator(@NonNull View view) {
		super();
		this.downEnabled = true;
		this.upEnabled = true;
		ScrollConfig config1 = new ScrollConfig();
		config1.checkBounds = true;
		this.scrollConfig = config1;
		this.scrollTarget = view;
		this.contentView = view;
		this.anchorView = view;
	}

	// Finds the innermost child under the point, stopping at locked children.
	public static View findTouchedChild(View parent, PointF point, View defaultView) {
		if(parent instanceof ViewGroup) {
			int childCount = ((ViewGroup)parent).getChildCount();
			PointF point2 = new PointF();
			int index = 0;
			// Children are walked from last to first, so the topmost drawn child wins, and only
			// the first hit is followed.
			for(index = childCount; index > 0; --index) {
				View child = ((ViewGroup)parent).getChildAt(index - 1);
				if(ScrollUtils.hitTest(((ViewGroup)parent), child, point.x, point.y, point2)) {
					// A locked child ends the search, unless it is a ViewPager.
					if(!(child instanceof androidx.viewpager.widget.ViewPager) && ScrollUtils.isLocked(child)) {
						return child;
					}

					// hitTest writes the child's offset into point2. The point is shifted into
					// child coordinates for the recursion, then shifted back so the caller's point
					// ends unchanged.
					point.offset(point2.x, point2.y);
					View child2 = ViewScrollAnimator.findTouchedChild(child, point, defaultView);
					point.offset(-point2.x, -point2.y);
					return child2;
				}
			}
		}

		// A non-group parent, or a group with no child under the point, yields defaultView, so a
		// hit on a plain unlocked leaf also ends in defaultView.
		return defaultView;
	}

	public final boolean canScrollUp() {
		if(!this.upEnabled) {
			return false;
		}

		ScrollConfig scrollConfig = this.scrollConfig;
		// Only the upward check passes checkBounds; the downward check uses just the threshold.
		return ScrollUtils.canScrollUp(this.anchorView, scrollConfig.threshold, scrollConfig.checkBounds);
	}

	public final boolean canScrollDown() {
		if(!this.downEnabled) {
			return false;
		}

		ScrollConfig scrollConfig = this.scrollConfig;
		return ScrollUtils.canScrollDown(this.anchorView, scrollConfig.threshold);
	}

	/**
	 * Positive offsets move top content down and negative offsets move bottom content up. When the
	 * view found by topId or bottomId takes the shift, the content view is held at zero; otherwise
	 * the whole content view moves. An id of -1 skips that lookup. For example, offset 40 with a
	 * found top view sets top to 40, content to 0, header to 40 and footer to 0.
	 */
	public final void offsetViews(int offset, int topId, int bottomId) {
		boolean lockTop = false;
		boolean lockBottom = false;
		View view = this.contentView;

		if(topId != -1) {
			View topView = view.findViewById(topId);
			if(topView != null) {
				if(offset > 0) {
					topView.setTranslationY(offset);
					lockTop = true;
				}
				else if(topView.getTranslationY() > 0.0f) {
					topView.setTranslationY(0.0f);
				}
			}
		}

		if(bottomId != -1) {
			View bottomView = view.findViewById(bottomId);
			if(bottomView != null) {
				if(offset < 0) {
					bottomView.setTranslationY(offset);
					lockBottom = true;
				}
				else if(bottomView.getTranslationY() < 0.0f) {
					bottomView.setTranslationY(0.0f);
				}
			}
		}

		if(!lockTop && !lockBottom) {
			view.setTranslationY(((float)offset));
		}
		else {
			view.setTranslationY(0.0f);
		}

		if(this.headerView != null) {
			this.headerView.setTranslationY(((float)Math.max(0, offset)));
		}

		if(this.footerView != null) {
			this.footerView.setTranslationY(((float)Math.min(0, offset)));
		}
	}

	@Override  
	public void onAnimationUpdate(ValueAnimator animator) {
		int offset = ((Integer)animator.getAnimatedValue()).intValue();
		try {
			// The scroll uses the delta since the last tick, not the absolute value. For example,
			// a previous offset of 10, a current one of 25 and scaleY 2 scroll by 30 pixels.
			float delta = ((float)(offset - this.scrollOffset)) * this.scrollTarget.getScaleY();
			View target = this.scrollTarget;
			// An AbsListView gets scrollListBy so its list position moves; any other view uses
			// scrollBy.
			if(target instanceof AbsListView) {
				float density = ScrollUtils.density;
				((AbsListView)target).scrollListBy(((int)delta));
			}
			else {
				target.scrollBy(0, ((int)delta));
			}
		}
		catch(Throwable e) {
			e.printStackTrace();
		}
		// Updated even when scrolling threw, so the next tick does not repeat this delta.
		this.scrollOffset = offset;
	}

	public final ViewScrollAnimator tryScroll(int step) {
		View view = this.scrollTarget;
		if (view == null || step == 0) {
			return null;
		}

		// A negative step needs room to scroll downward (direction 1), and a positive step needs
		// room upward (direction -1). Otherwise null means there is nothing to animate.
		if (step < 0 && view.canScrollVertically(1) || step > 0 && this.scrollTarget.canScrollVertically(-1)) {
			// Seeds the baseline that onAnimationUpdate subtracts from the first animated value.
			scrollOffset = step;
			return this;
		}
		return null;
	}
}
