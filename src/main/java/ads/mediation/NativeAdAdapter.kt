/*
 * Loads and renders AnyThink native ads. loadWithParams checks the load gate, creates one ATNative
 * with its listeners on first use, and requests an ad. showInView takes the loaded NativeAd and
 * starts a coroutine that reports the ad's vendor, price and bidding flag. For self-rendered ads
 * it then wraps the app's NativeAdView in an ATNativeAdView, fills title, description, call to
 * action, icon, media and logo views from the ad material, gathers the filled views as click
 * targets and hands them to the SDK. Impressions free the load gate, and removeCachedAd drops this
 * unit from the AnyThink provider's networkIds.
 */
package ads.mediation

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads3.NativeAdView
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashMap

class NativeAdAdapter(forwarder: AdEventForwarder2) : AdViewBase(forwarder) {

    // region Fields

    @JvmField
    val adStateTracker = AdPriceTracker()
    /**
     * Created on the first load and reused by later loads; destroy clears it so the next load
     * builds a new one.
     */
    var atNative: ATNative? = null
    /**
     * Filled by showInView from atNative; showInView returns false when it stays null.
     */
    var nativeAd: NativeAd? = null

    /**
     * Used as the reported price in place of the SDK's ecpm when the network firm id maps to 4.
     */
    var fixedEcpm: Double = 0.0
    var unitId: String = ""
    var extraCode: String = ""
    val loadGate = AdLoadHelper(priority, AdFormat.TYPE_NATIVE)

    // endregion

    // region Lifecycle

    override fun loadWithParams(unitId: String, params: HashMap<*, *>) {
        AnyThinkAdapter.ForbiddenNetworks.updateForbiddenNetworks(false)
        this.unitId = unitId

        this.extraCode = params["ci76"]?.toString().orEmpty()

        var extraInfo = ""

        if (params["jlxh"] is String) extraInfo = params["jlxh"] as String

        // unitId and extraCode are already stored even when the gate blocks the load.
        if (!loadGate.checkNotBlocked(unitId, this)) return

        val ctx = AppContextHolder.getContext() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }

        // Later calls reuse the instance built with the first unitId and its listeners, even if a
        // different unitId is passed.
        if (atNative == null) {
            atNative = ATNative(ctx, unitId, NativeLoadListener(this, unitId))
            atNative?.setAdSourceStatusListener(SourceStatusListener(this, unitId))
        }

        // If the SDK holds an ad that is not ready, the cached entry is dropped before a new
        // request.
        val status = atNative?.checkAdStatus()
        if (status != null && !status.isReady) removeCachedAd()

