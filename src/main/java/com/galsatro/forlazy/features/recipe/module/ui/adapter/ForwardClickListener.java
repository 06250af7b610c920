/*
 * Click listener that replays a click on one of the history adapter's day backgrounds, so that
 * view's own click handling runs.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final int flag;
    public final HistoryDateAdapter adapter;

    public ForwardClickListener(HistoryDateAdapter adapter, int flag) {
        this.flag = flag;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Flag 0 targets bgSun; every other value, negative ones included, targets bgThu.
        switch (this.flag) {
            case 0:
                this.adapter.getBgSun().performClick();
                return;
            default:
                this.adapter.getBgThu().performClick();
                return;
        }
    }
}
