package analytics.report;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Random;

public final class AppUtils {

    /**
     * Seeded with the time at class load and shared by delays and tokens. java.util.Random is
     * predictable.
     */
    public static final Random random = new Random(System.currentTimeMillis());

    public static String cachedHash;

    public static String cachedDigest;

    /**
     * Zufällige Verzögerung in Millisekunden: unter 180 s für Typ 1, unter 30 s für Typ 2, sonst 0.
     */
    public static int randomDelayMillis(int type) {
        int bound;
        if (type == 1) {
            bound = 180;
        } else if (type == 2) {
            bound = 30;
        } else {
            return 0;
        }
        // Whole seconds only. Type 1 gives 0 to 179000 ms in steps of 1000, and type 2 gives 0 to
        // 29000 ms.
        return random.nextInt(bound) * 1000;
    }

    /** Tag-Schlüssel aus Kalender und Zeit als YYYYMMDD erzeugen */
    public static int dayKey(Calendar calendar, long timestamp) {
        // Changes the time of the passed calendar.
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR) * 10000;
        // MONTH is zero-based, so the third month adds (2 + 1) * 100 = 300. Integer order matches
        // day order.
        int month = (calendar.get(Calendar.MONTH) + 1) * 100;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + month + day;
    }

    /** MD5-Hash als Hex-String (32 Zeichen). Fallback: leerer String. */
    public static String md5String(String input) {
        // Null or empty input returns "" without hashing.
        if (!TextUtils.isEmpty(input)) {
            try {
                return md5Bytes(input.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * MD5-Hash als Hex-String (32 Zeichen). Fallback: leerer String.
     */
    public static String md5Bytes(byte[] bytes) {
        try {
            byte[] array;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                array = md.digest(bytes);
            } catch (Throwable t) {
                t.printStackTrace();
                return "";
            }
            StringBuilder sb = new StringBuilder();
            if (array != null && array.length > 0) {
                for (byte b : array) {
                    String hex = "0123456789abcdef";
                    // Two lowercase hex digits per byte, high nibble first. The mask drops sign
                    // extension, so byte -89 (0xA7) gives "a7", and 16 MD5 bytes give 32
                    // characters.
                    sb.append(hex.charAt((b >> 4) & 0x0f));
                    sb.append(hex.charAt(b & 0x0f));
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Prüft ob zwei Timestamps in der konfigurierten Zeitzone am gleichen Tag liegen. */
    public static boolean isSameDay(long time1, long time2) {
        // A new calendar is made per call, so both times are read in the configured zone rather
        // than the device zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ReportConfig.instance.getTimeZone());
        int day1 = dayKey(cal, time1);
        int day2 = dayKey(cal, time2);
        return day1 == day2;
    }

    /** Erzeugt einen 16-Zeichen alphanumerischen Token. */
    public static String randomToken() {
        // 62 symbols over 16 picks give 62^16 possible tokens.
        String charSet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(charSet.charAt(random.nextInt(charSet.length())));
        }
        return sb.toString();
    }

    /**
     * Prüft, ob die aktuelle Zeit kurz nach Mitternacht (00:00-00:03) oder in den ersten
     * 30 Sekunden einer vollen Stunde liegt.
     *
     * @return 0 = keins von beiden, 1 = kurz nach Mitternacht, 2 = kurz nach voller Stunde
     */
    public static int quietHourState() {
        // On first run this returns 0 at any time.
        if (ReportConfig.instance.isFirstRun) {
            return 0;
        }
        Calendar cal = Calendar.getInstance(ReportConfig.instance.getTimeZone());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // The midnight branch runs first. Minutes 0 to 3 include up to 00:03:59, and 00:00:10
        // returns 1, not 2.
        if (hour == 0) {
            if (minute <= 3) {
                return 1;
            }
        } else if (minute == 0) {
            int second = cal.get(Calendar.SECOND);
            // Inclusive, so seconds 0 to 30 of a full hour return 2.
            if (second <= 30) {
                return 2;
            }
            return 0;
        }
        return 0;
    }
}
