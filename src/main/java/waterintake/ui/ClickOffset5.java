/*
 * Click listener for a history row: it ignores clicks on items flagged isNotClick and otherwise
 * reports its stored position plus five, so one built with position 4 reports 9 to the adapter's
 * listener.
 */
package waterintake.ui;

import android.view.View;

import adapter.HistoryAdapter;
import report.ReportHistoryDate;

public final class ClickOffset5 implements View.OnClickListener {
    public final ReportHistoryDate item;
    public final HistoryAdapter adapterHost;
    public final int position;

    public ClickOffset5(ReportHistoryDate item, HistoryAdapter adapterHost, int position) {
        this.item = item;
        this.adapterHost = adapterHost;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ReportHistoryDate item = this.item;
        if (item.isNotClick) {
            return;
        }
        this.adapterHost.getListener().onItemClick(this.position + 5, item);
    }
}
