/*
 * Click listener for a history row: it ignores clicks when the item is flagged isNotClick and
 * otherwise passes its stored position unchanged, with the item, to the adapter's listener.
 */
package waterintake.ui;

import android.view.View;

import adapter.HistoryAdapter;
import report.ReportHistoryDate;

public final class ClickOffset0 implements View.OnClickListener {
    public final ReportHistoryDate item;
    public final HistoryAdapter adapterHost;
    public final int position;

    public ClickOffset0(ReportHistoryDate item, HistoryAdapter adapterHost, int position) {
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
        this.adapterHost.getListener().onItemClick(this.position, item);
    }
}
