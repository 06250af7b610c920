/*
 * Adapts DiscoverHomeFragment to ScrollToTopCallback: scrollToTop moves the fragment's scroll view
 * to 0,0, and onReset does nothing.
 */
package com.galsatro.forlazy.features.discover;

import callback.ScrollToTopCallback;

import com.galsatro.forlazy.features.discover.databinding.DiscoverFragmentHomeBinding;

public final class ScrollToTopAction implements ScrollToTopCallback {
    public final DiscoverHomeFragment fragment;

    @Override // callback.ScrollToTopCallback
    public final void onReset() {
    }

    public ScrollToTopAction(DiscoverHomeFragment discoverHomeFragment) {
        this.fragment = discoverHomeFragment;
    }

    @Override // callback.ScrollToTopCallback
    public final void scrollToTop() {
        DiscoverFragmentHomeBinding viewBinding = this.fragment.getBinding();
        // When getBinding returns null the call is a no-op.
        if (viewBinding != null) {
            viewBinding.scrollView.scrollTo(0, 0);
        }
    }
}
