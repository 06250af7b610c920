/*
 * Reads at most one weight row for an exact month, day and year. It is the block that
 * WeightDaoImpl.getWeightByDate hands to DBUtil.performSuspending, and it receives a
 * SQLiteConnection. It prepares the statement, binds the three values and resolves each column
 * index by name. It then steps once and maps the row into a new EntityWeightDayInfo, or returns
 * null when nothing matches.
 */
package com.galsatro.forlazy.features.report.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

import kotlin.jvm.functions.Function1;

public final class WeightByDateQuery implements Function1 {
    public final int month;
    public final int day;
    public final int year;

    public WeightByDateQuery(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        int month = this.month;
        int day = this.day;
        int year = this.year;
        // Placeholders are 1-based and bound in the order month, day, year. The ints are widened
        // to long because bindLong takes only long.
        SQLiteStatement statement = sqlConnection.prepare("select * from rp_dayweight_info where rp_month=? and rp_day=? and rp_year=?");
        long monthArg = (long) month;
        try {
            statement.bindLong(1, monthArg);
            long dayArg = (long) day;
            statement.bindLong(2, dayArg);
            long yearArg = (long) year;
            statement.bindLong(3, yearArg);
            // getColumnIndexOrThrow throws if a column is absent from the result. A renamed column
            // therefore fails here instead of mapping a wrong index.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int monthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_month");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_day");
            int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_year");
            int weightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_Weight");
            int unitIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_unint_index");
            int tempWeightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempWeigh");
            EntityWeightDayInfo entityWeightDayInfo = null;
            // Only the first row is read. If several rows share the date, which one comes back is
            // not fixed, because the query has no ORDER BY. With no row the result stays null.
            if (statement.step()) {
                entityWeightDayInfo = new EntityWeightDayInfo();
                // Integer columns are read as long and narrowed with an int cast.
                entityWeightDayInfo.id = (int) statement.getLong(idColumn);
                entityWeightDayInfo.month = (int) statement.getLong(monthColumn);
                entityWeightDayInfo.day = (int) statement.getLong(dayColumn);
                entityWeightDayInfo.year = (int) statement.getLong(yearColumn);
                entityWeightDayInfo.weight = statement.getDouble(weightColumn);
                entityWeightDayInfo.unitIndex = (int) statement.getLong(unitIndexColumn);
                entityWeightDayInfo.tempWeight = statement.getDouble(tempWeightColumn);
            }
            return entityWeightDayInfo;
        } finally {
            // Closing in finally releases the statement even when binding, lookup or reading
            // throws.
            statement.close();
        }
    }
}
