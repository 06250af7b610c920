/*
 * Ties the report screen's BMI display to the host fragment's lifecycle. The constructor registers
 * this object with that lifecycle, paints a four-stop gradient on the separator, and subscribes a
 * BmiAnimationObserver to its own BmiViewModel with observeForever. onUserInfoChanged passes user
 * data to that view model only while active is true. onDestroy removes the subscription and clears
 * active, so later calls do nothing.
 */
package com.galsatro.forlazy.features.report.vm;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.features.recipe.module.ui.BmiAnimationObserver;
import com.galsatro.forlazy.features.report.ReportHomeFragment;
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding;

import org.jetbrains.annotations.NotNull;

public final class ReportHomeObserver implements DefaultLifecycleObserver {
    /**
     * True from the end of construction until onDestroy, and gates onUserInfoChanged.
     */
    public boolean active;
    @NotNull
    public final ReportFragmentHomeBinding binding;
    /**
     * Kept so onDestroy can remove it, because the lifecycle never removes an observeForever
     * subscription by itself.
     */
    public BmiAnimationObserver bmiObserver;
    @NotNull
    public final BmiViewModel bmiViewModel;
    @NotNull
    public final float[] chartOffsets;
    @NotNull
    public final float[] chartValues;
    @NotNull
    public final ReportHomeFragment fragment;
    @NotNull
    public final UserProViewModel styleProvider;

    public ReportHomeObserver(@NotNull ReportFragmentHomeBinding reportFragmentHomeBinding,
            @NotNull ReportHomeFragment reportHomeFragment) {
        int[] iArr2;
        this.binding = reportFragmentHomeBinding;
        this.fragment = reportHomeFragment;
        this.bmiViewModel = new BmiViewModel();
        this.styleProvider = UserProViewModel.Companion.getInstance();
        this.chartValues = new float[5];
        this.chartOffsets = new float[5];
        reportHomeFragment.getLifecycle().addObserver(this);
        int[] iArr3 = {Color.parseColor("#7FD0FB"), Color.parseColor("#A3DF86"), Color.parseColor("#FFE767"), Color.parseColor("#FF7C63")};
        // In RTL layouts the colour stops are reversed; the gradient direction stays left to right.
        if (AppExtKt.isRtlLayout()) {
            iArr2 = new int[]{Color.parseColor("#FF7C63"), Color.parseColor("#FFE767"), Color.parseColor("#A3DF86"), Color.parseColor("#7FD0FB")};
        } else {
            iArr2 = iArr3;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr2);
        // Type 0 is GradientDrawable.LINEAR_GRADIENT, so with LEFT_RIGHT the first colour stop
        // sits at the left edge.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setCornerRadius(AppExtKt.dpToPxInt(4));
        reportFragmentHomeBinding.separatorOne.setBackground(gradientDrawable);
        BmiAnimationObserver bmiAnimationObserver = new BmiAnimationObserver(this, 1);
        this.bmiObserver = bmiAnimationObserver;
        // observeForever ignores lifecycle state, so updates keep arriving while the fragment is
        // stopped, until onDestroy removes the observer.
        this.bmiViewModel.bmiLiveData.observeForever(bmiAnimationObserver);
        this.active = true;
    }

    public final void onUserInfoChanged(@NotNull MyUserInfoEntity myUserInfoEntity) {
        if (!this.active) {
            return;
        }
        try {
            // calculateBmi ends in LiveData.setValue, so this must be called on the main thread.
            // Exceptions are printed and swallowed, so the caller never sees them.
            this.bmiViewModel.calculateBmi(myUserInfoEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        try {
            BmiAnimationObserver bmiAnimationObserver = this.bmiObserver;
            if (bmiAnimationObserver != null) {
                this.bmiViewModel.bmiLiveData.removeObserver(bmiAnimationObserver);
            }
            this.bmiObserver = null;
            this.active = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
