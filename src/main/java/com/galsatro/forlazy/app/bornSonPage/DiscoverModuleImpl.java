/*
 * Implements DiscoverModule mostly by forwarding calls to shared singletons. Recipe fragments,
 * scroll callbacks and refresh go to the HomeContractFactory instance, the notification fragment
 * comes from app.host's Companion, and the channel and dialog go to AdLauncherHolder. Only
 * createDiscoverFragment builds something itself. URL lookups come from AppUrlConfig.
 */
package com.galsatro.forlazy.app.bornSonPage;

import discover.DiscoverModule;

import com.blankj.utilcode.util.StringUtils;

import android.content.Context;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.pager.ui.PagerHost;
import app.host.HomeHost;
import ui.home.HomeContractFactory;
import launcher.AdLauncherHolder;
import moduleapi.ITrainModuleInterface;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.features.discover.DiscoverHomeFragment;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DiscoverModuleImpl extends AppUrlConfig implements DiscoverModule {

    @Override
    @NotNull
    public final DiscoverHomeFragment createDiscoverFragment() {
        // A new fragment is built on each call. The title is resolved from resources now and
        // stored as a plain string, so a fragment already built keeps its text after a locale
        // change.
        DiscoverHomeFragment fragment = new DiscoverHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", StringUtils.getString(R.string.npc_tab_plan, null));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @NotNull
    public final Fragment getHomeFragment() {
        // Returns whatever createRecipeFragment gives back; RecipeModuleImpl's version of that
        // method makes a new RecipeCardContainerFragment each time.
        return HomeContractFactory.instance.getInstance().createRecipeFragment();
    }

    @Override
    @NotNull
    public final Fragment getNotificationFragment() {
        return app.host.Companion.Instance.getInstance().getMainFragment();
    }

    @Override
    @NotNull
    public final Function0 createScrollCallback(@NotNull NestedScrollView scrollView) {
        return HomeContractFactory.instance.getInstance().createScrollCallback(scrollView);
    }

    @Override
    public final int getRequestCode() {
        // Reads the static PagerHost.pageIndex at call time, so the value follows the pager rather
        // than being a constant.
        return PagerHost.pageIndex;
    }

    @Override
    public final void startDiscoverPlan(@NotNull Context context, int requestCode) {
        int stable = DiscoverSinglePlanActivity.DEFAULT_FLAG;
        // The caller's requestCode is passed through unchanged; the local read of DEFAULT_FLAG
        // plays no part in the launch.
        DiscoverSinglePlanActivity.Launcher.start(context, requestCode);
    }

    @Override
    public final void refresh() {
        HomeContractFactory.instance.getInstance().openRecipe();
    }

    @Override
    @NotNull
    public final String getChannel() {
        // The channel string is exactly what AdLauncherHolder's getLanguage returns.
        return AdLauncherHolder.Companion.getInstance().getLanguage();
    }

    @Override
    public final void showDialog(@NotNull Context context, @NotNull String message, Function0<Unit> onDismiss) {
        // onDismiss has no @NotNull and may be null; it is handed to openTrainIntro unchanged.
        AdLauncherHolder.Companion.getInstance().openTrainIntro(context, message, onDismiss);
    }
}
