/*
 * Per-fragment component that fills the adapter fields of the assemble fragment and the train home
 * fragment. ViewModelComponentData builds it from an ActivityCImpl. It reaches the host activity
 * only through a single-check provider, which casts the stored Activity to FragmentActivity on
 * first use. Its view-model factories come straight from the activity component.
 */
package com.galsatro.forlazy.app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.galsatro.forlazy.features.assemble.AssembleMainFragment;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter;
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.SingleCheck;
import app.pager.ui.PagerHost;
import pageradapter.AssemblePagerAdapter;
import javax.inject.Provider;
import train.adapter.ForYouProvider;
import train.adapter.TrainDayListProvider;

import java.util.List;

public final class FragmentCImpl extends DrinkIntakeCoroutine {
    /**
     * Parent component; its activity field feeds provider, and getHiltInternalFactoryFactory
     * reuses its factory.
     */
    public final ActivityCImpl activityComponent;
    public final Provider<FragmentActivity> provider;

    public static final class FragmentActivityProvider<T> implements Provider<T> {
        public final ActivityCImpl activityComponent;

        public FragmentActivityProvider(ActivityCImpl activityCImpl) {
            this.activityComponent = activityCImpl;
        }

        @Override
        public T get() {
            Activity activity = this.activityComponent.activity;
            try {
                // Throws IllegalStateException when the stored activity is not a FragmentActivity;
                // a null activity passes the cast and is caught by the null check that follows.
                activity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
                throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            if (activity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) activity;
        }
    }

    public FragmentCImpl(ApplicationCImpl application, ActivityRetainedCImpl activityRetained, ActivityCImpl activityCImpl) {
        this.activityComponent = activityCImpl;
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider<>(activityCImpl);
        // The wrapper asks the activity provider once and keeps its answer.
        this.provider = SingleCheck.provider(fragmentActivityProvider);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(AssembleMainFragment assembleMainFragment) {
        // Fetched before the pages are read, so a wrong activity type throws before the pager
        // state is touched.
        FragmentActivity fragmentActivity = this.provider.get();
        // Reads the page list from the shared PagerHost instance; if the list is null, the method
        // throws and the fragment keeps its previous adapter.
        List pages = PagerHost.instance.getSonInfor().getPresenter().pages;
        if (pages != null) {
            assembleMainFragment.adapter = new AssemblePagerAdapter(fragmentActivity, (List) pages);
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public void onFragmentReady(TrainHomeWithMultipleFragment trainHomeWithMultipleFragment) {
        // Three new adapters on each call; the MultiTypeRecipeAdapter argument 2 differs from the
        // 0 and 1 used by the activity screens.
        trainHomeWithMultipleFragment.mDaysAdapter = new TrainDayListProvider();
        trainHomeWithMultipleFragment.mPickAdapter = new ForYouProvider(2131558839, null);
        trainHomeWithMultipleFragment.mFocusAdapter = new MultiTypeRecipeAdapter(2);
    }
}
