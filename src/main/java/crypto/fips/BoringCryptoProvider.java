/*
 * Marker type whose fipsMode constant tags an algorithm as requiring BoringCrypto.
 */
package crypto.fips;

import compat.FipsSupport.FipsMode;
import markers.FipsMarker;

public final class BoringCryptoProvider implements FipsMarker {
    public static final FipsMode fipsMode = FipsMode.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
