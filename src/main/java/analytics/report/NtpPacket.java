package analytics.report;

import java.net.DatagramPacket;
import java.util.Arrays;

/**
 * One 48-byte NTP message (RFC 5905): byte 0 holds mode and version, timestamps are 64-bit
 * big-endian at byte offsets 16 (reference), 24 (originate), 32 (receive) and 40 (transmit).
 */
public final class NtpPacket {
    public final byte[] data = new byte[48];

    public final DatagramPacket toPacket() {
        return new DatagramPacket(data, data.length);
    }

    public final HexTimestamp readTimestamp(int offset) {
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[offset + i] & 0xFFL);
        }
        return new HexTimestamp(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NtpPacket && Arrays.equals(data, ((NtpPacket) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
