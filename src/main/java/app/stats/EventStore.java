/*
 * Stores analytics events as JSON text rows in EventDatabase and reads them back as TimeSyncState
 * records in batches of at most five. saveEvent serializes a JsonElement and stores it with the
 * app version code, a caller mark and an eid. loadEvents returns rows by mark, then version, both
 * descending. deleteEvents removes rows by the ids carried in TimeSyncState.status, and
 * countEvents reports the total row count. Nothing here assigns context or database, so both must
 * be set before any call. Most failures are swallowed and give an empty result, zero or a skipped
 * delete.
 */
package app.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import analytics.report.TimeSyncState;
import util.AppInfo;

public final class EventStore {
    public static final String[] COLUMNS = {
            "_id",
            "kASoxKjf",
            "f7Lde_yf",
            "event_eid"
    };
    public static final String[] COUNT_COLUMNS = {
            "count(*)"
    };
    /**
     * Resolves to "B0YXizjLU DESC,f7Lde_yf DESC", so the highest mark comes first and ties go to
     * the highest version code.
     */
    public static final String ORDER_BY = String.format(
            Locale.ENGLISH,
            "%s DESC,%s DESC",
            "B0YXizjLU",
            "f7Lde_yf"
    );

    public Context context;
    public EventDatabase database;

    public final void deleteEvents(ArrayList<TimeSyncState> unsent) {
        if (unsent == null) {
            return;
        }

        int sz = unsent.size();
        if (sz <= 0) {
            return;
        }

        ArrayList<String> deleteIds = new ArrayList<String>(sz);
        Iterator<TimeSyncState> iterator = unsent.iterator();

        while (iterator.hasNext()) {
            TimeSyncState event = iterator.next();
            // status holds the row _id as set by loadEvents; 0 means no id, so that event is
            // skipped.
            if (event.status != 0) {
                deleteIds.add(String.valueOf(event.status));
            }
        }

        try {
            StringBuilder builder = new StringBuilder();
            builder = builder.append("_id");
            builder = builder.append(" IN (");

            // Example: statuses 7, 0 and 9 give deleteIds ["7","9"] and the clause "_id IN (7,9)".
            for (int i = 0; i < deleteIds.size(); ++i) {
                if (i > 0) {
                    builder.append(",");
                }

                builder.append(deleteIds.get(i));
            }

            builder = builder.append(")");
            this.database.delete(builder.toString(), null);
        } catch (Throwable e) {
        }
    }

    public final int countEvents() {
        // try-with-resources always closes the cursor. A null cursor, from a database that is not
        // open, is allowed and falls through to return 0.
        try (Cursor cursor = this.database.query(null, null, COUNT_COLUMNS)) {
            if (cursor != null) {
                int count = 0;
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // getColumnIndex returns -1 if the column is missing, which leaves count at 0.
                    int columnIndex = cursor.getColumnIndex("count(*)");
                    if (columnIndex != -1) {
                        count = cursor.getInt(columnIndex);
                    }
                }
                return count;
            }
        } catch (Exception e) {
            Log.e("b", "queryCount: " + e);
        }
        return 0;
    }

    @NonNull
    public final List<TimeSyncState> loadEvents() {
        // The limit of five bounds each batch, and the same number presizes the list.
        try (Cursor cursor = this.database.query(ORDER_BY, String.valueOf(5), COLUMNS)) {
            if (cursor != null && cursor.getCount() > 0) {
                ArrayList<TimeSyncState> events = new ArrayList<>(5);

                while (cursor.moveToNext()) {
                    TimeSyncState event = new TimeSyncState();

                    try {
                        event.status = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        event.message = cursor.getString(cursor.getColumnIndexOrThrow("kASoxKjf"));
                        event.code = cursor.getInt(cursor.getColumnIndexOrThrow("f7Lde_yf"));
                        event.detail = cursor.getString(cursor.getColumnIndexOrThrow("event_eid"));
                        // Rows with no id, no version code or empty content are left out of the
                        // result but remain in the table.
                        if (event.status == 0 || event.code == 0 || TextUtils.isEmpty(event.message)) {
                            continue;
                        }

                        events.add(event);
                    } catch (Throwable e) {
                        // A row that cannot be read is logged and skipped, and reading continues
                        // with the next row.
                        e.printStackTrace();
                    }
                }

                return events;
            }
        } catch (Throwable e) {
        }
        // A missing, empty or unreadable result gives an immutable empty list, never null.
        return Collections.emptyList();
    }

    public final boolean saveEvent(JsonElement element, int mark, String eid) {
        String content;
        boolean empty;
        try {
            // Gson's toString gives the element's JSON text. A null element throws here, which
            // makes the method return false.
            content = element.toString();
            empty = TextUtils.isEmpty(content);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

        if (!empty) {
            try {
                EventDatabase database = this.database;
                // The version code stamped on each row is the secondary sort key in ORDER_BY.
                int versionCode = AppInfo.getVersionCode(this.context);
                ContentValues cv = null;

                if (content != null) {
                    cv = new ContentValues(4);
                    cv.put("f7Lde_yf", versionCode);
                    cv.put("kASoxKjf", content);
                    cv.put("B0YXizjLU", mark);
                    cv.put("event_eid", eid);
                }

                database.insert(cv);
            } catch (Throwable e) {
            }
        }

        // Returns false only when serialization threw. Empty content and a failed insert both
        // still return true.
        return true;
    }
}
