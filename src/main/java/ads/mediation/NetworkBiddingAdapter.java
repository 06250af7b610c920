/*
 * Contract for a network adapter in AnyThink client bidding: report readiness, extra network info,
 * a banner view and the placement id, and start a bid that answers through an ATBiddingListener.
 */
package ads.mediation;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATBiddingListener;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface NetworkBiddingAdapter {

    boolean isAdReady();

    /**
     * 获取广告请求的额外信息
     */
    HashMap getNetworkInfoMap();

    View getBannerView();

    /**
     * 开始bidding request
     */
    void startBiddingRequest(Context context, @NotNull Map localExtras, Map serverExtras, ATBiddingListener listener);

    /**
     * 广告位id，返回请求标识的广告位id
     */
    @NotNull
    String getNetworkPlacementId();

}
