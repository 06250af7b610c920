/*
 * Feeds a web view's load progress into the common web activity's progress bar, showing the bar
 * while a page loads and hiding it once loading completes.
 */
package app.dispatch3;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galsatro.forlazy.framework.databinding.ActivityCommonWebBinding;
import com.galsatro.forlazy.framework.widgetui.CommonWebActivity;

public final class WebProgressClient extends WebChromeClient {
    public final CommonWebActivity activity;

    public WebProgressClient(CommonWebActivity commonWebActivity) {
        this.activity = commonWebActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        CommonWebActivity commonWebActivity = this.activity;
        ((ActivityCommonWebBinding) commonWebActivity.getBinding()).progressBar.setProgress(newProgress, true);
        // Progress 60 keeps the bar visible and 100 hides it. Each update below 100 sets the bar
        // visible again, so a later page load shows it once more.
        if (newProgress >= 100) {
            ((ActivityCommonWebBinding) commonWebActivity.getBinding()).progressBar.setVisibility(View.GONE);
        } else {
            ((ActivityCommonWebBinding) commonWebActivity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        }
    }
}
