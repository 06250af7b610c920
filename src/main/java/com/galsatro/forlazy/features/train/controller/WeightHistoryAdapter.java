/*
 * List adapter for weight history rows whose behavior depends on the constructor used. The
 * layout-and-data constructor sets mode 0, and its rows are left unbound. The no-argument
 * constructor sets mode 1, starts with no data and fills each row from an EntityWeightDayInfo.
 */
package com.galsatro.forlazy.features.train.controller;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;
import com.galsatro.forlazy.features.train.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WeightHistoryAdapter extends BaseQuickAdapter {

    public final int mode;

    public WeightHistoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        mode = 0;
    }

    public WeightHistoryAdapter() {
        super(2131558856, (List)null);
        mode = 1;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (mode) {
            case 0:
            default:
                break;

            case 1:

                // In mode 1 every item must be an EntityWeightDayInfo, or this cast throws.
                EntityWeightDayInfo info = (EntityWeightDayInfo)item;
                helper.setImageResource(R.id.ivIndicator, 2131231805);
                // The English locale keeps a dot as the decimal separator on any device: a
                // tempWeight of 62.34 shows as 62.3.
                Locale locale = Locale.ENGLISH;
                String format = "%.1f";
                Object[] args = new Object[]{info.tempWeight};
                String weightText = String.format(locale, format, Arrays.copyOf(args, args.length));
                helper.setText(R.id.tvWeight, weightText);
                AppExtKt.setBoldText((TextView)helper.getView(R.id.tvWeight));
                // The month is shown plus one, so month 0 and day 5 read as 1/5.
                helper.setText(R.id.tvDate, info.month + 1 + "/" + info.day);
        }
    }
}
