/*
 * Supplies the main paged screen: the host fragment, a PagerConfig describing the bottom
 * navigation and its pages, a shared listener list, and tab switching. Each page fragment is taken
 * from another module's singleton, so getPresenter needs AdLauncherHolder, AppServices,
 * ReportNavigator and SettingNavigator to be ready. A tab change is either posted at once on the
 * flow bus or stored in a static field for later, depending on the flag.
 */
package com.galsatro.forlazy.app.bornSonPage;

import config.PagerConfig;

import eventbus.EventBus;
import eventbus.FlowBus;

import tabevent.MainTabEvent;

import registry.ListenerRegistry;

import kotlin.jvm.functions.Function0;

import android.app.Application;

import androidx.fragment.app.Fragment;

import kotlin.collections.ArraysKt;

import app.pager.ui.PagerView;

import com.common.android.flowbus.bus.BusType;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.fa.helper.NotificationPermissionHelper;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.features.assemble.AssembleMainFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import launcher.AdLauncherHolder;
import discover.AppServices;
import report.ReportNavigator;
import setting.SettingNavigator;

public final class MainModuleImpl extends AppUrlConfig implements PagerView {

    @Override
    @NotNull
    public final AssembleMainFragment getFragment() {
        // Each call returns a new fragment instance.
        return new AssembleMainFragment();
    }

    @Override
    @NotNull
    public final PagerConfig getPresenter() {
        // A new config and new page fragments are built on every call, so two calls never share
        // fragment instances.
        PagerConfig pagerConfig = new PagerConfig();
        Application application = Ktx.app;
        // The size is read from the application's current resources through Ktx, so the
        // application must already be set there.
        pagerConfig.tabHeight = Ktx.Companion.getApp().getResources().getDimensionPixelSize(R.dimen.tab_height);
        // Both states use the same icon; only the text appearances below differ between normal and
        // selected.
        pagerConfig.iconNormal = R.drawable.ic_launcher_foreground;
        pagerConfig.iconSelected = R.drawable.ic_launcher_foreground;
        pagerConfig.textAppearance = R.style.TextNormal;
        pagerConfig.selectedTextAppearance = R.style.TextSelected;
        pagerConfig.backgroundRes = 2131689472;
        pagerConfig.dividerColor = R.color.divider;
        pagerConfig.menuRes = R.menu.main_bottom_nav;
        pagerConfig.iconSize = Ktx.Companion.getApp().getResources().getDimensionPixelSize(R.dimen.main_nav_icon_size);
        pagerConfig.textColorRes = R.color.main_nav_item;
        pagerConfig.iconTintRes = R.color.main_nav_item;
        pagerConfig.backgroundColorRes = R.color.main_nav_background;
        // The page order sets the tab indices: 0 train intro, 1 discover, 2 report, 3 setting.
        // ReportModuleImpl.resetCounter selects index 0, the first of these.
        pagerConfig.pages = ArraysKt.toList(new Fragment[]{AdLauncherHolder.Companion.getInstance().createTrainIntroFragment(), AppServices.Companion.getInstance().createDiscoverFragment(), ReportNavigator.Companion.getInstance().createReportFragment(), SettingNavigator.Companion.getInstance().createSettingFragment()});
        return pagerConfig;
    }

    @Override
    public final void bindData(@NotNull Function0<?> listener) {
        // ListenerRegistry.listeners is static and shared by every caller.
        ArrayList arrayList = ListenerRegistry.listeners;
        // contains() compares with equals, so passing the same function object twice stores it
        // once, while two distinct lambdas are both kept. Nothing here ever takes a listener out.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
        }
    }

    @Override
    public final void setTabIndex(int tabIndex, boolean isValid) {
        // When isValid is false the change is posted at once; otherwise the index is only stored
        // in MainTabEvent.pendingTab for later pickup and nothing is posted.
        if (!isValid) {
            MainTabEvent event = new MainTabEvent();
            event.tab = tabIndex;
            BusType busType = BusType.Common;
            FlowBus flowBus = FlowBus.INSTANCE;
            // With no bus available the event is dropped silently. Subscribers match on the
            // event's class name, so renaming MainTabEvent changes the key.
            EventBus eventBus = (EventBus) FlowBus.getBus();
            if (eventBus != null) {
                // BusType.Common decides whether postLatest or post is used, and the sticky flag
                // is passed along as it is.
                if (busType.isLatest()) {
                    eventBus.postLatest(busType.isSticky(), MainTabEvent.class.getName(), event);
                } else {
                    eventBus.post(busType.isSticky(), MainTabEvent.class.getName(), event);
                }
            }
        } else {
            // pendingTab is a single static slot, so a second stored index replaces the first;
            // only the latest one survives.
            MainTabEvent.pendingTab = tabIndex;
        }
    }

    @Override
    public final void refresh() {
        Object companion = NotificationPermissionHelper.Companion;
        Application application = Ktx.app;
        // A new helper is built on each call with the application context. refresh has no effect
        // beyond what wasCheckedToday does, because nothing here is returned or stored.
        new NotificationPermissionHelper(Ktx.Companion.getApp()).wasCheckedToday();
    }
}
