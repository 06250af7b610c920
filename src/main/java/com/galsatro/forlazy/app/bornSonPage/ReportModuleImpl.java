package com.galsatro.forlazy.app.bornSonPage;

import com.blankj.utilcode.util.StringUtils;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.pager.ui.PagerHost;
import report.ReportModule;
import ui.home.HomeContract;
import ui.home.HomeContractFactory;
import launcher.AdLauncherHolder;
import moduleapi.ITrainModuleInterface;
import discover.AppServices;
import setting.SettingNavigator;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.features.report.ReportHomeFragment;

/**
 * Builds the report tab's fragment and forwards report calls to other module singletons.
 */
public final class ReportModuleImpl extends AppUrlConfig implements ReportModule {

    @Override
    @NotNull
    public final ReportHomeFragment createReportFragment() {
        ReportHomeFragment fragment = new ReportHomeFragment();
        Bundle arguments = new Bundle();
        // The title is resolved when the fragment is built and stored under the "title" key the
        // fragment reads.
        arguments.putString("title", StringUtils.getString(R.string.npc_tab_report, null));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void clearData() {
        AppServices.Companion.getInstance().refresh();
    }

    @Override
    public final int getIndexOf(@NotNull String day) {
        return AdLauncherHolder.Companion.getInstance().getTrainPosition(day);
    }

    @Override
    public final Object loadRecords(long dayLength, @NotNull Continuation<? super List<? extends Map<String, ? extends Object>>> continuation) {
        return AdLauncherHolder.Companion.getInstance().getTrainDataWithTime(dayLength, continuation);
    }

    @Override
    public final Object queryFlag(@NotNull Continuation<? super Boolean> continuation) {
        // The cast throws ClassCastException if the home factory's instance does not implement
        // HomeContract.
        return HomeContractFactory.instance.getInstance().checkSurveyDone(continuation);
    }

    @Override
    public final void resetCounter() {
        // Always requests tab 0 with the flag false.
        PagerHost.Companion.getInstance().setTabIndex(0, false);
    }

    @Override
    public final void showReport(@NotNull Context context) {
        SettingNavigator.Companion.getInstance().openProfile(context);
    }
}
