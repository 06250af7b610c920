/*
 * Builds a settings list with a DMCA row, a consent row and an app version row. The consent row is
 * created only as hidden when UmpMonitor.umpEnabled is false, and it is filtered out before
 * reaching the adapter. Taps are matched to rows by title text. The DMCA row opens a web page. The
 * consent row shows an overlay, clears the stored IAB TCF consent keys and opens the ad SDK's GDPR
 * dialog. The consentDialogShown flag blocks repeat opens until the dialog's close callback runs.
 * The version row has no click action.
 */
package com.galsatro.forlazy.features.setting.ui

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import com.anythink.core.api.ATSDK
import com.blankj.utilcode.util.StringUtils
import app.entry.LanguageEntry
import app.exercise.ProfileAdapter
import base.BaseBindingActivity
import com.blankj.utilcode.util.Utils
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import family.UrlKeys
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.ActivityMeMoreBinding
import com.galsatro.forlazy.framework.widgetui.CommonWebActivity
import com.galsatro.forlazy.myads.ump.UmpMonitor

class MoreSettingActivity : BaseBindingActivity<ActivityMeMoreBinding>() {

    lateinit var meProfileAdapter: ProfileAdapter
    /**
     * True from the moment the consent dialog is requested until its close callback runs. It is
     * only read and written inside the click listener.
     */
    var consentDialogShown = false

    companion object{
        const val DEFAULT_FLAG = 0

    }


    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        val binding = requireBinding()

        val pageTitle = getString(R.string.settings)
        with(binding.toolbar) {
            pageTitle?.let { title = it }
            setNavigationIcon(R.drawable.png_arrow_back_circle_filled)

            setTitleTextColor(context.getColor(R.color.white))


            setNavigationOnClickListener {
                finish()
            }

            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }

        }
        binding.bottomFrame.apply {
            // Insets are applied to the bottom frame here, while the profile screen applies them
            // to its content layout.
            requestFitInsets()
        }

        /**
         ####################
         # RecyclerView的设置 #
         ###################
         */

        meProfileAdapter = ProfileAdapter().apply {
            this.isSettingStyle = true
        }
        val items = arrayListOf(
            LanguageEntry(getString(R.string.dmca)).apply {
                icon = R.drawable.png_arrow_next
                marginStart = dpToPxInt(20)
                rtl = isRtlLayout()
            },
            LanguageEntry(getString(R.string.ump_consent)).apply {
                icon = R.drawable.png_arrow_next
                marginStart = dpToPxInt(20)
                // A row hidden here is removed by the filter below, not just drawn invisibly, so
                // later rows move up one position.
                isVisible = UmpMonitor.umpEnabled
                rtl = isRtlLayout()
            },
            LanguageEntry(getString(R.string.version)).apply {
                val packageName = Utils.getApp().packageName
                // Stays empty if the package name is blank or the lookup throws
                // NameNotFoundException. orEmpty also turns a null versionName into an empty
                // string.
                var version = ""
                if (!StringUtils.isSpace(packageName)) {
                    try {
                        Utils.getApp().packageManager.getPackageInfo(packageName, 0)?.let {
                            version = it.versionName.orEmpty()
                        }
                    } catch (t: PackageManager.NameNotFoundException) {
                        t.printStackTrace()
                    }
                }
                value = version
                // Unlike the other rows, this one sets no icon and no rtl flag and has a zero
                // start margin, with only a 16dp end margin.
                marginStart = 0
                marginEnd = dpToPxInt(16)
            },
        )

        // The click handler reads data[position] from this filtered list, so positions refer only
        // to the rows actually shown.
        meProfileAdapter.setList(ArrayList(items.filter { it.isVisible }))

        requireBinding().recyclerView.adapter = meProfileAdapter
        // Dispatching by title rather than by position keeps the handler correct whether or not
        // the consent row is present. The version title matches no branch, so tapping it does
        // nothing.
        meProfileAdapter.setOnItemClickListener(OnItemClickListener prVar@{ _, _, position ->
            meProfileAdapter.data[position].let { profileItem ->
                when (profileItem.title) {
                    getString(R.string.dmca) -> {
                        // The row's own title is passed as the web page's title.
                        CommonWebActivity.Launcher.launch(baseContext, AppUrlConfig().getUrl(UrlKeys.DMCA_URL), profileItem.title)

                    }
                    getString(R.string.ump_consent) -> {
                        // The overlay is shown on every tap, including taps while the dialog is
                        // already open.
                        requireBinding().topFrame.visibility = View.VISIBLE
                        // consentDialogShown holds further taps off while the dialog is open; it
                        // is cleared when the dialog closes, so the row can open it again.
                        if (!consentDialogShown) {
                            consentDialogShown = true
                            val onConsentClosed = {
                                consentDialogShown = false
                                requireBinding().topFrame.visibility = View.GONE
                            }
                            // Clear the stored IAB TCF consent before showing the dialog again
                            val editor = PreferenceManager.getDefaultSharedPreferences(Ktx.app).edit()
                            editor.remove("IABTCF_TCString")
                            editor.remove("IABTCF_AddtlConsent")
                            editor.remove("IABTCF_VendorConsents")
                            editor.remove("IABTCF_PurposeConsents")
                            // apply updates the in-memory preferences at once and writes them to
                            // disk in the background, so the keys are already gone when the dialog
                            // is requested.
                            editor.apply()
                            // The row stays locked and the overlay stays visible until the SDK
                            // calls this callback.
                            ATSDK.showGDPRConsentDialog(this@MoreSettingActivity) { onConsentClosed() }
                        }
                    }
                }
            }
        })
    }
}
