/*
 * A hash key that combines a timestamp with an NtpPacket. equals checks the timestamp first and
 * then delegates to the packet's equals, while hashCode mixes the timestamp with Arrays.hashCode
 * of payload.data.
 */
package analytics.report;

import java.util.Arrays;

/**
 * Key pairing a NtpPacket with a timestamp. payload must be non-null, because equals and
 * hashCode dereference it.
 */
public final class ScopedKey {
    public final long timestamp;
    public final NtpPacket payload;

    public ScopedKey(NtpPacket payload, long timestamp) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ScopedKey.class == object.getClass()) {
            ScopedKey that = (ScopedKey)object;
            if (this.timestamp != that.timestamp) {
                return false;
            } else {
                return this.payload.equals(that.payload);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, e.g. 0x1_0000_0005 contributes 5.
        int result = (int)this.timestamp;
        result = 31 * result + Arrays.hashCode(this.payload.data);
        return result;
    }
}
