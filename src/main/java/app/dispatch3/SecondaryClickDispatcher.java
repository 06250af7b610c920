/*
 * Second kind-indexed click router built like ActionClickDispatcher, where the kind given at
 * construction picks which cast and action onClick applies to target. It confirms or cancels
 * picker sheets (0, 1), closes an ad listener (2), clicks the history title or opens a calendar
 * sheet on the home screen (6, 7), and steps the weight report one month forward (9). Kinds 3, 4
 * and 10 to 12 forward the click to library objects, kinds 5 and 8 do nothing, and any other kind
 * treats the target as an InnerNativeMgr. A target whose type does not match its kind makes the
 * cast throw.
 */
package app.dispatch3;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeHistoryBinding;
import com.galsatro.forlazy.features.recipe.module.ui.HomeActResumer;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity;
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;

import java.time.LocalDate;

import app.dispatch.CallbackDispatcher;
import ads.AdEventListener;
import unnamed.CalendarSheet;

public final class SecondaryClickDispatcher implements View.OnClickListener {
    /**
     * Unlisted values, including negative ones, reach the default branch.
     */
    public final int kind;
    public final Object target;

    public SecondaryClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DatePickerSheet datePickerSheet = (DatePickerSheet) target;
                NumberPicker day = datePickerSheet.dayPicker;
                NumberPicker month = datePickerSheet.monthPicker;
                NumberPicker year = datePickerSheet.yearPicker;
                String str = "";
                try {
                    // The picker value is used directly as the index, with no minus 1; e.g. year
                    // value 2 reads displayedValues[2]. The label is year, month and day joined by
                    // commas, or empty if any lookup throws.
                    str = year.getDisplayedValues()[year.getValue()] + "," + month.getDisplayedValues()[month.getValue()] + "," + day.getDisplayedValues()[day.getValue()];
                } catch (Exception unused) {
                }
                if (datePickerSheet.pendingListener != null) {
                    // These lookups repeat outside the try block, so a failure here propagates.
                    // The year and day labels must parse as integers, and the month label must be
                    // a key of monthIndexByName; a missing key yields null, which throws when
                    // unboxed to int.
                    String yearStr = year.getDisplayedValues()[year.getValue()];
                    String monthStr = month.getDisplayedValues()[month.getValue()];
                    String dayStr = day.getDisplayedValues()[day.getValue()];
                    datePickerSheet.pendingListener.onSelected(Integer.parseInt(yearStr),
                            (Integer) datePickerSheet.monthIndexByName.get(monthStr), Integer.parseInt(dayStr), str);
                }
                // Dismissed after reporting; with no listener the sheet simply closes.
                datePickerSheet.dialog.dismiss();
                return;
            // Cancel button of NumberPickerSheet: closes the dialog without notifying its
            // listener.
            case 1:
                ((NumberPickerSheet) target).dialog.dismiss();
                return;
            case 2:
                ((AdEventListener) target).onAdClosed();
                return;
            case 3:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 4:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            case 5:
                // material's text field end-icon delegate (textfield.i_2): internal to the library.
                return;
            case 6:
                // Kind 6 reuses the title's own click listener by performing a click on it.
                CallbackDispatcher callback = RecipeHistoryAct.onDestroyCallback;
                ((ActivityRecipeHistoryBinding) target).tvTitle.performClick();
                return;
            case 7:
                HomeActResumer homeActResumer = RecipeHomeAct.pendingResumer;
                RecipeHomeAct act = (RecipeHomeAct) target;
                FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                long currentTimeMillis = System.currentTimeMillis();
                final CalendarSheet calendarSheet = new CalendarSheet();
                // Unlike the history screen, which passes its stored date, this sheet opens on the
                // current time.
                calendarSheet.selectedDateMillis = currentTimeMillis;
                // only show the sheet if one is not already attached
                if (supportFragmentManager.findFragmentByTag(CalendarSheet.class.getSimpleName()) == null) {
                    calendarSheet.showIn(supportFragmentManager);
                }
                return;
            case 8:
                // The history strip's cell of another version (secondaryActionView stands nowhere).
                return;
            case 9:
                ReportWeightHistoryActivity reportWeightHistoryActivity = (ReportWeightHistoryActivity) target;
                int previousMonth = reportWeightHistoryActivity.currentMonth;
                // currentMonth is zero-based (0 to 11), matching the getMonthValue() − 1
                // comparison below. For example, month 11 becomes 12, which wraps to 11 − 11 = 0
                // with the year increased by one.
                int newMonth = previousMonth + 1;
                reportWeightHistoryActivity.currentMonth = newMonth;
                if (newMonth >= 12) {
                    // wrap forward to the first month of the next year
                    reportWeightHistoryActivity.currentMonth = previousMonth - 11;
                    reportWeightHistoryActivity.currentYear++;
                }
                int currentYear = reportWeightHistoryActivity.currentYear;
                // Once the shown month reaches the current month of the current year, the forward
                // arrow is hidden; both branches show the back arrow.
                if (currentYear == LocalDate.now().getYear() && reportWeightHistoryActivity.currentMonth >= LocalDate.now().getMonthValue() - 1) {
                    reportWeightHistoryActivity.getBinding().rightIcon.setVisibility(View.INVISIBLE);
                    reportWeightHistoryActivity.getBinding().leftIcon.setVisibility(View.VISIBLE);
                } else {
                    reportWeightHistoryActivity.getBinding().leftIcon.setVisibility(View.VISIBLE);
                }
                TextView label = reportWeightHistoryActivity.getBinding().label;
                java.util.List monthNames = reportWeightHistoryActivity.settingsStore.monthNames;
                int monthIndex = reportWeightHistoryActivity.currentMonth;
                // monthNames is indexed by the zero-based month, and the year is appended after a
                // space.
                label.setText(((String) monthNames.get(monthIndex)) + " " + reportWeightHistoryActivity.currentYear);
                reportWeightHistoryActivity.loadHistory(reportWeightHistoryActivity.currentMonth, false);
                return;
            case 10:
                ApkConfirmDialogCNActivity.e((ApkConfirmDialogCNActivity) target, view);
                return;
            case 11:
                ApkConfirmPopupWindow.b((ApkConfirmPopupWindow) target, view);
                return;
            case 12:
                ((com.yandex.div.core.view2.errors.a_2) target).u.invoke();
                return;
            default:
                ((InnerNativeMgr) target).b(view);
                return;
        }
    }
}
