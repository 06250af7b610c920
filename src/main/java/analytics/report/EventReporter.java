/*
 * Turns app and ad events into short coded event ids and hands them to EventSender. BusinessType
 * and AdPlacement map each constant to fixed codes and route them through reportEvent, which
 * builds the payload with ReportManager.buildPayload. Ad scene events also carry a network flag,
 * while pingBack builds its own JSON record. reportNotifyDaily keeps a per-day counter in
 * MmkvStore that caps how often its event goes out.
 */
package analytics.report;

import com.google.gson.JsonObject;

import app.stats.EventSender;
import network.NetworkUtils;
import util.MmkvStore;

public final class EventReporter {

    /**
     * Each constant carries one event code. Both onBusiness overloads send it without the network
     * flag, and the second passes extra as the stage value.
     */
    public enum BusinessType {
        BusinessNo1("a1k1"),
        BusinessNo2("vcbj"),
        BusinessNo3("st07"),
        BusinessNo4("vppf"),
        BusinessNo5("te63"),
        BusinessNo6("s5wk"),
        BusinessNo7("sdmj"),
        BusinessNo8("y30i"),
        BusinessNo9("mre7"),
        BusinessNo10("l8og");

        public final String code;

        BusinessType(String code) {
            this.code = code;
        }

        public void onBusiness() {
            reportEvent(this.code, null, null, false);
        }

        public void onBusiness(String extra) {
            reportEvent(this.code, extra, null, false);
        }
    }

    public enum AdPlacement {
        Open("zgjd", "brtj", "ezyj", 5),
        Native("it6t", "r8f3", "mwpb", 3),
        Banner("pdyd", "q1g4", "x8w9", 1),
        Rewarded("wjeb", "y5oa", "rt9b", 4),
        Compound("znkr", "ivp1", "j79m", 7),
        Interstitial("nj3r", "pmcc", "ejao", 2),
        MidRectangle("yd6j", "dylx", "tncp", 8),
        IntersRewarded("ib4l", "hrer", "wswb", 6),
        Unknown("Unknown", "Unknown", "Unknown", 0);

        public final String showCode;

        public final String clickCode;

        public final String sceneCode;
        
        public final int typeId;
        
        public static final int TYPE_ADMOB = 1;

        public static final int TYPE_MAX = 2;
        
        /**
         * The first argument is the scene code, not the show code. For Open this gives scene
         * "zgjd", show "brtj", click "ezyj" and type id 5.
         */
        AdPlacement(String sceneCode, String showCode, String clickCode, int typeId) {
            this.showCode = showCode;
            this.clickCode = clickCode;
            this.sceneCode = sceneCode;
            this.typeId = typeId;
        }

        /**
         * Only scene events ask for the offline flag; show and click never do.
         */
        public void scene(String extra) {
            reportEvent(this.sceneCode, extra, null, true);
        }

        public void show(String extra) {
            reportEvent(this.showCode, extra, null, false);
        }

        public void click(String extra) {
            reportEvent(this.clickCode, extra, null, false);
        }

        public void scene(String stage, String extra) {
            reportEvent(this.sceneCode, stage, extra, true);
        }

        public void show(String stage, String extra) {
            reportEvent(this.showCode, stage, extra, false);
        }

        public void click(String stage, String extra) {
            reportEvent(this.clickCode, stage, extra, false);
        }


        public void pingBack(double ecpm, int lineItemId, int totalCount) {
            pingBack(ecpm, lineItemId, totalCount, 0);
        }

        /**
         * An index of 0 means none, so its key is left out; pingBack(1.5, 7, 3) therefore yields
         * five properties. Unlike reportEvent, the event id passed to send is null and the last
         * flag is false.
         */
        public void pingBack(double ecpm, int lineItemId, int totalCount, int index) {
            JsonObject obj = new JsonObject();
            try {
                obj.addProperty("vo9a", "pingBack");
                obj.addProperty("l2dx", this.typeId);
                obj.addProperty("gt4f", ecpm);
                obj.addProperty("d14r", lineItemId);
                obj.addProperty("zhbf", totalCount);
                if (index != 0) {
                    obj.addProperty("aw8o", index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventSender.instance.send(null, obj, 0L, false);
        }
    }

    public static void reportLaunch() {
        // An empty stage makes buildPayload return null, so the launch event carries no payload
        // and no offline flag.
        reportEvent("bza3", "", null, false);
    }

    public static void reportNotifyDaily() {
        long notify_time = MmkvStore.getLong("key_notify_report", 0L);
        long currentTime = System.currentTimeMillis();
        // The count is reset when no time is stored or the stored time falls on another day. For
        // example, the first call of a day resets the count to 0, reports and leaves it at 1. The
        // seventh call that day returns early because the count is already 6.
        if (notify_time > 0L && AppUtils.isSameDay(currentTime, notify_time)) {
            // At most six reports per day
            if (MmkvStore.getInt("Feo5JsZk") >= 6) {
                return;
            }
        } else {
            MmkvStore.putInt("Feo5JsZk", 0); 
        }
        reportEvent("jbgo", "1", null, false);
        MmkvStore.putLong("key_notify_report", System.currentTimeMillis());
        MmkvStore.putInt("Feo5JsZk", MmkvStore.getInt("Feo5JsZk") + 1);
    }

    public static void reportEvent(String eventId, String stage, String extra, boolean addNetworkFlag) {
        JsonObject payload = ReportManager.buildPayload(stage, extra);
        if (addNetworkFlag && payload != null) {
            // The value is 0 with a network and 1 offline. It is skipped when the payload is null,
            // so events without a stage never carry it.
            int offlineFlag = NetworkUtils.isNetworkAvailable(ReportManager.instance.appContext) ? 0 : 1;
            payload.addProperty("lap8", offlineFlag);
        }
        EventSender.instance.send(eventId, payload, 0L, true);
    }
}
