/*
 * Plain holder of a sync outcome with status, code, message and detail.
 */
package analytics.report;

public final class TimeSyncState {

    public int status;

    public int code;

    public String message;

    public String detail;
}
