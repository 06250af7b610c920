package app.dispatch3;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsatro.forlazy.base.common.GuideUsageActivity;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.HistoryDateAdapter;
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity;
import com.galsatro.forlazy.features.setting.widget.AnimatedToggleView;
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;

import F6.DivViewState;
import X6.ListDialogHolder;

import kotlin.jvm.functions.Function1;

/**
 * One click listener for several unrelated targets; `kind` picks the branch, and `target` must be
 * the type that branch casts to or the click throws ClassCastException.
 */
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
                // The sheet is dismissed before the listener runs, so a cancel is reported even
                // when no listener was set.
                sheet.dialog.dismiss();
                SelectionCallback selectionCallback = sheet.pendingListener;
                if (selectionCallback != null) {
                    selectionCallback.onCancelled();
                    return;
                }
                return;
            case 1:
                final ListDialogHolder dialogHolder = (ListDialogHolder) target;
                DivViewState divViewState = dialogHolder.divState;
                if (divViewState != null) {
                    // Only called when state exists; the list dialog is shown either way.
                    com.yandex.div.core.view2.divs.b_2.q(dialogHolder, divViewState);
                }
                ListDialogHolder.ListDialogView listDialogView = dialogHolder.listDialog;
                ListView listView = listDialogView.listView;
                // Resets the list to the first row each time the dialog is reopened.
                if (listView != null) {
                    listView.setSelectionAfterHeaderView();
                }
                listDialogView.show();
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 3:
                com.google.android.material.datepicker.s datePicker = (com.google.android.material.datepicker.s) target;
                datePicker.T.setEnabled(datePicker.b().isSelectionComplete());
                datePicker.R_3.toggle();
                // G only ever alternates between 0 and 1 here.
                datePicker.G = datePicker.G == 1 ? 0 : 1;
                datePicker.h(datePicker.R_3);
                datePicker.e();
                return;
            case 4:
                int value = GuideUsageActivity.DEFAULT_VALUE;
                GuideUsageActivity guideUsageActivity = (GuideUsageActivity) target;
                guideUsageActivity.finish();
                return;
            case 5:
                ((HistoryDateAdapter) target).primaryActionView().performClick();
                return;
            case 6:
                ReportWeightHistoryActivity reportWeightHistoryActivity = (ReportWeightHistoryActivity) target;
                // Months are 0-based (0..11), which matches the index into monthNames below.
                int previousMonth = reportWeightHistoryActivity.currentMonth;
                int newMonth = previousMonth - 1;
                reportWeightHistoryActivity.currentMonth = newMonth;
                if (newMonth < 0) {
                    // wrap back to the last month of the previous year
                    reportWeightHistoryActivity.currentMonth = previousMonth + 11;
                    reportWeightHistoryActivity.currentYear--;
                }
                int month = reportWeightHistoryActivity.currentMonth;
                // The right arrow is always shown after stepping back; the left arrow is hidden
                // only when the month and year are both before the install month and year.
                if (month >= OneTimePrefs.InstallDates.getAppInstallMonth() || reportWeightHistoryActivity.currentYear > OneTimePrefs.InstallDates.getAppInstallYear()) {
                    reportWeightHistoryActivity.getBinding().rightIcon.setVisibility(View.VISIBLE);
                } else {
                    reportWeightHistoryActivity.getBinding().leftIcon.setVisibility(View.INVISIBLE);
                    reportWeightHistoryActivity.getBinding().rightIcon.setVisibility(View.VISIBLE);
                }
                TextView label = reportWeightHistoryActivity.getBinding().label;
                java.util.List monthNames = reportWeightHistoryActivity.settingsStore.monthNames;
                int monthIndex = reportWeightHistoryActivity.currentMonth;
                // monthNames must hold at least 12 entries, one for each 0-based month index.
                label.setText(((String) monthNames.get(monthIndex)) + " " + reportWeightHistoryActivity.currentYear);
                reportWeightHistoryActivity.loadHistory(reportWeightHistoryActivity.currentMonth, false);
                return;
            case 7:
                ApkConfirmCNPopupWindow.f((ApkConfirmCNPopupWindow) target, view);
                return;
            case 8:
                ((com.yandex.div.core.view2.errors.a_2) target).n.invoke();
                return;
            // Any kind other than 0..8 is treated as an AnimatedToggleView.
            default:
                final AnimatedToggleView animatedToggleView = (AnimatedToggleView) target;
                animatedToggleView.checked = !animatedToggleView.checked;
                // The thumb moves before the listener is told, so the listener sees the new
                // checked value.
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
