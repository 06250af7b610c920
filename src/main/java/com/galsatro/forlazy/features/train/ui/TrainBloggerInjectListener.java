/*
 * Context-available listener that runs a one-time injection step for a HiltViewBindingActivity,
 * which must also be a TrainBloggerActivity.
 */
package com.galsatro.forlazy.features.train.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TrainBloggerInjectListener implements OnContextAvailableListener
{
    public final HiltViewBindingActivity activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            // The flag is set before the casts, so the step is not retried even if a cast throws.
            // getClass() fails at once if the component is null.
            this.activity.injected = true;
            TrainPageListener injector = (TrainPageListener)this.activity.generatedComponent();
            TrainBloggerActivity bloggerActivity = (TrainBloggerActivity)this.activity;
            injector.getClass();
        }
    }

    public TrainBloggerInjectListener(HiltViewBindingActivity activity)
    {
        this.activity = activity;
    }
}
