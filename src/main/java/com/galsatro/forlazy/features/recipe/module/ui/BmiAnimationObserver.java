/*
 * One LiveData observer class serves two screens, chosen by kind. Kind 0 reads the value as a user
 * info entity and hands it to a RecipeFirstSurveyAct. Any other kind reads it as a MetricValue for
 * the report screen: it launches a BMI date update, writes the value rounded to one decimal and
 * its name into the binding, then moves the value text and a marker view to the chart point picked
 * by the value's count. RTL layouts animate absolute positions here, while other layouts pass the
 * motion to BmiViewModel.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding;
import com.galsatro.forlazy.features.report.vm.BmiViewModel;
import com.galsatro.forlazy.features.report.vm.ReportHomeObserver;
import com.galsatro.forlazy.features.report.vm.UpdateBmiDateCoroutine;
import com.yandex.div2.ba;
import report.MetricValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class BmiAnimationObserver implements Observer {
    /**
     * Chooses the branch in onChanged, where target is cast to the matching type. Kind 0 needs a
     * RecipeFirstSurveyAct and any other kind a ReportHomeObserver, or a ClassCastException
     * follows.
     */
    public final int kind;
    public final Object target;

    public BmiAnimationObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MyUserInfoEntity entity = (MyUserInfoEntity) value;
                RecipeFirstSurveyAct act = (RecipeFirstSurveyAct) target;
                // The survey rows reload in the activity's lifecycle scope with the new entity.
                act.applyUserInfo(entity);
                return;
            }
            default:
                MetricValue metricValue = (MetricValue) value;
                ReportHomeObserver reportHomeObserver = (ReportHomeObserver) target;
                // The update coroutine runs in the fragment's lifecycle scope on the main
                // dispatcher. It is cancelled when that lifecycle is destroyed, and the code below
                // does not wait for it.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(reportHomeObserver.fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateBmiDateCoroutine(reportHomeObserver, null));
                float[] animationPoints = reportHomeObserver.chartValues;
                // Needs both chartValues and chartOffsets filled; if either is empty, only the
                // launched update happens. The value's count must also be a valid index into both
                // arrays.
                if (animationPoints.length != 0 && reportHomeObserver.chartOffsets.length != 0) {
                    String message = "BMI Debug: value=" + metricValue.weight + ", indexAnamtion=" + metricValue.count + ", animateOffset=" + metricValue.score;
                    System.out.println((Object) message);
                    boolean isRtlLayout = AppExtKt.isRtlLayout();
                    ReportFragmentHomeBinding reportFragmentHomeBinding = reportHomeObserver.binding;
                    String valueText = "";
                    try {
                        // Rounds half up to one decimal place: a weight of 22.45 shows as 22.5 and
                        // 22.44 as 22.4.
                        valueText = "" + BigDecimal.valueOf(metricValue.weight.doubleValue()).setScale(1, RoundingMode.HALF_UP);
                    } catch (Exception e) {
                        // the text stays empty when the value is missing
                    }
                    // Set even when empty, so a missing weight clears any earlier text.
                    reportFragmentHomeBinding.unitText.setText(valueText);
                    reportFragmentHomeBinding.subtitleText.setText(metricValue.name);
                    int index = metricValue.count;
                    System.out.println((Object) ba.f(index, "BMI Debug: toXAnimationPoint[", "]=").append(animationPoints[index]).toString());
                    float toX = animationPoints[index];
                    // The offset scales the slot width at this index by score: width 40 with score
                    // 0.5 gives 20, so a point at 100 puts the text at 120.
                    float toXOffset = (float) (reportHomeObserver.chartOffsets[index] * metricValue.score);
                    System.out.println((Object) ("BMI Debug: toxOffset=" + toXOffset + ", actualRTL=" + isRtlLayout));
                    float textFinalX = toX + toXOffset;
                    float dotFinalX = textFinalX;
                    // In RTL the marker sits 20 pixels right of the text, so with the numbers
                    // above it ends at 140. In LTR both final values stay equal and are only
                    // logged.
                    if (isRtlLayout) {
                        dotFinalX = textFinalX + 20.0f;
                    }
                    StringBuilder sb = new StringBuilder("BMI Animation Debug: tox=");
                    sb.append(toX);
                    sb.append(", toxOffset=");
                    sb.append(toXOffset);
                    sb.append(", width=");
                    sb.append(reportHomeObserver.chartOffsets[index]);
                    sb.append(", textFinalX=");
                    sb.append(textFinalX);
                    sb.append(", dotFinalX=");
                    sb.append(dotFinalX);
                    sb.append(", actualRTL=");
                    sb.append(isRtlLayout);
                    System.out.println((Object) sb.toString());
                    TextView textView = reportFragmentHomeBinding.unitText;
                    View view = reportFragmentHomeBinding.separatorSeven;
                    // RTL moves both views to absolute x positions over one second each, with both
                    // animations started together.
                    if (isRtlLayout) {
                        textView.animate().x(textFinalX).setDuration(1000L).start();
                        view.animate().x(dotFinalX).setDuration(1000L).start();
                        System.out.println((Object) ("BMI Final Animation RTL: setting text x to " + textFinalX + ", dot x to " + dotFinalX));
                    } else {
                        // LTR hands the raw point and offset to BmiViewModel instead of the summed
                        // position. Both calls pass the marker view's width, including the call
                        // for the text.
                        float width = view.getWidth();
                        BmiViewModel bmiViewModel = reportHomeObserver.bmiViewModel;
                        bmiViewModel.animateIndicator(textView, toX, toXOffset, width);
                        bmiViewModel.animateIndicator(view, toX, toXOffset, view.getWidth());
                        System.out.println((Object) "BMI Final Animation LTR: using original changeBmiViewToAnima method");
                    }
                    return;
                }
                return;
        }
    }
}
