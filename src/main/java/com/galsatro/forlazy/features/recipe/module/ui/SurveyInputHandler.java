/*
 * Function1 that takes the text of a first-survey input, stores it as a number on the activity's
 * user info, and returns Unit. With secondary true, the number becomes weightValue, weightUnit is
 * copied from heightUnit, and the entity is saved through UserProViewModel. Otherwise it becomes
 * heightValue, UserInfoPrefs records an update flag, a tenths copy and the unit index, and the
 * entity goes to normalizeUserInfo.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.text.TextUtils;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.base.tooler.UserInfoPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SurveyInputHandler implements Function1 {
    public final RecipeFirstSurveyAct activity;
    public final boolean secondary;

    public SurveyInputHandler(RecipeFirstSurveyAct recipeFirstSurveyAct, boolean secondary) {
        this.activity = recipeFirstSurveyAct;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit;
        String text = (String) input;
        ContinuationResumer continuationResumer = RecipeFirstSurveyAct.pendingInitializer;
        // Null or empty text changes nothing, so clearing the field leaves the stored values as
        // they were.
        if (TextUtils.isEmpty(text)) {
            unit = Unit.INSTANCE;
        } else {
            // Text that is not a number, such as "70,5", throws NumberFormatException here, while
            // "70.5" parses to 70.5.
            double parseDouble = Double.parseDouble(text);
            MyUserInfoEntity myUserInfoEntity = this.activity.userInfo;
            // If the activity has no user info loaded yet, the parsed value is dropped.
            if (myUserInfoEntity != null) {
                if (this.secondary) {
                    myUserInfoEntity.weightValue = parseDouble;
                    myUserInfoEntity.weightUnit = myUserInfoEntity.heightUnit;
                    UserProViewModel.Companion.getInstance().saveUserInfo(myUserInfoEntity);
                } else {
                    myUserInfoEntity.heightValue = parseDouble;
                    myUserInfoEntity.heightUnit = myUserInfoEntity.heightUnit;
                    UserInfoPrefs.INSTANCE.setHasUpdatedCurrentWeight(true);
                    // The current weight is stored in tenths as an int and truncated: 70.56 becomes 705.
                    int heightTimesTen = (int) (myUserInfoEntity.heightValue * 10);
                    UserInfoPrefs.INSTANCE.setTempWeight(heightTimesTen);
                    int heightUnit = myUserInfoEntity.heightUnit;
                    // The stored unit index is the entity's heightUnit, written after the tenths
                    // value.
                    UserInfoPrefs.INSTANCE.setTempWeightUnitIndex(heightUnit);
                    UserProViewModel.Companion.getInstance().normalizeUserInfo(myUserInfoEntity);
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
