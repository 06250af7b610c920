package ads.mediation;

import android.app.Application;

import java.util.Calendar;
import java.util.TimeZone;


public final class AdTimeUtil {

    /**
     * A fixed UTC-5 offset with no daylight saving, so the windows stay put all year.
     */
    public static final TimeZone gmtMinus5 = TimeZone.getTimeZone("GMT-5");

    // 1 in the first minutes after midnight, 2 in the first half minute of any other hour, else 0
    public static int nightWindowType() {
        Calendar cal = Calendar.getInstance(gmtMinus5);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        // Example: 00:03:59 gives 1, 00:04:00 gives 0.
        if (hour == 0 && min <= 3) {
            return 1;
        }
        // Example: 05:00:30 gives 2, 05:00:31 gives 0.
        if (min != 0 || cal.get(Calendar.SECOND) > 30) {
            return 0;
        }
        return 2;
    }

    // Random delay in ms: 2-10 min (50%), 10-30 min (30%), 30-60 min (20%)
    public static long randomDelay() {
        double r = Math.random();
        // The bands meet, so every delay lies between 2 and 60 minutes.
        long delay = r < 0.5 ? kotlin.random.Random.Default.nextLong(120_000L, 600_000L)
                : r < 0.8 ? kotlin.random.Random.Default.nextLong(600_000L, 1_800_000L)
                : kotlin.random.Random.Default.nextLong(1_800_000L, 3_600_000L);
        Application application = AppContextHolder.application;
        return delay;
    }
}
