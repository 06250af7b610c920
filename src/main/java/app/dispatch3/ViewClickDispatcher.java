/*
 * Third kind-indexed click router: onClick casts target according to kind. It cancels a
 * DatePickerSheet and notifies its listener (0), finishes the guide screen (4) and steps the
 * weight report one month back (6). It forwards the click to library objects for kinds 2 and 7,
 * and flips an AnimatedToggleView for any other kind; kinds 1, 3, 5 and 8 do nothing.
 */
package app.dispatch3;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsatro.forlazy.base.common.GuideUsageActivity;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity;
import com.galsatro.forlazy.features.setting.widget.AnimatedToggleView;
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;


import kotlin.jvm.functions.Function1;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DatePickerSheet sheet = (DatePickerSheet) target;
                // Dismissal comes before the callback; with no listener the sheet simply closes.
                sheet.dialog.dismiss();
                SelectionCallback selectionCallback = sheet.pendingListener;
                if (selectionCallback != null) {
                    selectionCallback.onCancelled();
                    return;
                }
                return;
            case 1:
                // The Div SDK's list dialog (over its internals): no case here.
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 3:
                // material's date picker toggle (over the library's internals): no case here.
                return;
            case 4:
                int value = GuideUsageActivity.DEFAULT_VALUE;
                GuideUsageActivity guideUsageActivity = (GuideUsageActivity) target;
                guideUsageActivity.finish();
                return;
            case 5:
                // The history strip's cell of another version (primaryActionView stands nowhere).
                return;
            case 6:
                ReportWeightHistoryActivity reportWeightHistoryActivity = (ReportWeightHistoryActivity) target;
                int previousMonth = reportWeightHistoryActivity.currentMonth;
                // For example, month 0 becomes −1, which wraps to 0 + 11 = 11 with the year
                // decreased by one.
                int newMonth = previousMonth - 1;
                reportWeightHistoryActivity.currentMonth = newMonth;
                if (newMonth < 0) {
                    // wrap back to the last month of the previous year
                    reportWeightHistoryActivity.currentMonth = previousMonth + 11;
                    reportWeightHistoryActivity.currentYear--;
                }
                int month = reportWeightHistoryActivity.currentMonth;
                // The forward arrow is made visible in both branches. The back arrow is hidden
                // only when the month is below the install month and the year is not after the
                // install year.
                if (month >= OneTimePrefs.InstallDates.getAppInstallMonth() || reportWeightHistoryActivity.currentYear > OneTimePrefs.InstallDates.getAppInstallYear()) {
                    reportWeightHistoryActivity.getBinding().rightIcon.setVisibility(View.VISIBLE);
                } else {
                    reportWeightHistoryActivity.getBinding().leftIcon.setVisibility(View.INVISIBLE);
                    reportWeightHistoryActivity.getBinding().rightIcon.setVisibility(View.VISIBLE);
                }
                TextView label = reportWeightHistoryActivity.getBinding().label;
                java.util.List monthNames = reportWeightHistoryActivity.settingsStore.monthNames;
                int monthIndex = reportWeightHistoryActivity.currentMonth;
                // The label and reload follow the same pattern as the forward step in
                // SecondaryClickDispatcher kind 9.
                label.setText(((String) monthNames.get(monthIndex)) + " " + reportWeightHistoryActivity.currentYear);
                reportWeightHistoryActivity.loadHistory(reportWeightHistoryActivity.currentMonth, false);
                return;
            case 7:
                ApkConfirmCNPopupWindow.f((ApkConfirmCNPopupWindow) target, view);
                return;
            case 8:
                // The Div SDK's error view (over its internals): no case here.
                return;
            default:
                final AnimatedToggleView animatedToggleView = (AnimatedToggleView) target;
                // The state is flipped first, then the thumb animates and the listener runs, so
                // the listener receives the new value.
                animatedToggleView.checked = !animatedToggleView.checked;
                animatedToggleView.updateThumbPosition(true);
                Function1 function1 = animatedToggleView.onToggleListener;
                if (function1 != null) {
                    function1.invoke(animatedToggleView.checked);
                    return;
                }
                return;
        }
    }
}
