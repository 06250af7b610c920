/*
 * Holds a 64-bit NTP-style timestamp, with 32 bits of seconds above 32 bits of fraction. It
 * converts that value to and from Java milliseconds, "ssssssss.ffffffff" hex strings and formatted
 * dates. The constructors accept a raw value, a Date or a hex string, and the static helpers do
 * the bit arithmetic for them. Equality, hashing and ordering all use the raw 64-bit value. The
 * two date formatters are created lazily for each instance and then reused.
 */
package analytics.report;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class HexTimestamp implements Serializable, Comparable<HexTimestamp> {

    public static final String DATE_FORMAT = "EEE, MMM dd yyyy HH:mm:ss.SSS";

    /**
     * Milliseconds from the NTP epoch to the Unix epoch, i.e. 2,208,988,800 seconds.
     */
    private static final long NTP_EPOCH_OFFSET = 2208988800000L;

    /**
     * The Unix millisecond at which 32-bit NTP seconds wrap: 4,294,967,296,000 minus
     * NTP_EPOCH_OFFSET gives 2,085,978,496,000.
     */
    private static final long NTP_MILLIS_THRESHOLD = 2085978496000L;

    public final long value;
    public SimpleDateFormat localFormat;
    public SimpleDateFormat utcFormat;

    public HexTimestamp(final String hex) {
        this.value = parseNtp(hex);
    }

    /**
     * The part after the dot is ORed in as a raw integer, not as a hex fraction: "1.8" gives (1 <<
     * 32) | 8. A string with no dot is seconds only, and "" gives 0. Null, bad hex or an empty
     * side of the dot throw NumberFormatException.
     */
    public static long parseNtp(final String hex) {
        if (hex == null) {
            throw new NumberFormatException("null");
        }
        final int dotIndex = hex.indexOf('.');
        if (dotIndex == -1) {
            if (hex.isEmpty()) {
                return 0L;
            }
            return Long.parseLong(hex, 16) << 32;
        }
        final long seconds = Long.parseLong(hex.substring(0, dotIndex), 16);
        final long fraction = Long.parseLong(hex.substring(dotIndex + 1), 16);
        return (seconds << 32) | fraction;
    }

    public static HexTimestamp fromString(final String hex) {
        return new HexTimestamp(parseNtp(hex));
    }

    public HexTimestamp(final Date date) {
        // A null Date gives a raw value of 0.
        this.value = (date == null) ? 0L : millisToNtp(date.getTime());
    }

    public static HexTimestamp now() {
        return fromMillis(System.currentTimeMillis());
    }

    public static HexTimestamp fromMillis(final long millis) {
        return new HexTimestamp(millisToNtp(millis));
    }

    public HexTimestamp(final long ntpValue) {
        this.value = ntpValue;
    }

    // Times before 2036-02-07 count from 1900 and set the high bit; later times count from 2036-02-07.
    public static long millisToNtp(final long millis) {
        final boolean isNtpFormat = millis < NTP_MILLIS_THRESHOLD;
        final long unixMillis = isNtpFormat ? (millis + NTP_EPOCH_OFFSET) : (millis - NTP_MILLIS_THRESHOLD);
        final long seconds = unixMillis / 1000;
        final long remainingMillis = unixMillis % 1000;
        // Scales milliseconds to 1/2^32 of a second; 500 ms gives 500 * 4,294,967,296 / 1000 =
        // 0x80000000.
        final long fraction = (remainingMillis * (1L << 32)) / 1000;
        long result = (seconds << 32) | fraction;
        // ntpToMillis reads this bit to choose its base, so both directions must agree on it.
        if (isNtpFormat) {
            result |= 0x8000000000000000L;
        }
        return result;
    }

    public static long ntpToMillis(final long ntpValue) {
        final int seconds = (int)(ntpValue >>> 32);
        final int fraction = (int)ntpValue;
        final boolean isNtpFormat = (seconds & 0x80000000) != 0;
        final long baseOffset = isNtpFormat ? -NTP_EPOCH_OFFSET : NTP_MILLIS_THRESHOLD;
        final long unixSeconds = ((long)seconds & 0x0FFFFFFFFL);
        final long unixFraction = ((long)fraction & 0x0FFFFFFFFL);
        // Rounds to the nearest millisecond, so a fraction of 0x80000000 comes back as exactly
        // 500.
        final long fractionMillis = Math.round((unixFraction * 1000.0) / (1L << 32));
        // A raw value of 0 has the high bit clear, so it maps to the threshold base,
        // 2,085,978,496,000 ms.
        return baseOffset + (unixSeconds * 1000) + fractionMillis;
    }

    public Date toDate() {
        return new Date(ntpToMillis(this.value));
    }

    public long toMillis() {
        return ntpToMillis(this.value);
    }

    public long getSeconds() {
        return (this.value >>> 32) & 0x0FFFFFFFFL;
    }

    public long getFraction() {
        return this.value & 0x0FFFFFFFFL;
    }

    public long getRaw() {
        return this.value;
    }

    public String formatLocal() {
        // The time zone is captured when the formatter is first created, so later changes to the
        // default zone do not reach this instance.
        if (localFormat == null) {
            localFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            localFormat.setTimeZone(TimeZone.getDefault());
        }
        return localFormat.format(toDate());
    }

    public String formatUtc() {
        if (utcFormat == null) {
            utcFormat = new SimpleDateFormat(DATE_FORMAT + " 'UTC'", Locale.US);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return utcFormat.format(toDate());
    }

    /**
     * Each half is zero-padded to 8 lowercase hex digits, e.g. 0x0000000180000000 becomes
     * "00000001.80000000", which parseNtp reads back to the same value.
     */
    public static String formatHex(final long value) {
        final StringBuilder sb = new StringBuilder();
        final long seconds = (value >>> 32) & 0xFFFFFFFFL;
        String secondsHex = Long.toHexString(seconds);
        for (int i = secondsHex.length(); i < 8; i++) {
            sb.append('0');
        }
        sb.append(secondsHex);
        sb.append('.');
        final long fraction = value & 0xFFFFFFFFL;
        String fractionHex = Long.toHexString(fraction);
        for (int i = fractionHex.length(); i < 8; i++) {
            sb.append('0');
        }
        sb.append(fractionHex);
        return sb.toString();
    }

    @Override
    public String toString() {
        return formatHex(value);
    }

    @Override
    public boolean equals(final Object o) {
        return (o instanceof HexTimestamp) && value == ((HexTimestamp) o).value;
    }

    @Override
    public int hashCode() {
        // The same high/low fold that Long.hashCode uses, so it agrees with equals on value.
        return (int)(value ^ (value >>> 32));
    }

    @Override
    public int compareTo(final HexTimestamp other) {
        // Signed comparison, so values with the high bit set are negative and sort before values
        // without it.
        return Long.compare(this.value, other.value);
    }
}
