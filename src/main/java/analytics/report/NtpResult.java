package analytics.report;

/**
 * A server's answer to one NtpClient query, with the local time it arrived.
 */
public final class NtpResult {
    public final NtpPacket packet;
    public final long receiveTime;

    public NtpResult(NtpPacket packet, long receiveTime) {
        this.packet = packet;
        this.receiveTime = receiveTime;
    }
}
