/*
 * Static one-line wrappers around newer Android platform calls. They build WindowInsetsAnimation
 * bounds, read historical process exit reasons, set two MediaParser parameters and advance a
 * parser, and adjust system bar appearance and behavior.
 */
package ads.mediation;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

import java.io.IOException;
import java.util.List;

public final class WindowCompat {

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static List getExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask for every exit record the platform keeps for the
        // caller.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noop() {
    }

    public static void enableChunkIndex(MediaParser mediaParser) {
        // Turns on the exposeChunkIndexAsMediaFormat parameter; the key is case-sensitive and
        // spelled as shown.
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
    }

    public static void enableCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    /**
     * IOException from the parser goes to the caller unchanged.
     */
    public static void advanceReader(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void setBarsAppearance(WindowInsetsController windowInsetsController) {
        // The mask 8 selects the light status bar flag, and the value 0 clears it.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setBarsBehavior(WindowInsetsController windowInsetsController) {
        // 1 is the value of BEHAVIOR_DEFAULT.
        windowInsetsController.setSystemBarsBehavior(1);
    }
}
