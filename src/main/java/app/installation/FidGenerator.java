/*
 * Builds a random 22-character URL-safe identifier from a UUID, and its first character is always
 * c, d, e or f.
 */
package app.installation;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {
    public static final byte FID_PREFIX;
    public static final byte FID_MASK;

    @NonNull
    public static String generateFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // Keep the original first byte at the end and force its high nibble to 0111
        bytes[16] = bytes[0];
        bytes[0] = (byte)(FID_PREFIX | bytes[0] & FID_MASK);
        // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, and 17 bytes encode to 23 characters.
        // Keeping 22 drops only the low 4 bits of the copied byte, so all 128 UUID bits survive.
        String fid = new String(Base64.encode(bytes, 11), Charset.defaultCharset());
        return fid.substring(0, 22);
    }

    static {
        FID_PREFIX = Byte.parseByte("01110000", 2);
        FID_MASK = Byte.parseByte("00001111", 2);
    }

}
