/*
 * Turns a user's stored values into a body-mass number, places it in one of seven ranges with band
 * indices 0 to 4, and publishes it through bmiLiveData. calculateBmi computes the number and calls
 * updateBmiCategory, which fills the single shared bmiData instance with label, index, value and a
 * position score. calculateBmi then posts that same instance. animateIndicator is separate: it
 * slides a view sideways and remembers where it ended in currentTranslationX.
 */
package com.galsatro.forlazy.features.report.vm;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.templatemodel.HydrationViewModel;
import com.galsatro.forlazy.base.tooler.JsonUtils;

import org.jetbrains.annotations.NotNull;

import report.MetricValue;

public final class BmiViewModel extends HydrationViewModel {
    /**
     * Last target passed to an animation. It starts at 0 and is the start point of the next
     * animation.
     */
    public float currentTranslationX;
    @NotNull
    public final MutableLiveData<MetricValue> bmiLiveData = new MutableLiveData<>();
    @NotNull
    public final MetricValue bmiData = new MetricValue();

    /**
     * Ranges share endpoints and are tested in order, so a boundary value takes the earlier
     * branch: 15.0 gives score 0, and 18.45 gives index 0 with a score of about 0.986. The score
     * is the offset from the range's lower bound divided by its width, so 22.0 gives index 1 and a
     * score of about 0.546. Values above 39.95, negative values and NaN all get index 4 and score
     * 0.9.
     */
    public final void updateBmiCategory(double d8) {
        String string;
        int i5;
        double d13;
        if (0.0d <= d8 && d8 <= 15.0d) {
            Application app = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952823);
            Color.parseColor("#45B1E4");
            i5 = 0;
            d13 = 0.0d;
        } else if (15.0d <= d8 && d8 <= 18.45d) {
            Application app2 = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952823);
            Color.parseColor("#45B1E4");
            d13 = (d8 - 15) / 3.5d;
            i5 = 0;
        } else if (18.45d <= d8 && d8 <= 24.95d) {
            Application app3 = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952818);
            Color.parseColor("#78C616");
            i5 = 1;
            d13 = (d8 - 18.45d) / 6.5d;
        } else if (24.95d <= d8 && d8 <= 29.95d) {
            Application app4 = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952820);
            Color.parseColor("#FF9B26");
            i5 = 2;
            d13 = (d8 - 24.95d) / 5;
        } else if (29.95d <= d8 && d8 <= 34.95d) {
            Application app5 = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952819);
            Color.parseColor("#F94E4E");
            i5 = 3;
            d13 = (d8 - 29.95d) / 5;
        } else if (34.95d <= d8 && d8 <= 39.95d) {
            Application app6 = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952816);
            Color.parseColor("#F94E4E");
            i5 = 4;
            d13 = ((d8 - 34.95d) / 5) * 0.9d;
        } else {
            Application app7 = Ktx.app;
            string = Ktx.Companion.getApp().getResources().getString(2131952821);
            Color.parseColor("#F94E4E");
            i5 = 4;
            d13 = 0.9d;
        }
        MetricValue metricValue = this.bmiData;
        metricValue.count = i5;
        metricValue.name = string;
        metricValue.weight = d8;
        metricValue.score = d13;
    }

    /**
     * The target is f + f4 minus half of f5, clamped at 0, and forced to 0 when f and f4 are both
     * zero. For example, 100, 10 and 20 give 110 - 10 = 100. currentTranslationX is updated at
     * once, not when the animation ends.
     */
    public final void animateIndicator(@NotNull View view, float f, float f4, float f5) {
        float f10 = f + f4;
        float f11 = f5 / 2;
        float f12 = f10 - f11;
        if (f12 < 0.0f) {
            f12 = 0.0f;
        }
        float f13 = (f == 0.0f && f4 == 0.0f) ? 0.0f : f12;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("BMI Animation Debug: tox=");
        sb2.append(f);
        sb2.append(", toxOffset=");
        sb2.append(f4);
        sb2.append(", ");
        sb2.append("width=");
        sb2.append(f5);
        sb2.append(", finalX=");
        sb2.append(f13);
        sb2.append(", isRTL=");
        sb2.append(AppExtKt.isRtlLayout());
        System.out.println((Object) sb2.toString());
        ObjectAnimator.ofFloat(view, "translationX", this.currentTranslationX, f13).start();
        this.currentTranslationX = f13;
    }

    /**
     * Computes heightValue / ((targetWeight / 100)²) after any unit conversion and caps the result
     * at 100. For example, 70 and 175 give about 22.86, index 1. A zero divisor gives Infinity,
     * which is capped to 100. Any Throwable leads to the fixed value 28, which gives index 2 and a
     * score of (28 - 24.95) / 5 = 0.61.
     */
    public final void calculateBmi(@NotNull MyUserInfoEntity myUserInfoEntity) {
        boolean failed = false;
        try {
            double d8 = myUserInfoEntity.heightValue;
            if (myUserInfoEntity.heightUnit == 1) {
                Gson gson = JsonUtils.gson;
                d8 = JsonUtils.WeightUtils.poundsToKg(d8);
            }
            double d13 = myUserInfoEntity.targetWeight;
            if (myUserInfoEntity.distanceUnit == 2) {
                Gson gson = JsonUtils.gson;
                d13 = Double.parseDouble(JsonUtils.WeightUtils.formatClamped(d13 / 0.0329d / 12, 1.0d, 250.0d));
            }
            double d14 = 100;
            double d15 = d8 / (d13 / d14 * d13 / d14);
            if (d15 > 100.0d) {
                d15 = 100.0d;
            }
            updateBmiCategory(d15);
        } catch (Throwable th) {
            failed = true;
        }
        // Fall back to a fixed BMI when the computation fails.
        if (failed) {
            updateBmiCategory(28.0d);
        }
        // setValue must run on the main thread, and it posts the same mutable bmiData object every
        // time, not a copy.
        this.bmiLiveData.setValue(this.bmiData);
    }
}
