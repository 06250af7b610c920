/*
 * Holds references to the parts of a native ad inside a RelativeLayout: title, call-to-action, ad
 * flag, icon, media, star rating group, description and advertiser text. Each part is a public
 * field with a final getter and setter that read and write that same field, so callers may use
 * either route. The constructor assigns none of them, so every reference is null until set, and
 * the class never adds these views as its own children.
 */
package app.ads3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class NativeAdView extends RelativeLayout {
    
    /**
     * Only this one-argument constructor exists, so the view is built in code; layout inflation
     * from XML looks for a constructor that also takes an AttributeSet.
     */
    public NativeAdView(Context context) {
        super(context);
    }

    public View titleView;
    public View callToActionView;
    public View adFlagView;
    public AdIconView adIconView;
    public MediaView mediaView;
    /**
     * Unlike the other parts, the rating is typed as a ViewGroup, so it can hold several child
     * views.
     */
    public ViewGroup startRatingView;
    public View descView;
    public TextView advertiserView;

    public final View getAdFlagView() {
        return this.adFlagView;
    }

    public final AdIconView getAdIconView() {
        return this.adIconView;
    }

    public final TextView getAdvertiserView() {
        return this.advertiserView;
    }

    public final View getCallToActionView() {
        return this.callToActionView;
    }

    public final View getDescView() {
        return this.descView;
    }

    public final MediaView getMediaView() {
        return this.mediaView;
    }

    public final ViewGroup getStartRatingView() {
        return this.startRatingView;
    }

    public final View getTitleView() {
        return this.titleView;
    }

    public final void setAdFlagView(View view) {
        this.adFlagView = view;
    }

    public final void setAdIconView(AdIconView adIconView) {
        this.adIconView = adIconView;
    }

    public final void setAdvertiserView(TextView textView) {
        this.advertiserView = textView;
    }

    public final void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public final void setDescView(View view) {
        this.descView = view;
    }

    public final void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public final void setStartRatingView(ViewGroup viewGroup) {
        this.startRatingView = viewGroup;
    }

    public final void setTitleView(View view) {
        this.titleView = view;
    }
}
