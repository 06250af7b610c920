/*
 * Shows a web page in a full-screen WebView under a toolbar, driven entirely by two intent extras.
 * Launcher.launch writes the URL and the title under the same string keys that setupViews reads,
 * so those keys must stay identical in both places. setupViews styles the toolbar, applies insets,
 * and then configures and loads the WebView only when a URL extra is present; without one the page
 * stays blank.
 */
package com.galsatro.forlazy.framework.widgetui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.framework.R
import com.galsatro.forlazy.framework.databinding.ActivityCommonWebBinding
import app.dispatch3.WebProgressClient

@SuppressLint("SetJavaScriptEnabled")
class CommonWebActivity : BaseBindingActivity<ActivityCommonWebBinding>() {

    companion object{
        const val DEFAULT_CODE = 0
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The title is optional: a missing extra leaves the toolbar's existing title unchanged.
        val title = intent.getStringExtra("0xvillkptm11e__1")
        with(binding.toolbar){
            if (title != null) {
                this.title = title
            }
            setNavigationIcon(R.drawable.widgetui_ic_arrow_back)
            setTitleTextColor(context.getColor(R.color.widgetui_toolbar_title))
            setNavigationOnClickListener { finish() }
            // In right-to-left layouts the back arrow is auto-mirrored so it points toward the
            // start edge.
            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
        }
        requestFitInsets(binding.insetsView)

        val url = intent.getStringExtra("0xvillkp")
        // A plain WebViewClient is set on every launch so that clicked links load inside this
        // WebView instead of being handed to another app.
        binding.webView.webViewClient = WebViewClient()

        // Settings and the chrome client are applied only when a URL was passed; a null URL skips
        // all of this and loads nothing.
        url?.let {
            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            // LOAD_NO_CACHE makes each load fetch from the network instead of reusing cached
            // responses.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webSettings.setSupportMultipleWindows(true)
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.useWideViewPort = true

            binding.webView.webChromeClient = WebProgressClient(this)
            binding.webView.loadUrl(url)
        }
    }


    object Launcher {
        fun launch(context: Context, url: String, title: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("0xvillkp", url)
            intent.putExtra("0xvillkptm11e__1", title)
            // NEW_TASK lets callers start this from a non-Activity context such as the
            // application; CLEAR_TOP reuses an existing instance in the task by finishing any
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
