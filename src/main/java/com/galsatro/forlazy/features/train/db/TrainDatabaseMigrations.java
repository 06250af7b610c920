/*
 * Lists the Room schema migrations for the training database, one Migration object per version
 * step from 2 to 10. Each object's migrate runs its SQL statements in order on the open database.
 * When these objects are registered with Room, it chains those whose versions lead from the
 * installed version to the current one, so each step assumes the schema left by the step before
 * it. Columns are added in place with ALTER TABLE where a default can fill old rows. Where types,
 * nullability, keys or names change, the table is rebuilt: a copy is created, the rows are copied,
 * the old table is dropped and the copy is renamed.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;


public final class TrainDatabaseMigrations {
   @NotNull
   public static final Migration migration2To3 = new Migration(2, 3) {
      @Override
      public final void migrate(SupportSQLiteDatabase db) {
         // order is quoted because ORDER is an SQL keyword, and DEFAULT 0 gives existing plan rows
         // a value for the NOT NULL column. migration9To10 later copies this column into
         // plan_order.
         db.execSQL("ALTER TABLE train_plan ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0");
      }
   };
   /**
    * The remaining migrations are assigned in the static block below, and each is non-null once
    * the class is initialised.
    */
   @NotNull
   public static final Migration migration9To10;
   @NotNull
   public static final Migration migration8To9;
   @NotNull
   public static final Migration migration7To8;
   @NotNull
   public static final Migration migration6To7;
   @NotNull
   public static final Migration migration5To6;
   @NotNull
   public static final Migration migration4To5;
   @NotNull
   public static final Migration migration3To4;

   static {
      migration3To4 = new Migration(3, 4) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            // Rebuilds train_day with exactly the listed columns and constraints. Any other column
            // of the old table is not copied and is lost when the old table is dropped.
            db.execSQL("CREATE TABLE IF NOT EXISTS `train_day_temp` (\n    `dayId` TEXT NOT NULL PRIMARY KEY,\n    `planId` TEXT NOT NULL,\n    `dayIndex` INTEGER NOT NULL,\n    `cover` TEXT,\n    `title` TEXT,\n    `titleI18n` TEXT,\n    `trainTime` TEXT,\n    `intro` TEXT,\n    `introI18n` TEXT,\n    `caloriesLevel` INTEGER NOT NULL,\n    `difficultyLevel` INTEGER NOT NULL,\n    `part` TEXT,\n    `partI18n` TEXT,\n    `status` INTEGER NOT NULL,\n    `actions` TEXT\n)");
            db.execSQL("\n            INSERT INTO `train_day_temp` (\n                `dayId`, `planId`, `dayIndex`, `cover`, `title`, `titleI18n`,\n                `trainTime`, `intro`, `introI18n`, `caloriesLevel`,\n                `difficultyLevel`, `part`, `partI18n`, `status`, `actions`\n            )\n            SELECT `dayId`, `planId`, `dayIndex`, `cover`, `title`, `titleI18n`,\n                   `trainTime`, `intro`, `introI18n`, `caloriesLevel`,\n                   `difficultyLevel`, `part`, `partI18n`, `status`, `actions`\n            FROM `train_day`\n        ");
            // The drop must come before the rename, because the temp table cannot take the name
            // train_day while that table still exists.
            db.execSQL("DROP TABLE `train_day`");
            db.execSQL("ALTER TABLE `train_day_temp` RENAME TO `train_day`");
         }
      };
      migration4To5 = new Migration(4, 5) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE train_plan ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
            // Existing days get calories 0, and migration5To6 then converts this column to REAL.
            db.execSQL("ALTER TABLE train_day ADD COLUMN calories INTEGER NOT NULL DEFAULT 0");
         }
      };
      migration5To6 = new Migration(5, 6) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("\n            CREATE TABLE train_day_new (\n                dayId TEXT NOT NULL PRIMARY KEY,\n                planId TEXT NOT NULL,\n                calories REAL NOT NULL,\n                dayIndex INTEGER NOT NULL,\n                cover TEXT NOT NULL,\n                title TEXT NOT NULL,\n                titleI18n TEXT,\n                trainTime TEXT NOT NULL,\n                intro TEXT NOT NULL,\n                introI18n TEXT,\n                caloriesLevel INTEGER NOT NULL,\n                difficultyLevel INTEGER NOT NULL,\n                part TEXT NOT NULL,\n                partI18n TEXT,\n                status INTEGER NOT NULL,\n                actions TEXT NOT NULL\n            )\n            ");
            // calories * 1.0 turns the stored integers into floating point for the REAL column, so
            // 120 becomes 120.0. A row with NULL in any column that is NOT NULL in train_day_new
            // makes this insert fail.
            db.execSQL("\n            INSERT INTO train_day_new (dayId, planId, calories, dayIndex, cover, title, titleI18n, trainTime, intro, introI18n, caloriesLevel, difficultyLevel, part, partI18n, status, actions)\n            SELECT dayId, planId, calories * 1.0, dayIndex, cover, title, titleI18n, trainTime, intro, introI18n, caloriesLevel, difficultyLevel, part, partI18n, status, actions\n            FROM train_day\n            ");
            db.execSQL("DROP TABLE train_day");
            db.execSQL("ALTER TABLE train_day_new RENAME TO train_day");
            // These columns are added to the old table first so that the copy into the new table
            // below can select them; old rows get the defaults.
            db.execSQL("ALTER TABLE train_action_intro_i18n ADD COLUMN equipment TEXT DEFAULT '' NOT NULL");
            db.execSQL("ALTER TABLE train_action_intro_i18n ADD COLUMN parts TEXT DEFAULT '' NOT NULL");
            db.execSQL("ALTER TABLE train_action_intro_i18n ADD COLUMN duration INTEGER DEFAULT '' NOT NULL");
            // Duplicates must be removed before the unique index at the end is created, or
            // creating that index fails. For each (actionId, langCode) pair only the row with the
            // smallest id survives; for example, ids 3 and 7 for the same pair keep 3.
            db.execSQL("\n            DELETE FROM train_action_intro_i18n\n            WHERE id NOT IN (\n                SELECT MIN(id) FROM train_action_intro_i18n\n                GROUP BY actionId, langCode\n            )\n            ");
            db.execSQL("\n            CREATE TABLE train_action_intro_i18n_new (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                actionId TEXT NOT NULL,\n                langCode TEXT NOT NULL,\n                title TEXT NOT NULL,\n                titleI18n TEXT NOT NULL,\n                intro TEXT NOT NULL,\n                introI18n TEXT NOT NULL,\n                lottie TEXT,\n                calories REAL NOT NULL,\n                equipment TEXT NOT NULL,\n                parts TEXT NOT NULL,\n                duration INTEGER NOT NULL\n            )\n            ");
            // id is copied explicitly so existing row ids are kept, and AUTOINCREMENT continues
            // above them for new rows.
            db.execSQL("\n            INSERT INTO train_action_intro_i18n_new (\n                id, actionId, langCode, title, titleI18n, intro, introI18n, lottie, calories, equipment, parts,duration\n            )\n            SELECT id, actionId, langCode, title, titleI18n, intro, introI18n, lottie, calories * 1.0, equipment, parts,duration\n            FROM train_action_intro_i18n\n            ");
            db.execSQL("DROP TABLE train_action_intro_i18n");
            db.execSQL("ALTER TABLE train_action_intro_i18n_new RENAME TO train_action_intro_i18n");
            db.execSQL("\n            CREATE UNIQUE INDEX index_train_action_intro_i18n_actionId_langCode \n            ON train_action_intro_i18n(actionId, langCode)\n            ");
         }
      };
      migration6To7 = new Migration(6, 7) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            // Both NOT NULL columns need DEFAULT '' so that existing plan rows receive a value;
            // the I18n columns stay nullable and start as NULL.
            db.execSQL("ALTER TABLE train_plan ADD COLUMN part TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE train_plan ADD COLUMN partI18n TEXT");
            db.execSQL("ALTER TABLE train_plan ADD COLUMN intro TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE train_plan ADD COLUMN introI18n TEXT");
         }
      };
      migration7To8 = new Migration(7, 8) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS train_day_recent_action (\n    id TEXT PRIMARY KEY NOT NULL,\n    actionIndex INTEGER NOT NULL,\n    totalTime INTEGER NOT NULL,\n    totalCalories REAL NOT NULL,\n    isMultipleTrain INTEGER NOT NULL,\n    recordTime INTEGER NOT NULL,\n    isComplete INTEGER NOT NULL DEFAULT 0,\n    isShow INTEGER NOT NULL DEFAULT 0\n)");
            // Every existing day is filled with -1 for currentActionIndex.
            db.execSQL("ALTER TABLE train_day ADD COLUMN currentActionIndex INTEGER NOT NULL DEFAULT -1");
         }
      };
      migration8To9 = new Migration(8, 9) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE train_plan ADD COLUMN blogger TEXT DEFAULT NULL");
            // '[]' gives every existing intro a valid empty JSON list in the videos column.
            db.execSQL("ALTER TABLE train_action_intro_i18n ADD COLUMN videos TEXT NOT NULL DEFAULT '[]'");
         }
      };
      migration9To10 = new Migration(9, 10) {
         @Override
         public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("\n            CREATE TABLE train_plan_temp (\n                planId TEXT NOT NULL,\n                title TEXT NOT NULL,\n                titleI18n TEXT,\n                part TEXT NOT NULL,\n                partI18n TEXT,\n                intro TEXT NOT NULL,\n                introI18n TEXT,\n                caloriesLevel INTEGER NOT NULL,\n                sex INTEGER NOT NULL,\n                difficultyLevel INTEGER NOT NULL,\n                cover TEXT NOT NULL,\n                plan_order INTEGER NOT NULL,\n                version INTEGER NOT NULL,\n                blogger TEXT,\n                PRIMARY KEY(planId)\n            )\n        ");
            // The quoted "order" column is read into plan_order, so this rebuild renames the
            // column and keeps its values. Any train_plan column not listed here is dropped.
            db.execSQL("\n            INSERT INTO train_plan_temp (\n                planId, title, titleI18n, part, partI18n, intro, introI18n,\n                caloriesLevel, sex, difficultyLevel, cover, plan_order, version, blogger\n            )\n            SELECT \n                planId, title, titleI18n, part, partI18n, intro, introI18n,\n                caloriesLevel, sex, difficultyLevel, cover, \"order\", version, blogger\n            FROM train_plan\n        ");
            db.execSQL("DROP TABLE train_plan");
            db.execSQL("ALTER TABLE train_plan_temp RENAME TO train_plan");
         }
      };
   }
}
