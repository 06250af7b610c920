/*
 * Ties an MBridge native campaign to an image view once Glide has loaded the image. The holder's
 * ad holder is read as an InterstitialListener whose adHolder and placementId fields carry a plain
 * and a bid native handler, and each handler that is set gets the view registered. Both callbacks
 * return false, leaving Glide's own handling in place.
 */
package ads.mediation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

/**
 * Registers imageView with campaign on each native handler of the holder once the image is
 * ready. The image itself is not used here.
 */
public final class NativeAdImageCallback implements RequestListener<Drawable> {
    public final AdEventListener2 holder;
    public final Campaign info;
    public final ImageView imageView;

    public NativeAdImageCallback(AdEventListener2 adEventListener2, ImageView imageView, Campaign campaign) {
        this.holder = adEventListener2;
        this.imageView = imageView;
        this.info = campaign;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load registers nothing, so the campaign is not tied to this view.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AdEventListener2 adEventListener2 = this.holder;
        ImageView imageView = this.imageView;
        Campaign campaign = this.info;
        // getAdHolder must return an InterstitialListener. Either handler may be null, and when
        // both are set the view is registered with both.
        InterstitialListener interstitialListener = (InterstitialListener) adEventListener2.getAdHolder();
        MBNativeHandler mBNativeHandler = (MBNativeHandler) interstitialListener.adHolder;
        if (mBNativeHandler != null) {
            mBNativeHandler.registerView(imageView, campaign);
        }
        MBBidNativeHandler mBBidNativeHandler = (MBBidNativeHandler) interstitialListener.placementId;
        if (mBBidNativeHandler != null) {
            mBBidNativeHandler.registerView(imageView, campaign);
        }
        // Glide still sets the image itself.
        return false;
    }
}
