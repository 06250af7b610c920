/*
 * Collects stored ANR report files, keeps the valid ones, sorts them and hands up to five, as a
 * JSON array, to ReportDirectory.save under the key "anr_reports" along with a
 * ReportUploadCallback. sendAnrReports is the only entry point. It does nothing when
 * ExceptionLogger has disabled this class or when q_2.t() returns true. Any Throwable goes to
 * ExceptionLogger instead of reaching the caller.
 */
package anr;

import com.facebook.internal.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import app.chain.CollectionUtils;
import filters.IndexedFileFilter;
import iteration.IntRangeIterator;
import kotlin.ranges.RangesKt;
import reporting.ReportDirectory;
import reporting.ReportFile;
import safety.ExceptionLogger;

public final class AnrReporter {

    @NotNull
    public static final AtomicBoolean sending;

    static {
        new AnrReporter();
        sending = new AtomicBoolean(false);
    }

    public static void sendAnrReports() {
        if (ExceptionLogger.disabledClasses.contains(AnrReporter.class)) {
            return;
        }
        try {
            if (q_2.t()) {
                return;
            }
            File directory = ReportDirectory.getDirectory();
            File[] listFiles;
            // A missing directory and a failed listing (listFiles returns null) both become an
            // empty array, so the later steps run over zero files and an empty array is still
            // saved.
            if (directory == null) {
                listFiles = new File[0];
            } else {
                listFiles = directory.listFiles(new IndexedFileFilter(1));
                if (listFiles == null) {
                    listFiles = new File[0];
                }
            }
            ArrayList arrayList = new ArrayList(listFiles.length);
            for (File file : listFiles) {
                arrayList.add(ReportFile.ReportFileFactory.create(file));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((ReportFile) next).isValid()) {
                    arrayList2.add(next);
                }
            }
            // ReportFile.compareTo decides the order, and the reports that come first in it are
            // the ones sent.
            List list = CollectionUtils.sorted(arrayList2, (o1, o2) -> ((ReportFile) o1).compareTo((ReportFile) o2));
            // At most five reports are sent
            JSONArray jSONArray = new JSONArray();
            // The min caps the count at five: 8 valid reports give 5 and 3 give 3.
            IntRangeIterator it2 = RangesKt.i(0, Math.min(list.size(), 5)).iterator();
            while (it2.hasNext) {
                jSONArray.put(list.get(it2.nextInt()));
            }
            // The callback gets the whole sorted list, not only the reports put into the array.
            ReportDirectory.save("anr_reports", jSONArray, new ReportUploadCallback(list, 0));
        } catch (Throwable th) {
            ExceptionLogger.log(AnrReporter.class, th);
        }
    }
}
