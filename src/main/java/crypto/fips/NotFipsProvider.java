/*
 * Marker type whose fipsMode constant tags an algorithm as not FIPS-approved.
 */
package crypto.fips;

import compat.FipsSupport.FipsMode;
import markers.FipsMarker;

public final class NotFipsProvider implements FipsMarker {
    public static final FipsMode fipsMode = FipsMode.ALGORITHM_NOT_FIPS;
}
