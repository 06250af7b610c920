/*
 * Decides whether a stored auth token should be treated as expired, with one hour as the margin.
 */
package app.installation;

import app.util.AppUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.installation.store.InstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpirationChecker {
    public static final long MAX_TOKEN_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern VALID_FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenExpirationChecker instance;

    public final AppUtils clock;

    public TokenExpirationChecker(AppUtils clock) {
        this.clock = clock;
    }

    // A token also counts as expired when it runs out within the next MAX_TOKEN_AGE_SECONDS
    public final boolean isAuthTokenExpired(@NonNull InstallationEntry entry) {
        // A null or empty token counts as expired.
        if (TextUtils.isEmpty(entry.authToken)) return true;
        // Both timestamps are taken as seconds and added together. For example, creation 1000 and
        // expiration 3600 give 4600, which counts as expired once now passes 1000 s.
        long expirationTime = entry.expirationTimestamp + entry.creationTimestamp;
        long now = System.currentTimeMillis();
        return expirationTime < TimeUnit.MILLISECONDS.toSeconds(now) + MAX_TOKEN_AGE_SECONDS;
    }
}
