/*
 * Loads and renders Pangle native ads for a mediation controller. loadWithParams starts one of two
 * PAGNativeAd loads, depending on whether the parameters carry a non-empty ad string. showInView
 * then binds the ad held in nativeAd into a NativeAdView, registers its clickable views and places
 * it in the given container. A NativeAdHolder2 is created per show and kept in binder so destroy
 * can mark it unloaded; isReady always returns false and pause does nothing.
 */
package ads.mediation;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.NativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class NativeAdLoader2 extends AdViewBase {
    /**
     * The ad to render; showInView returns false while this is null.
     */
    public PAGNativeAd nativeAd;
    public NativeAdHolder2 binder;
    /**
     * Unit id of the last load, handed to each NativeAdHolder2 built in showInView.
     */
    public String adId;

    public NativeAdLoader2(AdEventForwarder2 adEventForwarder2) {
        super(adEventForwarder2);
    }

    @Override
    public final void loadWithParams(@NotNull String unitId, @NotNull HashMap params) {
        // Stored before either load starts so showInView can pass it to the holder.
        this.adId = unitId;

        Object adStringObj = params.get("B6xnN8kod");
        String adString = adStringObj != null ? adStringObj.toString() : null;

        // A non-null value whose toString is non-empty selects the ad-string request; a missing
        // key or an empty string falls to the plain request.
        if (adString != null && adString.length() > 0) {
            PAGNativeRequest request = new PAGNativeRequest();
            Object reqStringObj = params.get("B6xnN8kod");
            request.setAdString(reqStringObj != null ? reqStringObj.toString() : "");
            PAGNativeAd.loadAd(unitId, request, new NativeAdLoadCallback(unitId, this));
        } else {
            Object extInfo = params.get("ad_info");
            // The value under ad_info is passed on only when it is a BidItem; anything else,
            // including a missing key, gives null.
            PangleNativeLoadListener listener = new PangleNativeLoadListener(unitId, this, extInfo instanceof BidItem ? (BidItem) extInfo : null);
            PAGNativeAd.loadAd(unitId, new PAGNativeRequest(), listener);
        }
    }

    @Override
    public final boolean showInView(@NotNull ViewGroup container, @NotNull NativeAdView nativeAdView) {
        boolean success = false;
        // Returns false without touching the container when the view, its context or the loaded ad
        // is missing.
        if (nativeAdView != null && nativeAdView.getContext() != null) {
            PAGNativeAd pagNativeAd = this.nativeAd;
            if (pagNativeAd != null) {
                NativeAdHolder2 holder = new NativeAdHolder2(pagNativeAd, this, this.adId);
                this.binder = holder;
                try {
                    // binder is replaced on every show, and the new holder is marked loaded before
                    // any view is filled.
                    holder.loaded = true;
                    PAGNativeAdData data = pagNativeAd.getNativeAdData();

                    // Set Title
                    View titleView = nativeAdView.getTitleView();
                    if (titleView != null && titleView instanceof TextView) {
                        ((TextView) titleView).setText(data.getTitle());
                    }

                    // Set Description
                    View descView = nativeAdView.getDescView();
                    if (descView != null && descView instanceof TextView) {
                        ((TextView) descView).setText(data.getDescription());
                    }

                    // Set CTA
                    View ctaView = nativeAdView.getCallToActionView();
                    if (ctaView != null && ctaView instanceof TextView) {
                        ((TextView) ctaView).setText(data.getButtonText());
                    }

                    // Set Media
                    ViewGroup mediaContainer = nativeAdView.getMediaView();
                    if (mediaContainer != null) {
                        mediaContainer.removeAllViews();
                        View mediaView = data.getMediaView();
                        // The media view is sized WRAP_CONTENT (-2) and added full width,
                        // CENTER_IN_PARENT (rule 13), into the cleared media container.
                        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                        params.width = -2;
                        params.height = -2;
                        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(-1, -2);
                        rlParams.addRule(13);
                        mediaContainer.addView(mediaView, rlParams);
                    }

                    // Set Icon
                    PAGImageItem icon = data.getIcon();
                    if (icon != null) {
                        ViewGroup iconContainer = nativeAdView.getAdIconView();
                        if (iconContainer != null) {
                            iconContainer.removeAllViews();
                            ImageView iconView = new ImageView(nativeAdView.getContext());
                            iconView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                            iconContainer.addView(iconView);
                            // Glide loads the icon image URL as a bitmap into a new ImageView that
                            // fills the icon container.
                            RequestManager requestManager = Glide.with(iconView);
                            requestManager.asBitmap()
                                    .load(icon.getImageUrl()).into(iconView);
                        }
                    }

                    // Register Interactions
                    ArrayList<View> clickables = new ArrayList<>();
                    View cta = nativeAdView.getCallToActionView();
                    if (cta != null) clickables.add(cta);
                    AdIconView iconContainer = nativeAdView.getAdIconView();
                    if (iconContainer != null) clickables.add(iconContainer);
                    MediaView mediaView = nativeAdView.getMediaView();
                    if (mediaView != null) clickables.add(mediaView);
                    View title = nativeAdView.getTitleView();
                    if (title != null) clickables.add(title);
                    View desc = nativeAdView.getDescView();
                    if (desc != null) clickables.add(desc);

                    ArrayList<View> creatives = new ArrayList<>();
                    creatives.add(nativeAdView);
                    View creativeCta = nativeAdView.getCallToActionView();
                    if (creativeCta != null) creatives.add(creativeCta);

                    pagNativeAd.registerViewForInteraction(nativeAdView, clickables, creatives, null, new AdEventForwarder2(holder, 3));

                    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -2);
                    containerParams.addRule(17);
                    // The container is emptied first, so after a successful show it holds only
                    // this ad view.
                    container.removeAllViews();
                    container.addView(nativeAdView, containerParams);

                    success = true;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return success;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final boolean isReady() {
        // LoaderSelector.isExpired keeps a loader whose isReady is false, so this loader never
        // makes that check expire on its own.
        return false;
    }

    @Override
    public final void destroy() {
        // The current holder's loaded flag is set false before both references are dropped.
        NativeAdHolder2 holder = this.binder;
        if (holder != null) {
            holder.loaded = false;
        }
        this.binder = null;
        this.nativeAd = null;
    }
}
