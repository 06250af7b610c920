package com.galsatro.forlazy.features.report.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The weight records as the report's DAO writes and reads them (insert, update, the day lookup and
 * the month list), on a table of the weight database's shape.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordQueriesTest {

    private static EntityWeightDayInfo record(int year, int month, int day, double weight) {
        EntityWeightDayInfo info = new EntityWeightDayInfo();
        info.year = year;
        info.month = month;
        info.day = day;
        info.weight = weight;
        info.unitIndex = 0;
        return info;
    }

    private static void insert(SQLiteConnection connection, EntityWeightDayInfo info) {
        new WeightInsertAdapter().insert(connection, info);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDaysWeightIsFoundByItsDateAndListedInItsMonthNewestFirst() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        SQLite.execSQL(connection, "CREATE TABLE `rp_dayweight_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rp_month` INTEGER NOT NULL, `rp_day` INTEGER NOT NULL, `rp_year` INTEGER NOT NULL, `rp_Weight` REAL NOT NULL, `rp_unint_index` INTEGER NOT NULL, `tempWeigh` REAL NOT NULL)");
        insert(connection, record(2025, 3, 9, 72.5));
        insert(connection, record(2025, 3, 20, 71.8));
        insert(connection, record(2025, 4, 9, 70.9));
        insert(connection, record(2024, 3, 9, 75.0));

        // The DAO takes month, day, year in that order.
        EntityWeightDayInfo found = (EntityWeightDayInfo) new WeightByDateQuery(3, 9, 2025).invoke(connection);
        assertEquals(72.5, found.weight, 0.0);
        assertEquals(1, found.id);
        assertNull(new WeightByDateQuery(3, 10, 2025).invoke(connection));

        // Overwriting the day's record keeps its id.
        found.weight = 72.1;
        new WeightUpdateAdapter().handle(connection, found);
        EntityWeightDayInfo updated = (EntityWeightDayInfo) new WeightByDateQuery(3, 9, 2025).invoke(connection);
        assertEquals(72.1, updated.weight, 0.0);
        assertEquals(1, updated.id);

        List<EntityWeightDayInfo> march = (List<EntityWeightDayInfo>) new WeightsByMonthQuery(3, 2025).invoke(connection);
        assertEquals(2, march.size());
        assertEquals(20, march.get(0).day);
        assertEquals(9, march.get(1).day);
        connection.close();
    }
}
