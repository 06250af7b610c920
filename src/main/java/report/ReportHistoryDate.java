/*
 * Mutable holder for one dated history entry, with public fields set directly by callers and a
 * toString that prints each of them.
 */
package report;

public final class ReportHistoryDate {

    public String cellWeek;

    public String cellDate;

    public String title;

    public String cover;

    public String planId;

    public String durTime;

    public String calories;

    public boolean isToday;

    public boolean isNotClick;

    public long timeStamp;

    public ReportHistoryDate() {
    }


    @Override
    public final String toString() {
        // The duration is labelled "dur_time" in this output rather than durTime, and unset
        // strings print as null between the quotes.
        return "ReportHistoryDate{" +
                "cellWeek='" + cellWeek + '\'' +
                ", cellDate='" + cellDate + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", planId='" + planId + '\'' +
                ", dur_time='" + durTime + '\'' +
                ", calories='" + calories + '\'' +
                ", isToday=" + isToday +
                ", isNotClick=" + isNotClick +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