        val localParams = LinkedHashMap<String, Any>()
        localParams["ad_choices_placement"] = 1
        atNative?.setLocalExtra(localParams)
        // The failure branch runs only if atNative is null at this point.
        atNative?.makeAdRequest() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
        }
    }

    override fun showInView(container: ViewGroup, adView: NativeAdView): Boolean {
        setShowInfo(null)


        // The cached entry for this unit is removed before the ad is taken out of atNative.
        removeCachedAd()

        atNative?.let { an ->

            nativeAd = an.getNativeAd()

            // Reads the top ad's extra info map; each step is null-safe, and a null value's
            // toString gives "null", so only an exact "admob" matches.
            val ai = an.checkAdStatus()?.getATTopAdInfo()
            val adinfo = ai?.extInfoMap

            if (adinfo?.get("custom").toString() == "admob") {
                atNative?.getNativeAd()
            }
        }

        val ad = nativeAd ?: return false

        val adInfo = ad.adInfo
        // The SDK marks header bidding sources with 1; any other value counts as not bidding.
        val bidRequest = adInfo.isHeaderBiddingAdsource() == 1
        // For example, an SDK ecpm of 1.25 on another network is reported as 1.25, while network 4
        // reports fixedEcpm no matter what the SDK says.
        val price = if (AdPriceUtils.mapNetworkFirmId(adInfo.networkFirmId) == 4) {
            fixedEcpm
        } else adInfo.ecpm.toDouble()
        val vendor = AdPriceUtils.mapNetworkFirmId(adInfo.networkFirmId)

        val t = AdFormat.TYPE_NATIVE
        val callback = ShowReportCallback(this, 0)

        // If the cast or the launch throws, the callback is invoked with null instead, so
        // reporting still ends once.
        runCatching {
            GlobalScope.launch(block = LoadAdCoroutine2(ad, t, callback, extraCode, vendor, price, bidRequest, null) as suspend CoroutineScope.() -> Unit)
        }.onFailure {
            callback.invoke(null)
        }

        // adView is later added inside atNativeAdView, so it must first leave any earlier parent.
        if (adView.parent is ViewGroup) (adView.parent as ViewGroup).removeView(adView)

        container.visibility = View.VISIBLE
        adView.visibility = View.VISIBLE

        // Listeners are attached before the express check, so express ads get them too.
        ad.setNativeEventListener(NativeAdListener2(this))
        ad.setDislikeCallbackListener(NativeDislikeListener(this))

        // Express ads are not rendered here; the caller gets false even though reporting has
        // already started.
        return if (ad.isNativeExpress) {

            false
        } else {
            if (ad.adMaterial == null) {
                return false
            }

            // Any throw while building the views is printed and turns into false; views already
            // added to container stay there.
            try {
                val context = AppContextHolder.getContext() ?: adView.context

                // The container is emptied and then holds only this wrapper, which later receives
                // adView itself.
                val atNativeAdView = ATNativeAdView(context)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.END_OF)
                container.removeAllViews()
                container.addView(atNativeAdView, params)

                val nativePrepareInfo = ATNativePrepareInfo()

                val adMaterial = ad.adMaterial
                // Every view that gets content is added here; the list becomes the SDK's click
                // targets through nativePrepareInfo.
                val clickViewList: MutableList<View> = ArrayList()

                val title = adMaterial.title
                val titleView = adView.titleView
                // Title, description and call to action follow one rule: if the template has the
                // view and the text is non-empty, set the text (only on a TextView), register the
                // view and show it; empty text hides it with GONE; a missing view is skipped.
                if (titleView != null) {
                    if (!title.isNullOrEmpty()) {
                        if (titleView is TextView) titleView.text = title
                        nativePrepareInfo.titleView = titleView
                        clickViewList.add(titleView)
                        titleView.visibility = View.VISIBLE
                    } else titleView.visibility = View.GONE
                }

                val desc = adMaterial.descriptionText
                val descView = adView.descView
                if (descView != null) {
                    if (!desc.isNullOrEmpty()) {
                        if (descView is TextView) descView.text = desc
                        nativePrepareInfo.descView = descView
                        clickViewList.add(descView)
                        descView.visibility = View.VISIBLE
                    } else descView.visibility = View.GONE
                }

                val cta = adMaterial.callToActionText
                val ctaView = adView.callToActionView
                if (ctaView != null) {
                    if (!cta.isNullOrEmpty()) {
                        if (ctaView is TextView) ctaView.text = cta
                        nativePrepareInfo.ctaView = ctaView
                        clickViewList.add(ctaView)
                        ctaView.visibility = View.VISIBLE
                    } else ctaView.visibility = View.GONE
                }

                // Icon order: the SDK's own icon view first, then an image loaded from the icon
                // URL, else the slot is made INVISIBLE, which keeps its space, unlike the GONE
                // used for empty text.
                val extraView: View? = adMaterial.adIconView
                val iconUrl = adMaterial.iconImageUrl
                val iconContainer = adView.adIconView
                if (iconContainer != null) {
                    iconContainer.removeAllViews()
                    val iconView = ATNativeImageView(adView.context)
                    if (extraView != null) {
                        iconContainer.addView(extraView)
                        nativePrepareInfo.iconView = extraView
                        clickViewList.add(extraView)
                        iconContainer.visibility = View.VISIBLE
                    } else if (iconUrl != null && !TextUtils.isEmpty(iconUrl)) {
                        iconContainer.addView(iconView)
                        iconView.setImage(iconUrl)
                        nativePrepareInfo.iconView = iconView
                        clickViewList.add(iconView)
                        iconContainer.visibility = View.VISIBLE
                    } else {
                        iconContainer.visibility = View.INVISIBLE
                    }
                }

                // Media order: the SDK media view, then an image from the main image URL; with
                // neither, the frame is emptied and GONE. Both use full width and wrapped height.
                val mainFrameLayout = FrameLayout(adView.context)
                val adMediaView = adMaterial.getAdMediaView(mainFrameLayout)
                val adMediaLayoutParam = FrameLayout.LayoutParams(-1, -2)
                mainFrameLayout.removeAllViews()

                if (adMediaView != null) {
                    // The SDK may return a view that already has a parent, and it must be detached
                    // before it can be added here.
                    if (adMediaView.parent != null) {
                        (adMediaView.parent as ViewGroup).removeView(adMediaView)
                    }
                    adMediaLayoutParam.gravity = Gravity.CENTER
                    adMediaView.layoutParams = adMediaLayoutParam
                    mainFrameLayout.addView(adMediaView, adMediaLayoutParam)
                    // The SDK media view is only a click target; only the URL image fallback is
                    // also set as mainImageView.
                    clickViewList.add(adMediaView)
                    mainFrameLayout.visibility = View.VISIBLE
                } else if (adMaterial.mainImageUrl == null ||
                           TextUtils.isEmpty(adMaterial.mainImageUrl)) {
                    mainFrameLayout.removeAllViews()
                    mainFrameLayout.visibility = View.GONE
                } else {
                    val imageView = ATNativeImageView(adView.context)
                    imageView.setImage(adMaterial.mainImageUrl)
                    imageView.layoutParams = adMediaLayoutParam
                    mainFrameLayout.addView(imageView, adMediaLayoutParam)
                    nativePrepareInfo.mainImageView = imageView
                    clickViewList.add(imageView)
                    mainFrameLayout.visibility = View.VISIBLE
                }

                val mediaLayoutParam = RelativeLayout.LayoutParams(-1, -2)
                mediaLayoutParam.addRule(RelativeLayout.END_OF)
                val mediaView = adView.mediaView
                // If the template has no media slot, the frame is built but never attached.
                if (mediaView != null) {
                    mediaView.addView(mainFrameLayout, mediaLayoutParam)
                }

                val adFrom = adMaterial.adFrom
                val domain = adMaterial.domain
                val warning = adMaterial.warning

                // The logo column is built only when at least one of these texts is non-empty. It
                // is aligned right in adView with 15 px side margins, and its rows go from top to
                // bottom as source, warning, domain, each created empty and passed to
                // nativePrepareInfo.
                if (!TextUtils.isEmpty(adFrom) || !TextUtils.isEmpty(domain) || !TextUtils.isEmpty(warning)) {
                    val logoLayout = LinearLayout(adView.context)
                    logoLayout.orientation = LinearLayout.VERTICAL
                    logoLayout.gravity = Gravity.END

                    val params1 = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params1.setMargins(15, 0, 15, 0)
                    adView.addView(logoLayout, params1)

                    if (!TextUtils.isEmpty(adFrom)) {
                        val adFromView = TextView(logoLayout.context)
                        adFromView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        adFromView.bringToFront()
                        logoLayout.addView(adFromView)
                        clickViewList.add(adFromView)
                        nativePrepareInfo.adFromView = adFromView
                    }

                    if (!TextUtils.isEmpty(warning)) {
                        val warningTextView = TextView(logoLayout.context)
                        warningTextView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        warningTextView.bringToFront()
                        logoLayout.addView(warningTextView)
                        clickViewList.add(warningTextView)
                        nativePrepareInfo.warningView = warningTextView
                    }

                    if (!TextUtils.isEmpty(domain)) {
                        val domainView = TextView(logoLayout.context)
                        domainView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        domainView.bringToFront()
                        logoLayout.addView(domainView)
                        clickViewList.add(domainView)
                        nativePrepareInfo.domainView = domainView
                    }
                }

                // Order matters: the click list is set and adView moved inside the wrapper before
                // renderAdContainer and prepare read them.
                nativePrepareInfo.clickViewList = clickViewList
                atNativeAdView.addView(adView)
                ad.renderAdContainer(atNativeAdView, adView)
                ad.prepare(atNativeAdView, nativePrepareInfo)

                true
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Destroys the shown ad, detaches listeners and drops atNative, so the next load starts from a
     * new instance.
     */
    override fun destroy() {
        nativeAd?.destory()
        nativeAd = null
        atNative?.setAdListener(null)
        atNative?.setAdSourceStatusListener(null)
        atNative?.setAdSourceStatusListener(null)
        atNative = null
    }

    /**
     * The sense is reversed: the result is true when there is no ATNative or its ad is not ready.
     * A not-ready ad has its cached entry removed, and the status is then read again.
     */
    override fun isReady(): Boolean {
        val status = atNative?.checkAdStatus()
        if (status != null && !status.isReady) removeCachedAd()
        val updated = atNative?.checkAdStatus()
        // A null status counts as not ready, so the result is true.
        return updated?.isReady != true
    }

    /**
     * The ad itself is not paused; the same show info reset and admob lookup as in showInView run,
     * and then the cached entry is removed.
     */
    override fun pause() {
        setShowInfo(null)

        atNative?.let { an ->

            val ai = an.checkAdStatus()?.getATTopAdInfo()?.extInfoMap

            if (ai?.get("custom").toString() == "admob") {
                atNative?.getNativeAd()
            }
        }

        removeCachedAd()
    }

    // endregion

    // region Internal Methods

    // The AnyThink native listeners' reports: a click, the impression (it frees the load gate),
    // the shown ad's price info and a tap on the close button.
    fun handleClick() = reportClick()

    /**
     * The gate is released before loadAndReport runs.
     */
    fun handleImpression() {
        loadGate.complete()
        loadAndReport()
    }

    fun handleInfo(info: PriceInfo) = reportInfo(info)

    fun handleClose(status: Int) = reportStatusOnce(status)

    /**
     * Returns quietly if provider 26 is missing or is not an AnyThinkAdapter.
     */
    fun removeCachedAd() {
        val provider = AdProviderRegistry.instance.getProvider(26) ?: return
        val net = provider as? AnyThinkAdapter ?: return
        net.networkIds.remove(unitId)
    }

    // endregion
}
