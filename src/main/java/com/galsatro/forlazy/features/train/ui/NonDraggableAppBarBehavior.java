/*
 * AppBarLayout drag callback that refuses every drag started on the bar itself.
 */
package com.galsatro.forlazy.features.train.ui;

import com.google.android.material.appbar.AppBarLayout;

public final class NonDraggableAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
  @Override
  public final boolean canDrag(AppBarLayout appBarLayout) {
    // 禁用拖动，即不可滑动AppBarLayout
    return false;
  }
}
