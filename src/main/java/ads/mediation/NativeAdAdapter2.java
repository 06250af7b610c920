/*
 * Loads and renders Mintegral native ads into the app's NativeAdView. loadWithParams hands the
 * work to a NativeAdLoader3 coroutine, which works on this adapter together with the
 * nativeHandlers and campaigns fields. showInView takes the first campaign, fills the title,
 * description, call-to-action, media, icon and AdChoice views, and registers the ad view with
 * whichever handlers exist. Only after that does it put the ad view into the container. destroy
 * releases both handlers and drops them.
 */
package ads.mediation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.NativeAdView;
import kotlinx.coroutines.Dispatchers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.mbridge.msdk.nativex.view.BaseMBMediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.HashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class NativeAdAdapter2 extends AdViewBase {

    /**
     * The two generic fields are cast on use, adHolder to MBNativeHandler and placementId to
     * MBBidNativeHandler, and either may be null.
     */
    public InterstitialListener nativeHandlers;

    /**
     * Only the first element is ever rendered.
     */
    public List campaigns;

    @Override
    public final boolean isReady() {
        // Always false, whatever has been loaded.
        return false;
    }

    @Override
    public final void loadWithParams(@NotNull String sceneId, @NotNull HashMap extraInfo) {

        boolean supported = extraInfo.get("jlxh") instanceof String;

        // Runs on the main dispatcher in a new scope, and the method returns before loading
        // finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader3(extraInfo, sceneId, this, null));
    }

    @Override
    public final boolean showInView(@NotNull ViewGroup nativeAdContainer, @NotNull NativeAdView nativeAdView) {

        if (nativeAdView == null || nativeAdView.getContext() == null) return false;

        InterstitialListener nativeHandlers = this.nativeHandlers;
        // Without handlers, whether nothing was loaded or destroy already ran, nothing is shown.
        if (nativeHandlers == null) return false;

        TextView textView;

        List campaigns = this.campaigns;
        // Built even when campaigns is null; it serves as the image load listener below.
        AdEventListener2 videoListener = new AdEventListener2(nativeHandlers, campaigns);
        if (campaigns != null) {
            try {
                // An empty list gives null, and the method ends with false.
                Campaign campaign = (Campaign) kotlin.collections.CollectionsKt.getOrNull(campaigns, 0);
                if (campaign != null) {

                    // A title view that is not a TextView is left alone; the description and
                    // call-to-action views follow the same rule.
                    View titleView = nativeAdView.getTitleView();
                    if(titleView instanceof TextView){
                        textView = (TextView) titleView;
                    }else{
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(campaign.getAppName());
                    }



                    View descView = nativeAdView.getDescView();
                    if(descView instanceof TextView){
                        textView = (TextView) descView;
                    }else{
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(campaign.getAppDesc());
                    }


                    View callToAction = nativeAdView.getCallToActionView();
                    TextView actionTextView;

                    if(callToAction instanceof TextView){
                        actionTextView = (TextView) callToAction;
                    }else{
                        actionTextView = null;
                    }

                    if (actionTextView != null) {
                        // The call-to-action label comes from the campaign's adCall field.
                        actionTextView.setText(campaign.adCall);
                    }


                    ViewGroup mediaViewCon = nativeAdView.getMediaView();
                    if (mediaViewCon != null) {

                        // -1 stands for MATCH_PARENT, so the media fills its container.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        layoutParams.addRule(17);

                        // Without an image URL the campaign goes into an MBMediaView, with sound
                        // on unless AppContextHolder.videoMuted is set; otherwise Glide loads the
                        // image into a FIT_CENTER ImageView.
                        if (TextUtils.isEmpty(campaign.getImageUrl())) {
                            BaseMBMediaView mbMediaView = new MBMediaView(nativeAdView.getContext());
                            mbMediaView.setVideoSoundOnOff(!AppContextHolder.videoMuted);
                            mediaViewCon.addView(mbMediaView, layoutParams);
                            mbMediaView.setNativeAd(campaign);
                        } else {

                            ImageView mediaImg = new ImageView(nativeAdView.getContext());
                            mediaImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            mediaViewCon.addView(mediaImg, layoutParams);

                            RequestManager requestManager = Glide.with(mediaImg);
                            String imageUrl = campaign.getImageUrl();
                            requestManager.getClass();
                            // The listener gets the video listener, the image view and the
                            // campaign, so it can react to the image load result.
                            requestManager.asDrawable().load(imageUrl)
                                    .listener(new NativeAdImageCallback(videoListener, mediaImg, campaign)).into(mediaImg);
                        }
                    }


                    ViewGroup adIconViewCon = nativeAdView.getAdIconView();
                    // The icon is skipped when there is no icon container or no icon URL;
                    // otherwise old icon views are cleared first.
                    if (adIconViewCon != null && !TextUtils.isEmpty(campaign.getIconUrl())) {
                        adIconViewCon.removeAllViews();
                        ImageView adIconImg = new ImageView(nativeAdView.getContext());
                        adIconImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        adIconViewCon.addView(adIconImg, new RelativeLayout.LayoutParams(-1, -1));

                        RequestManager requestManager = Glide.with(adIconImg);
                        String iconUrl = campaign.getIconUrl();
                        requestManager.getClass();
                        requestManager.asDrawable().load(iconUrl).into(adIconImg);
                    }

                    MBAdChoice mbAdChoice = new MBAdChoice(nativeAdView.getContext());
                    // The AdChoice badge takes its size from the campaign and sits at the top of
                    // the ad view (rule 10, ALIGN_PARENT_TOP) with 15-pixel side margins.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(campaign.getAdchoiceSizeWidth(), campaign.getAdchoiceSizeHeight());
                    params.addRule(10);
                    params.setMargins(15, 0, 15, 0);
                    nativeAdView.addView(mbAdChoice, params);
                    mbAdChoice.setCampaign(campaign);

                    // Both handlers are tried, so the view is registered with whichever of them is
                    // present.
                    MBNativeHandler adHolder = (MBNativeHandler) nativeHandlers.adHolder;
                    if (adHolder != null) {
                        adHolder.registerView(nativeAdView, campaign);
                    }

                    MBBidNativeHandler placementId = (MBBidNativeHandler) nativeHandlers.placementId;
                    if (placementId != null) {
                        placementId.registerView(nativeAdView, campaign);
                    }

                    // The container is cleared only once everything is filled, then it takes the
                    // ad view at full width (-1) and wrapped height (-2).
                    nativeAdContainer.removeAllViews();
                    RelativeLayout.LayoutParams AdContainerparams = new RelativeLayout.LayoutParams(-1, -2);
                    AdContainerparams.addRule(17);
                    nativeAdContainer.addView(nativeAdView, AdContainerparams);

                    return true;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public final void destroy() {
        // Releases the plain handler and bid-releases the bid handler, nulling each field; a
        // second call finds nativeHandlers null and does nothing.
        InterstitialListener interstitialListener = this.nativeHandlers;
        if (interstitialListener != null) {
            MBNativeHandler adHolder = (MBNativeHandler) interstitialListener.adHolder;
            if (adHolder != null) {
                adHolder.release();
            }
            interstitialListener.adHolder = null;
            MBBidNativeHandler placementId = (MBBidNativeHandler) interstitialListener.placementId;
            if (placementId != null) {
                placementId.bidRelease();
            }
            interstitialListener.placementId = null;
        }
        this.nativeHandlers = null;
    }

    @Override
    public final void pause() {

    }

    public NativeAdAdapter2(AdEventForwarder2 customEventListener) {
        super(customEventListener);
    }
}
