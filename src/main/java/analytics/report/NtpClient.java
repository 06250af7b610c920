/*
 * Sends one SNTP request over UDP to port 123 and returns the parsed reply with the local receive
 * time. The socket is opened on first use and reused with the configured timeout. The local send
 * time goes into the request's transmit timestamp and must come back in the reply's originate
 * field, otherwise the reply is rejected.
 */
package analytics.report;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import crypto.fips.Lock2;

public final class NtpClient {

    public static final Lock2 lock = new Lock2();

    public int timeoutMillis;

    public DatagramSocket socket;

    public boolean socketOpen;

    public Lock2 clock;

    public int mode;

    public final NtpResult query(InetAddress address) throws IOException {
        if (!socketOpen) {
            clock.getClass();
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutMillis);
            socketOpen = true;
        }
        NtpPacket request = new NtpPacket();
        // The low three bits set the mode to 3, client.
        request.data[0] = (byte) ((request.data[0] & 0xF8) | 0x03);
        // Bits 3 to 5 get the low three bits of mode, the position the NTP header uses for the
        // version number.
        request.data[0] = (byte) ((request.data[0] & 0xC7) | ((mode & 0x07) << 3));
        DatagramPacket sendPacket = request.toPacket();
        sendPacket.setAddress(address);
        sendPacket.setPort(123);
        NtpPacket response = new NtpPacket();
        DatagramPacket receivePacket = response.toPacket();
        HexTimestamp originateTime = HexTimestamp.fromMillis(System.currentTimeMillis());
        long originateNtp = originateTime == null ? 0 : originateTime.value;
        // Big-endian write into bytes 40 to 47, so the lowest byte lands at index 47.
        for (int i = 7; i >= 0; --i) {
            request.data[40 + i] = (byte) (originateNtp & 0xFF);
            originateNtp >>>= 8;
        }
        socket.send(sendPacket);
        // Blocks up to timeoutMillis, and a timeout reaches the caller as an IOException.
        socket.receive(receivePacket);
        long receiveTime = System.currentTimeMillis();
        HexTimestamp originateOnServer = response.readTimestamp(24);
        if (!originateTime.equals(originateOnServer)) {
            throw new IOException("Originate time does not match the request");
        }
        return new NtpResult(response, receiveTime);
    }
}
