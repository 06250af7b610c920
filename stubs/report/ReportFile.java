// Stand-in for the Firebase Crashlytics report's file entry (renamed; no registry serves the renamed
// copy) that the app's merged bridge type parses: a file name and its bytes.
package report;

public class ReportFile {

    public ReportFile(String filename, byte[] contents) {
    }
}
