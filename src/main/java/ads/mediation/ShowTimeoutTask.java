/*
 * TimerTask that, when its timer fires, reports the ERROR_AD_SHOW_TIME_OUT code and name to its
 * AdController's onLoadError. Cancelling the task before it runs prevents the report.
 */
package ads.mediation;

import java.util.TimerTask;

import ads.mediation.AdErrorCode;

public final class ShowTimeoutTask extends TimerTask {
    public final AdController owner;

    public ShowTimeoutTask(AdController subscribeAppController) {
        super();
        this.owner = subscribeAppController;
    }

    @Override
    public final void run() {
        int code = AdErrorCode.ERROR_AD_SHOW_TIME_OUT.getCode();
        AdController targetAdPlcmtCtrl = this.owner;
        targetAdPlcmtCtrl.onLoadError(code, "ERROR_AD_SHOW_TIME_OUT");
    }
}
