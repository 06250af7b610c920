/*
 * Reads every weight row for one month of one year. It is the block
 * WeightDaoImpl.getWeightsByMonth passes to DBUtil.performSuspending, and it runs the same SQL as
 * the DAO annotation. It binds month and year and resolves the column indexes by name once. It
 * then steps through all rows, mapping each into a new EntityWeightDayInfo in an ArrayList.
 */
package com.galsatro.forlazy.features.report.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class WeightsByMonthQuery implements Function1 {
    public final int month;
    public final int year;

    public WeightsByMonthQuery(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        int month = this.month;
        int year = this.year;
        // Both values must match, so the same month in another year is excluded. ORDER BY id DESC
        // puts the highest id first.
        SQLiteStatement statement = sqlConnection.prepare("SELECT * FROM rp_dayweight_info WHERE rp_month = ? AND rp_year = ? ORDER BY id DESC");
        long monthArg = (long) month;
        try {
            // Placeholder 1 is month and placeholder 2 is year, each widened to long for bindLong.
            statement.bindLong(1, monthArg);
            long yearArg = (long) year;
            statement.bindLong(2, yearArg);
            // The indexes are looked up once, before the loop. A missing column throws before any
            // row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int monthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_month");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_day");
            int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_year");
            int weightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_Weight");
            int unitIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_unint_index");
            int tempWeightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempWeigh");
            ArrayList arrayList = new ArrayList();
            // step returns false once the rows run out. With no match the loop never runs, and an
            // empty list, not null, is returned.
            while (statement.step()) {
                EntityWeightDayInfo entityWeightDayInfo = new EntityWeightDayInfo();
                // Integer columns arrive as long and are narrowed with an int cast.
                entityWeightDayInfo.id = (int) statement.getLong(idColumn);
                entityWeightDayInfo.month = (int) statement.getLong(monthColumn);
                entityWeightDayInfo.day = (int) statement.getLong(dayColumn);
                entityWeightDayInfo.year = (int) statement.getLong(yearColumn);
                entityWeightDayInfo.weight = statement.getDouble(weightColumn);
                entityWeightDayInfo.unitIndex = (int) statement.getLong(unitIndexColumn);
                entityWeightDayInfo.tempWeight = statement.getDouble(tempWeightColumn);
                arrayList.add(entityWeightDayInfo);
            }
            return arrayList;
        } finally {
            // finally closes the statement even when binding or mapping throws.
            statement.close();
        }
    }
}
