/*
 * Binds the views of a water-intake screen layout into typed, final fields. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and passes the new root to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one missing, and
 * otherwise gives every kept view to the constructor. The constructor stores them next to the
 * LinearLayout root that getRoot returns.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.galsatro.forlazy.features.report.widget.CircleWaveView;

/**
 * Each public field is set once in the constructor and is non-null after a successful bind; two
 * required children are checked in bind but are not stored in any field.
 */
public final class ActivityWaterBinding implements ViewBinding {
    /**
     * The four buttons are the results of the first four lookups in bind, in field order.
     */
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final AppCompatButton btnNextMonth;
    @NonNull
    public final AppCompatButton btnPrevMonth;
    @NonNull
    public final AppCompatButton btnRecord;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CircleWaveView waveView;
    @NonNull
    public final ImageButton btnSetting;
    @NonNull
    public final LinearLayout layoutRecord;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final RecyclerView rvDrinkRecord;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDailyGoal;
    @NonNull
    public final AppCompatTextView tvDayTotal;
    @NonNull
    public final TextView tvGoalValue;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvRecordDate;
    @NonNull
    public final TextView tvTodayIntake;
    @NonNull
    public final TextView tvTotalDrink;
    /**
     * Short form with no parent and no attach, so the inflated root gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root can get layout parameters from it; attachToRoot is
        // false, so inflate returns the layout root itself, which bind needs, rather than the
        // parent.
        View view = layoutInflater.inflate(2131558443, viewGroup, false);
        // When z is true the caller must supply a non-null viewGroup, because addView is called on
        // it directly.
        if (z) {
            viewGroup.addView(view);
        }
        return ActivityWaterBinding.bind(view);
    }
    /**
     * The view passed in must be this layout's root; each lookup searches its children by ID, and
     * the first null result ends the chain.
     */
    @NonNull
    public static ActivityWaterBinding bind(@NonNull View view) {
        // viewId always holds the ID of the lookup in progress, so the exception below names
        // exactly the child that failed; for example, if the four buttons are found and the
        // calendar is not, viewId still holds the calendar's ID when the throw runs.
        int viewId = 2131362477;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
        if (appCompatButton != null) {
            viewId = 2131362490;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
            if (appCompatButton2 != null) {
                viewId = 2131362491;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                if (appCompatButton3 != null) {
                    viewId = 2131362493;
                    AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                    if (appCompatButton4 != null) {
                        viewId = 2131362506;
                        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, viewId);
                        if (calendarView != null) {
                            viewId = 2131362533;
                            CircleWaveView circleWaveView = (CircleWaveView) ViewBindings.findChildViewById(view, viewId);
                            if (circleWaveView != null) {
                                viewId = 2131362921;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, viewId);
                                if (imageButton != null) {
                                    viewId = 2131363343;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (linearLayout != null) {
                                        viewId = 2131363645;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (relativeLayout != null) {
                                            viewId = 2131363810;
                                            // This child must exist but is not kept; no field or
                                            // constructor argument receives it.
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                viewId = 2131363842;
                                                RecyclerView rvDrinkRecord = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                if (rvDrinkRecord != null) {
                                                    viewId = 2131364033;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
                                                    if (toolbar != null) {
                                                        viewId = 2131364217;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (textView != null) {
                                                            viewId = 2131364232;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (appCompatTextView != null) {
                                                                viewId = 2131364292;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (textView2 != null) {
                                                                    viewId = 2131364335;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (textView3 != null) {
                                                                        viewId = 2131364336;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (textView4 != null) {
                                                                            viewId = 2131364348;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (textView5 != null) {
                                                                                viewId = 2131364349;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (textView6 != null) {
                                                                                    viewId = 2131364350;
                                                                                    // Final presence check, again for a view that is not
                                                                                    // stored; the binding is built only after it passes.
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                        // The root is cast to LinearLayout, so a layout
                                                                                        // whose root is another type fails here with a
                                                                                        // ClassCastException; the arguments follow the
                                                                                        // constructor's parameter order, which is also the
                                                                                        // lookup order.
                                                                                        return new ActivityWaterBinding((LinearLayout) view, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, calendarView, circleWaveView, imageButton, linearLayout, relativeLayout, rvDrinkRecord, toolbar, textView, appCompatTextView, textView2, textView3, textView4, textView5, textView6);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    /**
     * Arguments are stored unchanged, and bind is the caller that guarantees none is null;
     * swapping two parameters of the same type here or in bind would still compile but would wire
     * the wrong views to the fields.
     */
    public ActivityWaterBinding(@NonNull LinearLayout rootView, @NonNull  AppCompatButton btnAction, @NonNull  AppCompatButton btnNextMonth, @NonNull  AppCompatButton btnPrevMonth  , @NonNull  AppCompatButton  btnRecord, @NonNull  CalendarView calendarView  , @NonNull  CircleWaveView waveView , @NonNull  ImageButton btnSetting, @NonNull  LinearLayout  layoutRecord, @NonNull   RelativeLayout layoutToolbar ,@NonNull  RecyclerView rvDrinkRecord, @NonNull  Toolbar toolbar, @NonNull  TextView tvDailyGoal,  @NonNull  AppCompatTextView tvDayTotal,  @NonNull    TextView tvGoalValue,
 @NonNull   TextView tvMonth , @NonNull  TextView tvRecordDate, @NonNull  TextView tvTodayIntake,  @NonNull  TextView tvTotalDrink) {
        this.root = rootView;
        this.btnAction = btnAction;
        this.btnNextMonth  = btnNextMonth;
        this.btnPrevMonth  = btnPrevMonth;
        this.btnRecord  = btnRecord;
        this.calendarView  = calendarView;
        this.waveView  = waveView;
        this.btnSetting  = btnSetting;
        this.layoutRecord  = layoutRecord;
        this.layoutToolbar = layoutToolbar;
        this. rvDrinkRecord  = rvDrinkRecord;
        this. toolbar   = toolbar;
        this. tvDailyGoal   = tvDailyGoal;
        this. tvDayTotal   = tvDayTotal;
        this.  tvGoalValue  = tvGoalValue;
        this.  tvMonth  = tvMonth;
        this.  tvRecordDate = tvRecordDate;
        this. tvTodayIntake  = tvTodayIntake;
        this. tvTotalDrink = tvTotalDrink;
    }
    /**
     * Root of the inflated layout; it is declared after the constructor but assigned first inside
     * it.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Returns the LinearLayout root as a plain View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
