/*
 * Setting module. It builds the settings tab fragment and starts the alarm-setting, blog-list and
 * profile activities directly with intents. Web pages and the channel are forwarded to
 * AdLauncherHolder, and location updates to HomeContractFactory. URL lookups are inherited from
 * AppUrlConfig.
 */
package com.galsatro.forlazy.app.bornSonPage;

import com.blankj.utilcode.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity;
import com.galsatro.forlazy.features.setting.ui.BlogListActivity;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import com.galsatro.forlazy.features.setting.MeHomeFragment;
import com.galsatro.forlazy.features.setting.ui.AlarmType;

import org.jetbrains.annotations.NotNull;

import setting.SettingModule;
import ui.home.HomeContractFactory;
import launcher.AdLauncherHolder;
import moduleapi.ITrainModuleInterface;

public final class SettingModuleImpl extends AppUrlConfig implements SettingModule {

    @Override
    @NotNull
    public final MeHomeFragment createSettingFragment() {
        // A new fragment is built each call, with the title stored as a string resolved at
        // creation.
        MeHomeFragment fragment = new MeHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", StringUtils.getString(R.string.npc_tab_setting, null));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final boolean isEnabled() {
        ITrainModuleInterface adLauncher = AdLauncherHolder.Companion.getInstance();
        // Returns true for every call; fetching the launcher does not affect the result.
        return true;
    }

    @Override
    @NotNull
    public final String getChannel() {
        return AdLauncherHolder.Companion.getInstance().getLanguage();
    }

    @Override
    public final void openAlarmSetting(@NotNull Context context, boolean z10) {
        int stable = AlarmSettingActivity.STABLE;
        // The title and type are fixed, so every launch from here opens the sport alarm settings,
        // whatever the caller passes.
        String string = StringUtils.getString(R.string.remind_sport, null);
        AlarmType alarmType = AlarmType.SPORT_ALARM;
        Intent intent = new Intent(context, AlarmSettingActivity.class);
        // Only a non-Activity context gets the extra flag; an Activity context starts the screen
        // as it is.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        intent.putExtra("title", string);
        intent.putExtra("type", alarmType.getValue());
        // The boolean argument reaches the activity only as the "fromPush" extra.
        intent.putExtra("fromPush", z10);
        context.startActivity(intent);
    }

    @Override
    public final void openBlogList(@NotNull Context ctx) {
        int stable = BlogListActivity.STABLE;
        // Any BlogListActivity already in the stack is finished before the new one starts, so the
        // new launch replaces it instead of stacking a second copy.
        if (ActivityUtils.isActivityExistsInStack(BlogListActivity.class)) {
            ActivityUtils.finishActivity(BlogListActivity.class);
        }
        ctx.startActivity(new Intent(ctx, BlogListActivity.class));
    }

    @Override
    public final void openProfile(@NotNull Context context) {
        int stable = MeProfileActivity.STABLE;
        context.startActivity(new Intent(context, MeProfileActivity.class));
    }

    @Override
    public final void openWebPage(@NotNull Context ctx, @NotNull String str) {
        AdLauncherHolder.Companion.getInstance().openBlogger(ctx, str);
    }

    @Override
    public final void updateLocation(double d10, double d11) {
        // Both coordinates are forwarded in the same order to saveLocation, which in
        // RecipeModuleImpl stores them through saveWeights.
        HomeContractFactory.instance.getInstance().saveLocation(d10, d11);
    }
}
