package com.galsatro.forlazy.features.train.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An installed train database upgraded by the app's migrations: the plans keep their home-list
 * order, and a workout's record is saved once per day, the last save winning.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainDatabaseUpgradeTest {

    private static SupportSQLiteDatabase openVersion7() {
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(7) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE train_day (dayId TEXT NOT NULL PRIMARY KEY)");
                        db.execSQL("CREATE TABLE train_plan (planId TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, titleI18n TEXT, part TEXT NOT NULL, partI18n TEXT, intro TEXT NOT NULL, introI18n TEXT, caloriesLevel INTEGER NOT NULL, sex INTEGER NOT NULL, difficultyLevel INTEGER NOT NULL, cover TEXT NOT NULL, `order` INTEGER NOT NULL, version INTEGER NOT NULL)");
                        db.execSQL("CREATE TABLE train_action_intro_i18n (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                    }
                }).build();
        return new FrameworkSQLiteOpenHelperFactory().create(config).getWritableDatabase();
    }

    private static TrainDayRecentActionModel record(int actionIndex, int totalTime, double kcal, boolean complete) {
        TrainDayRecentActionModel model = new TrainDayRecentActionModel();
        model.setId("day_1001_1");
        model.actionIndex = actionIndex;
        model.totalTime = totalTime;
        model.totalCalories = kcal;
        model.recordTime = 1_700_000_000_000L;
        model.isComplete = complete;
        return model;
    }

    @Test
    public void upgradedDatabaseKeepsPlanOrderAndOneRecordPerDay() {
        SupportSQLiteDatabase db = openVersion7();
        db.execSQL("INSERT INTO train_day (dayId) VALUES ('day_1001_1')");
        db.execSQL("INSERT INTO train_plan VALUES ('1001','Abs','{}','abs',NULL,'',NULL,2,0,1,'c1.png',3,5)");
        db.execSQL("INSERT INTO train_plan VALUES ('1002','Legs','{}','legs',NULL,'',NULL,1,0,2,'c2.png',1,4)");

        TrainDatabaseMigrations.migration7To8.migrate(db);
        TrainDatabaseMigrations.migration8To9.migrate(db);
        TrainDatabaseMigrations.migration9To10.migrate(db);

        try (Cursor plans = db.query("SELECT planId, plan_order, version, blogger FROM train_plan ORDER BY plan_order")) {
            assertTrue(plans.moveToNext());
            assertEquals("1002", plans.getString(0));
            assertTrue(plans.moveToNext());
            assertEquals("1001", plans.getString(0));
            assertEquals(3, plans.getInt(1));
            assertEquals(5, plans.getInt(2));
            assertTrue(plans.isNull(3));
        }
        try (Cursor day = db.query("SELECT currentActionIndex FROM train_day")) {
            assertTrue(day.moveToNext());
            assertEquals(-1, day.getInt(0));
        }

        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        new TrainDayRecentActionInsertAdapter().insert(connection, record(3, 240, 18.5, false));
        new TrainDayRecentActionInsertAdapter().insert(connection, record(8, 600, 46.25, true));
        try (Cursor saved = db.query("SELECT actionIndex, totalTime, totalCalories, isComplete, isShow FROM train_day_recent_action")) {
            assertEquals(1, saved.getCount());
            assertTrue(saved.moveToNext());
            assertEquals(8, saved.getInt(0));
            assertEquals(600, saved.getInt(1));
            assertEquals(46.25, saved.getDouble(2), 0.0);
            assertEquals(1, saved.getInt(3));
            assertEquals(0, saved.getInt(4));
        }
    }
}
