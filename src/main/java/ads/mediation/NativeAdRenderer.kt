/*
 * Renders a TradPlus native ad into the app's NativeAdView template. createAdLayoutView gives the
 * SDK that template, and renderAdView fills its media, icon and text views from the SDK's
 * TPNativeAdView. When the template has no ad flag view, it adds an "Ad" label. It then registers
 * the views with the base renderer and puts the template into the container. The value returned is
 * the template's first child, not the template itself.
 */
package ads.mediation

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads3.NativeAdView
import com.openmediation.sdk.api.nativead.AdIconView
import com.openmediation.sdk.api.nativead.MediaView
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.common.TPImageLoader
import com.tradplus.ads.open.nativead.TPNativeAdRender

class NativeAdRenderer(val container: ViewGroup, val adLayout: NativeAdView) : TPNativeAdRender()
{

    /**
     * The same adLayout instance is returned on every call.
     */
    override fun createAdLayoutView(): ViewGroup
    {
        return adLayout
    }

    override fun renderAdView(nativeAdView: TPNativeAdView): ViewGroup?
    {
        // 找到实际的根布局
        val rootLayout = if (adLayout.getChildCount() > 0 && adLayout.getChildAt(0) is ViewGroup) {
            adLayout.getChildAt(0) as ViewGroup
        } else null

        rootLayout ?: return null

        RelativeLayout.LayoutParams(-1, -1)

        // Wrapped width and height, used for the icon wrapper.
        val params = RelativeLayout.LayoutParams(-2, -2)

        // Full width and wrapped height, centered; the image view and the media wrapper share
        // these params.
        val imageParams = RelativeLayout.LayoutParams(-1, -2)
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        val imageView = ImageView(adLayout.context)
        val mediaView = MediaView(adLayout.context)

        imageView.layoutParams = imageParams
        mediaView.layoutParams = imageParams

        // Media order: the SDK media view, then a drawable, then an image loaded from a URL; with
        // none of these, an empty MediaView is still added below.
        if (nativeAdView.mediaView != null)
        {
            mediaView.addView(nativeAdView.mediaView)
        }
        else if (nativeAdView.mainImage != null)
        {
            imageView.setImageDrawable(nativeAdView.mainImage)
            mediaView.addView(imageView)
        }
        else if (nativeAdView.mainImageUrl != null)
        {
            TPImageLoader.getInstance().loadImage(
                imageView,
                nativeAdView.mainImageUrl
            )
            mediaView.addView(imageView)
        }
        adLayout.mediaView?.addView(mediaView)

        val imgIcon = ImageView(adLayout.getContext())
        // A drawable is preferred over the icon URL; with neither, the icon stays blank.
        if (nativeAdView.iconImage != null)
        {
            imgIcon.setImageDrawable(nativeAdView.iconImage)
        }
        else if (nativeAdView.iconImageUrl != null)
        {
            TPImageLoader.getInstance().loadImage(imgIcon, nativeAdView.iconImageUrl)
        }
        val adIconView = AdIconView(adLayout.getContext())
        adIconView.addView(imgIcon)
        adIconView.setLayoutParams(params)
        adLayout.adIconView?.addView(adIconView)

        val imgTitle = adLayout.titleView
        // Text is set only on TextViews; other view types are left unchanged.
        if (imgTitle is TextView)
        {
            imgTitle.text = nativeAdView.title
        }
        val imgBody = adLayout.descView
        if (imgBody is TextView)
        {
            imgBody.text = nativeAdView.subTitle
        }
        val imgCall = adLayout.callToActionView
        if (imgCall is TextView)
        {
            imgCall.text = nativeAdView.callToAction
        }

        // Fallback label of 50x35 px at the top with 15 px side margins; gravity 17 is
        // Gravity.CENTER.
        if (adLayout.adFlagView == null)
        {
            val adTextView = TextView(adLayout.getContext())
            val lp = RelativeLayout.LayoutParams(50, 35)
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            lp.setMargins(15, 0, 15, 0)
            adTextView.setLayoutParams(lp)
            adTextView.setBackgroundColor(Color.argb(255, 234, 234, 234))
            adTextView.gravity = 17
            adTextView.text = "Ad"
            adTextView.textSize = 10f
            adTextView.setTextColor(Color.argb(255, 45, 174, 201))
            adTextView.bringToFront()
            rootLayout.addView(adTextView)
        }

        // Only the media wrapper is added to clickViews directly.
        clickViews.add(mediaView)
        this.setImageView(imageView, true)
        this.setIconView(imgIcon, true)
        // These casts need the title, description and call to action views to be non-null
        // TextViews, or a ClassCastException or NullPointerException is thrown, while the text
        // assignments above simply skip them.
        this.setTitleView(adLayout.titleView as TextView, true)
        this.setSubTitleView(adLayout.descView as TextView, true)
        this.setCallToActionView(adLayout.callToActionView as TextView, true)

        // 将 adLayout 添加到容器中
        val rootParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.END_OF)
        }
        // The container is emptied, so the ad template ends up as its only child.
        container.removeAllViews()
        container.addView(adLayout, rootParams)

        return rootLayout
    }
}
