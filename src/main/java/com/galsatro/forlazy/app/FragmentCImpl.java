package com.galsatro.forlazy.app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.galsatro.forlazy.features.assemble.AssembleMainFragment;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter;
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment;
import factory.ModelFactoryRegistry;
import app.pager.ui.PagerHost;
import pager.AssemblePagerAdapter;
import providers.MemoSource;
import providers.ValueSource;
import train.adapter.ForYouProvider;
import train.adapter.TrainDayListProvider;

import java.util.List;

/**
 * Per-fragment component. It reads the host activity through a memoizing wrapper and borrows the
 * builder from its activity component.
 */
public final class FragmentCImpl extends DrinkIntakeCoroutine {
    public final ActivityCImpl activityComponent;
    public final ValueSource<FragmentActivity> provider;

    public static final class FragmentActivityProvider<T> implements ValueSource<T> {
        public final ActivityCImpl activityComponent;

        public FragmentActivityProvider(ActivityCImpl activityCImpl) {
            this.activityComponent = activityCImpl;
        }

        /**
         * Throws IllegalStateException, naming the activity, if the host is not a
         * FragmentActivity, and NullPointerException if it is null.
         */
        @Override
        public T get() {
            Activity activity = this.activityComponent.activity;
            try {
                activity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
                throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            // The cast above lets null through, so a null activity is caught here instead.
            if (activity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) activity;
        }
    }

    public FragmentCImpl(ApplicationCImpl application, ActivityRetainedCImpl activityRetained, ActivityCImpl activityCImpl) {
        this.activityComponent = activityCImpl;
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider<>(activityCImpl);
        MemoSource memoSource = new MemoSource<>();
        // The wrapper starts at the UNSET marker, with the activity provider as its delegate.
        memoSource.instance = MemoSource.UNSET;
        memoSource.delegate = fragmentActivityProvider;
        this.provider = memoSource;
    }

    @Override
    public ModelFactoryRegistry.FactoryParts createBuilder() {
        // Delegates to the activity component, so a fragment gets the same kind of new parts as
        // its activity.
        return this.activityComponent.createBuilder();
    }

    @Override
    public void injectFragment(AssembleMainFragment assembleMainFragment) {
        FragmentActivity fragmentActivity = this.provider.get();
        // If the pager host has no page list, a NullPointerException is thrown and the fragment's
        // adapter stays unassigned.
        List pages = PagerHost.shared.getInstance().getPageState().pages;
        if (pages != null) {
            assembleMainFragment.adapter = new AssemblePagerAdapter(fragmentActivity, (List) pages);
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public void injectFragment(TrainHomeWithMultipleFragment trainHomeWithMultipleFragment) {
        trainHomeWithMultipleFragment.mDaysAdapter = new TrainDayListProvider();
        // A new set of providers is built for every injected fragment.
        trainHomeWithMultipleFragment.mPickAdapter = new ForYouProvider(2131558839, null);
        trainHomeWithMultipleFragment.mFocusAdapter = new MultiTypeRecipeAdapter(2);
    }
}
