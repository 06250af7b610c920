/*
 * Applies a number typed on the profile screen to the activity's user record. invoke parses the
 * string and writes it into the weight or height fields depending on the flag given at
 * construction. It then saves or normalizes the record through UserProViewModel, converts both
 * measures to one unit system and sends the resulting weight and height to GoogleFitManager.
 */
package com.galsatro.forlazy.features.setting.ui;

import android.text.TextUtils;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.base.tooler.UserInfoPrefs;

import googlefit.GoogleFitManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileValueUpdater implements Function1 {
        public final MeProfileActivity activity;
        public final boolean isMetric;

        public ProfileValueUpdater(MeProfileActivity meProfileActivity, boolean z) {
            this.activity = meProfileActivity;
            this.isMetric = z;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            Unit unit;
            String newValue = (String) obj;
            int i = MeProfileActivity.DEFAULT_FLAG;
            // Empty or null input changes nothing and just returns Unit. Text that is not a number
            // makes parseDouble throw NumberFormatException, which propagates out of invoke.
            if (TextUtils.isEmpty(newValue)) {
                unit = Unit.INSTANCE;
            } else {
                double value = Double.parseDouble(newValue);
                MyUserInfoEntity userInfo = this.activity.userInfo;
                // With no loaded user record, the parsed value is dropped.
                if (userInfo != null) {
                    if (this.isMetric) {
                        userInfo.weightValue = value;
                        userInfo.weightUnit = userInfo.heightUnit;
                        UserProViewModel.Companion.getInstance().saveUserInfo(userInfo);
                    } else {
                        userInfo.heightValue = value;
                        userInfo.heightUnit = userInfo.heightUnit;
                        UserInfoPrefs.INSTANCE.setHasUpdatedCurrentWeight(true);
                        // Stored as an integer in tenths: an input of 72.5 becomes 725, and 72.57
                        // truncates to 725.
                        UserInfoPrefs.INSTANCE.setTempWeight((int) (userInfo.heightValue * 10));
                        UserInfoPrefs.INSTANCE.setTempWeightUnitIndex(userInfo.heightUnit);
                        UserProViewModel.Companion.getInstance().normalizeUserInfo(userInfo);
                    }
                    // A unit code of 1 on either measure puts both into imperial; otherwise both
                    // are made metric, so the two values sent below share one system.
                    if (userInfo.heightUnit == 1 || userInfo.weightUnit == 1) {
                        userInfo.toImperialHeight();
                        userInfo.toImperialWeight();
                    } else {
                        userInfo.toMetricHeight();
                        userInfo.toMetricWeight();
                    }
                    GoogleFitManager googleFitManager = GoogleFitManager.Companion.getInstance();
                    googleFitManager.updateBodyData(userInfo.weightValue, userInfo.heightValue);
                }
                unit = Unit.INSTANCE;
            }
            return unit;
        }
}
