/*
 * Binds WaterIntake entries to the item_drink layout: the amount is shown in bold with an " ml"
 * suffix, and the timestamp goes through a lazily created SimpleDateFormat.
 */
package waterintake.ui;

import ads.ProviderFunction;

import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.templatemodel.WaterIntake;

import java.text.SimpleDateFormat;
import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class WaterIntakeAdapter extends BaseQuickAdapter {
    @NotNull
    public final Lazy dateFormat;

    public WaterIntakeAdapter() {
        super(R.layout.item_drink, null);
        // The formatter comes from ProviderFunction(14) and is built on the first getValue, so a
        // single instance is reused for every bound row.
        dateFormat = LazyKt.lazy(new ProviderFunction(14));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items must be WaterIntake, or this cast throws ClassCastException.
        WaterIntake waterIntake = (WaterIntake) item;
        holder.setText(R.id.tvIntakeAmount, waterIntake.intakeAmount + " ml");
        holder.setText(R.id.tvIntakeTime, ((SimpleDateFormat) dateFormat.getValue()).format(Long.valueOf(waterIntake.timestamp)));
        TextView tvAmount = (TextView) holder.getView(R.id.tvIntakeAmount);
        AppExtKt.setBoldText(tvAmount);
    }
}
