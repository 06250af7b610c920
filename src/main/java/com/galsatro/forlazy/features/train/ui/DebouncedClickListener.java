/*
 * Click listener for one FrameLayout whose only effect is debouncing: it records the time of each
 * accepted click in a view tag.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

public final class DebouncedClickListener implements View.OnClickListener {

  public final FrameLayout view;
  
  @Override
  public final void onClick(View v) {
    // The timestamp is kept on the view given to the constructor, not on v.
    View view = this.view;
    // ignore clicks within 500 ms of the last one on this view
    Object tag = view.getTag(101010111);
    Long lastClickTime;
    if (tag instanceof Long) {
      lastClickTime = (Long) tag;
    } else {
      lastClickTime = null;
    }
    long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
    // Example: with a stored time of 10,000 ms, a click at 10,300 ms is dropped and one at 10,600
    // ms is kept. A missing or non-Long tag counts as 0.
    if (SystemClock.elapsedRealtime() - lastClick < 500L) {
      return;
    }
    view.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
  }
  
  public DebouncedClickListener(FrameLayout view) {
    super();
    this.view = view;
  }
}
