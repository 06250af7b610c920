/*
 * Adapts one delegate object to several callback interfaces, and each callback casts that delegate
 * to the type it expects. Bid callbacks treat it as a PAGNativeAd and report a win or a loss to
 * it. Ad close and reset finish it as a RecipeDetailAct. OAID results are written into the
 * DeviceInfo target of an AdEventForwarder2. Selections update the user info of a
 * RecipeFirstSurveyAct or a MeProfileActivity, depending on type. A caller must pair each delegate
 * with the callbacks that suit it, or the cast throws ClassCastException.
 */
package ads;

import app.dispatch3.SelectionCallback;

import ads.mediation.AdEventForwarder2;
import ads.mediation.AuctionLossReason;
import ads.mediation.BidItem;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.base.tooler.JsonUtils;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import com.tp.adx.sdk.util.InnerLog;

import common.ObjectUtil;
import ads.mediation.DeviceInfo;

public final class CallbackAdapter implements ads.mediation.AdLoadCallback2, com.galsatro.forlazy.myads.event.AdLifecycleListener, app.dispatch3.SelectionCallback {

    /**
     * type matters only in onSelected, where 4 selects the survey screen and any other value the
     * profile screen.
     */
    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.do_pag_win$delegate = obj;
    }

    @Override
    public void onAdLoaded(BidItem ad) {
        // The win is reported at price 0.0, and the loaded BidItem's price is not read.
        double price = 0.0d;
        ((PAGNativeAd) this.do_pag_win$delegate).win(price);
    }

    @Override
    public void onAdShown() {}

    @Override
    public void onAdClosed() {
        ((RecipeDetailAct) this.do_pag_win$delegate).finish();
    }

    @Override
    public void onAdReset() {
        ((RecipeDetailAct) this.do_pag_win$delegate).finish();
    }

    public void onOaidError(String errMsg) {
        InnerLog.i("tradplus", "oaid errMsg = " + errMsg);
    }

    public void onOaidResult(boolean isOaidTrackLimited, String oaid) {
        InnerLog.i("tradplus", "oaid = " + oaid + " isOaidTrackLimited = " + isOaidTrackLimited);
        // The forwarder's target is cast to DeviceInfo, so it must be one for this callback to
        // store the OAID and its tracking-limit flag.
        AdEventForwarder2 adEventForwarder = (AdEventForwarder2) this.do_pag_win$delegate;
        ((DeviceInfo) adEventForwarder.target).oaid = oaid;
        ((DeviceInfo) adEventForwarder.target).oaidTrackLimited = isOaidTrackLimited;
    }

    @Override
    public void onAdReplaced(BidItem oldAd, BidItem newAd, AuctionLossReason reason) {
        String win_failure_code;
        // Loss reasons map to string codes: a bid that won but was not shown gives "2", an
        // internal error or a timeout gives "1", and every other reason gives "102".
        if (reason == AuctionLossReason.BID_WIN_NOT_SHOW) {
            win_failure_code = "2";
        } else if (reason == AuctionLossReason.INTERNAL || reason == AuctionLossReason.TIMEOUT) {
            win_failure_code = "1";
        } else {
            win_failure_code = "102";
        }

        PAGClientBidding pagClientBidding = (PAGNativeAd) this.do_pag_win$delegate;
        // With a replacing ad, the loss carries that ad's price and a network name from
        // ObjectUtil.nameOf, replaced by "admob" for platform id 4 and by "fan" for 11. With no
        // new ad, it sends 0.0 and an empty network.
        if (newAd != null) {
            Double d = newAd.price;
            int source = newAd.platformId;
            String network = ObjectUtil.nameOf(source);
            if (source == 4) {
                network = "admob";
            } else if (source == 11) {
                network = "fan";
            }
            pagClientBidding.loss(d, win_failure_code, network);
        } else {
            pagClientBidding.loss(0.0d, win_failure_code, "");
        }
    }

    private final void onStart() {}

    private final void onStop() {}

    @Override
    public void onCancelled() {
        switch (this.type) {
            default:
                break;
        }
    }

    @Override
    public void onSelected(int gid, int cid, int weight, String name) {
        switch (this.type) {
            case 4:
                RecipeFirstSurveyAct recipeFirstSurveyAct = (RecipeFirstSurveyAct) this.do_pag_win$delegate;
                // The selected name is parsed as the age, so a name that is not an integer throws
                // NumberFormatException. The entity is then saved through the shared
                // UserProViewModel only if userInfo is set.
                if (recipeFirstSurveyAct.userInfo != null) {
                    MyUserInfoEntity myUserInfoEntity = recipeFirstSurveyAct.userInfo;
                    myUserInfoEntity.age = Integer.parseInt(name);
                }
                if (recipeFirstSurveyAct.userInfo != null) {
                    UserProViewModel m1 = UserProViewModel.companion.getInstance();
                    MyUserInfoEntity myUserInfoEntity2 = recipeFirstSurveyAct.userInfo;
                    m1.saveUserInfo(myUserInfoEntity2);
                    return;
                }
                return;
            default:
                MeProfileActivity meProfileActivity = (MeProfileActivity) this.do_pag_win$delegate;
                if (meProfileActivity.userInfo != null) {
                    MyUserInfoEntity myUserInfoEntity3 = meProfileActivity.userInfo;
                    myUserInfoEntity3.goalType = gid;
                    // gid 0 converts to the unit system marked by distanceUnit 2. targetWeight is
                    // multiplied by 0.0329 and by 12, limited to 1 to 108 by formatClamped and
                    // parsed back. Then the height and weight are converted to imperial units. For
                    // example, 100 becomes 39.48 before formatting.
                    if (gid == 0) {
                        if (meProfileActivity.userInfo != null) {
                            MyUserInfoEntity myUserInfoEntity4 = meProfileActivity.userInfo;
                            if (myUserInfoEntity4.distanceUnit != 2) {
                                MyUserInfoEntity myUserInfoEntity5 = meProfileActivity.userInfo;
                                myUserInfoEntity5.targetWeight = Double.parseDouble(JsonUtils.WeightUtils.formatClamped((myUserInfoEntity5.targetWeight * 0.0329d) * 12.0d, 1.0d, 108.0d));
                                MyUserInfoEntity myUserInfoEntity6 = meProfileActivity.userInfo;
                                myUserInfoEntity6.distanceUnit = 2;
                            }
                            MyUserInfoEntity myUserInfoEntity7 = meProfileActivity.userInfo;
                            myUserInfoEntity7.toImperialHeight();
                            MyUserInfoEntity myUserInfoEntity8 = meProfileActivity.userInfo;
                            myUserInfoEntity8.toImperialWeight();
                        }
                    } else if (gid == 1 && meProfileActivity.userInfo != null) {
                        MyUserInfoEntity myUserInfoEntity9 = meProfileActivity.userInfo;
                        if (myUserInfoEntity9.distanceUnit != 1) {
                            MyUserInfoEntity myUserInfoEntity10 = meProfileActivity.userInfo;
                            double d3 = myUserInfoEntity10.targetWeight / 0.0329d;
                            MyUserInfoEntity myUserInfoEntity11 = meProfileActivity.userInfo;
                            myUserInfoEntity11.targetWeight = Double.parseDouble(JsonUtils.WeightUtils.formatClamped(d3 / 12.0d, 1.0d, 250.0d));
                            MyUserInfoEntity myUserInfoEntity12 = meProfileActivity.userInfo;
                            myUserInfoEntity12.distanceUnit = 1;
                            MyUserInfoEntity myUserInfoEntity13 = meProfileActivity.userInfo;
                            if (myUserInfoEntity13.targetWeight > 250.0d) {
                                MyUserInfoEntity myUserInfoEntity14 = meProfileActivity.userInfo;
                                myUserInfoEntity14.targetWeight = 250.0d;
                            }
                        }
                        MyUserInfoEntity myUserInfoEntity15 = meProfileActivity.userInfo;
                        myUserInfoEntity15.toMetricHeight();
                        MyUserInfoEntity myUserInfoEntity16 = meProfileActivity.userInfo;
                        myUserInfoEntity16.toMetricWeight();
                    }
                }
                // The entity is saved whatever gid was, as long as userInfo is set.
                if (meProfileActivity.userInfo != null) {
                    UserProViewModel m12 = UserProViewModel.companion.getInstance();
                    MyUserInfoEntity myUserInfoEntity17 = meProfileActivity.userInfo;
                    m12.saveUserInfo(myUserInfoEntity17);
                    return;
                }
                return;
        }
    }

    /**
     * It is held as Object because each callback casts it to a different concrete type.
     */
    public final Object do_pag_win$delegate;
    public final int type;
}
