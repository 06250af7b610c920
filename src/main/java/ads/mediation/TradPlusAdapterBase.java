/*
 * Serves as the base for bidding adapters that wrap a TradPlus adapter object. getC2SBidding
 * stores the request map's "jlxh" entry as customParam, notifyLoaded tells the wrapped adapter's
 * load listener that loading is done, and hasCustomBidPrice checks a request map for a positive
 * price.
 */
package ads.mediation;

import android.content.Context;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;

import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TradPlusAdapterBase implements BidAdapter {

    public boolean loaded;

    public final TPBaseAdapter adapter;

    public String customParam;

    public TradPlusAdapterBase(@NotNull TPBaseAdapter adapter) {
        this.adapter = adapter;
        this.customParam = "";
    }

    @Override
    public void getC2SBidding(Context context, Map<String, Object> map, Map<String, String> map2, TPBaseAdapter.OnC2STokenListener onC2STokenListener) {
        String value = (String) (map != null ? map.get("jlxh") : null);
        // A missing map or entry leaves customParam empty rather than null.
        this.customParam = value == null ? "" : value;
    }

    public final void notifyLoaded() {
        TPLoadAdapterListener loadAdapterListener = this.adapter.mLoadAdapterListener;
        // Nothing happens when the wrapped adapter has no load listener set.
        if (loadAdapterListener != null) {
            loadAdapterListener.loadAdapterLoaded(null);
        }
    }

    public static boolean hasCustomBidPrice(Map map) {
        Object value;
        String price = null;
        if (map != null) {
            value = map.get("customBidPrice");
        } else {
            value = null;
        }
        if (value instanceof String) {
            price = (String) value;
        }
        String text = "";
        if (price != null) {
            if (!StringsKt.isBlank(price)) {
                text = price;
            }
        }
        Double parsed = StringsKt.toDoubleOrNull(text);
        // Anything that isn't a parsable positive number counts as no price: "1.5" gives true,
        // while "0", "abc", blank text or a non-string value gives false.
        return (parsed != null ? parsed.doubleValue() : 0.0d) > 0.0d;
    }
}
