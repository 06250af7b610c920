/*
 * Creates, drops and checks the SQLite schema of a Room database with four training tables:
 * train_plan, train_day, train_action_intro_i18n and train_day_recent_action. Room calls
 * createAllTables on a new file, dropAllTables when tables are rebuilt destructively, onPreMigrate
 * before migration steps, onOpen after each open and onValidateSchema to compare the file with the
 * expected schema. The table and column definitions are written twice, once as CREATE SQL and once
 * as TableInfo objects. The two copies must agree, or validation fails on a file this class
 * created itself.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TrainDatabaseOpenDelegate extends RoomOpenDelegate {
  /**
   * Generated database implementation; it is used only in onOpen.
   */
  @NotNull
  public final TrainDatabase_Impl database;

  public TrainDatabaseOpenDelegate(@NotNull final TrainDatabase_Impl database) {
    // Passes schema version 10 and two hash strings to Room; the first must equal the
    // identity_hash that createAllTables writes into room_master_table.
    super(10, "c171f7a442eee87112ce9de5c3c80971", "680321029d0bfb9092d48d57aaad6175");
    this.database = database;
  }

  @Override
  public void createAllTables(@NotNull final SQLiteConnection connection) {
    // train_plan is keyed by the text planId; titleI18n, partI18n, introI18n and blogger are its
    // only nullable columns.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_plan` (`planId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleI18n` TEXT, `part` TEXT NOT NULL, `partI18n` TEXT, `intro` TEXT NOT NULL, `introI18n` TEXT, `caloriesLevel` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `cover` TEXT NOT NULL, `plan_order` INTEGER NOT NULL, `version` INTEGER NOT NULL, `blogger` TEXT, PRIMARY KEY(`planId`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_day` (`dayId` TEXT NOT NULL, `planId` TEXT NOT NULL, `calories` REAL NOT NULL, `dayIndex` INTEGER NOT NULL, `cover` TEXT NOT NULL, `title` TEXT NOT NULL, `titleI18n` TEXT, `trainTime` TEXT NOT NULL, `intro` TEXT NOT NULL, `introI18n` TEXT, `caloriesLevel` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `part` TEXT NOT NULL, `partI18n` TEXT, `status` INTEGER NOT NULL, `actions` TEXT NOT NULL, `currentActionIndex` INTEGER NOT NULL, PRIMARY KEY(`dayId`))");
    // Unlike the other tables, here the I18n columns are NOT NULL and only lottie may be null; id
    // is an auto-incremented integer key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_action_intro_i18n` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` TEXT NOT NULL, `langCode` TEXT NOT NULL, `title` TEXT NOT NULL, `titleI18n` TEXT NOT NULL, `intro` TEXT NOT NULL, `introI18n` TEXT NOT NULL, `lottie` TEXT, `calories` REAL NOT NULL, `duration` INTEGER NOT NULL, `equipment` TEXT NOT NULL, `parts` TEXT NOT NULL, `videos` TEXT NOT NULL)");
    // Allows at most one row per (actionId, langCode) pair, so inserting a second row for the same
    // action and language breaks the unique constraint; validation expects this index under the
    // same name.
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_train_action_intro_i18n_actionId_langCode` ON `train_action_intro_i18n` (`actionId`, `langCode`)");
    // Flags such as isComplete and isShow are stored as INTEGER, and the text id is the only key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_day_recent_action` (`id` TEXT NOT NULL, `actionIndex` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `totalCalories` REAL NOT NULL, `isMultipleTrain` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Room's bookkeeping table; it holds a single row with id 42, and INSERT OR REPLACE keeps it
    // at one row if this runs again.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c171f7a442eee87112ce9de5c3c80971')");
  }

  @Override
  public void dropAllTables(@NotNull final SQLiteConnection connection) {
    // room_master_table is not dropped here; the INSERT OR REPLACE in createAllTables rewrites its
    // row when the tables are recreated.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_plan`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_day`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_action_intro_i18n`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_day_recent_action`");
  }

  /**
   * Nothing extra is needed once the tables exist, so this stays empty.
   */
  @Override
  public void onCreate(@NotNull final SQLiteConnection connection) {
  }

  @Override
  public void onOpen(@NotNull final SQLiteConnection connection) {
    int defaultFlag = TrainDatabase_Impl.defaultFlag;
    // Runs on every open, not only on creation, so change tracking is set up for existing files as
    // well as new ones.
    this.database.initInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(@NotNull final SQLiteConnection connection) {
    // Removes Room's full-text-search sync triggers before migrations alter tables; none of the
    // tables created here are FTS tables.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  /**
   * No work is needed after migrations.
   */
  @Override
  public void onPostMigrate(@NotNull final SQLiteConnection connection) {
  }

  /**
   * For each table, in a fixed order, builds the expected TableInfo, reads the actual one from the
   * connection and compares them. It returns a failed result at the first mismatch, with the
   * table, the model class and both descriptions. A valid result is returned only when all four
   * tables match.
   */
  @Override
  @NotNull
  public RoomOpenDelegate.ValidationResult onValidateSchema(@NotNull final SQLiteConnection connection) {
    Map<String, TableInfo.Column> _columnsTrainPlan = new LinkedHashMap<>();
    // The boolean marks NOT NULL, and the next number is the column's place in the primary key: 1
    // for the single key column and 0 for the others. No default value is expected.
    _columnsTrainPlan.put("planId", new TableInfo.Column("planId", "TEXT", true, 1, (String)null, 1));
    _columnsTrainPlan.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String)null, 1));
    _columnsTrainPlan.put("titleI18n", new TableInfo.Column("titleI18n", "TEXT", false, 0, (String)null, 1));
    _columnsTrainPlan.put("part", new TableInfo.Column("part", "TEXT", true, 0, (String)null, 1));
    _columnsTrainPlan.put("partI18n", new TableInfo.Column("partI18n", "TEXT", false, 0, (String)null, 1));
    _columnsTrainPlan.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, (String)null, 1));
    _columnsTrainPlan.put("introI18n", new TableInfo.Column("introI18n", "TEXT", false, 0, (String)null, 1));
    _columnsTrainPlan.put("caloriesLevel", new TableInfo.Column("caloriesLevel", "INTEGER", true, 0, (String)null, 1));
    _columnsTrainPlan.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, (String)null, 1));
    _columnsTrainPlan.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, (String)null, 1));
    _columnsTrainPlan.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, (String)null, 1));
    _columnsTrainPlan.put("plan_order", new TableInfo.Column("plan_order", "INTEGER", true, 0, (String)null, 1));
    _columnsTrainPlan.put("version", new TableInfo.Column("version", "INTEGER", true, 0, (String)null, 1));
    _columnsTrainPlan.put("blogger", new TableInfo.Column("blogger", "TEXT", false, 0, (String)null, 1));
    // Empty sets mean the table must have no foreign keys and no indices; one added on disk makes
    // the comparison below fail.
    LinkedHashSet<TableInfo.ForeignKey> _foreignKeysTrainPlan = new LinkedHashSet<>();
    LinkedHashSet<TableInfo.Index> _indicesTrainPlan = new LinkedHashSet<>();
    TableInfo _infoTrainPlan = new TableInfo("train_plan", _columnsTrainPlan, _foreignKeysTrainPlan, _indicesTrainPlan);
    // Reads the table's real columns, keys and indices from SQLite for the comparison.
    TableInfo _existingTrainPlan = TableInfo.Companion.read(connection, "train_plan");
    // The error text lists the expected and found definitions, so a mismatched column, for example
    // caloriesLevel declared nullable on disk, can be found by comparing the two.
    if (!_infoTrainPlan.equals(_existingTrainPlan)) {
      return new RoomOpenDelegate.ValidationResult(false, "train_plan(com.galsatro.forlazy.features.train.model.TrainPlanModel).\n Expected:\n" + _infoTrainPlan + "\n Found:\n" + _existingTrainPlan);
    } else {
      Map<String, TableInfo.Column> _columnsTrainDay = new LinkedHashMap<>();
      _columnsTrainDay.put("dayId", new TableInfo.Column("dayId", "TEXT", true, 1, (String)null, 1));
      _columnsTrainDay.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("calories", new TableInfo.Column("calories", "REAL", true, 0, (String)null, 1));
      _columnsTrainDay.put("dayIndex", new TableInfo.Column("dayIndex", "INTEGER", true, 0, (String)null, 1));
      _columnsTrainDay.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("titleI18n", new TableInfo.Column("titleI18n", "TEXT", false, 0, (String)null, 1));
      _columnsTrainDay.put("trainTime", new TableInfo.Column("trainTime", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("introI18n", new TableInfo.Column("introI18n", "TEXT", false, 0, (String)null, 1));
      _columnsTrainDay.put("caloriesLevel", new TableInfo.Column("caloriesLevel", "INTEGER", true, 0, (String)null, 1));
      _columnsTrainDay.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, (String)null, 1));
      _columnsTrainDay.put("part", new TableInfo.Column("part", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("partI18n", new TableInfo.Column("partI18n", "TEXT", false, 0, (String)null, 1));
      _columnsTrainDay.put("status", new TableInfo.Column("status", "INTEGER", true, 0, (String)null, 1));
      _columnsTrainDay.put("actions", new TableInfo.Column("actions", "TEXT", true, 0, (String)null, 1));
      _columnsTrainDay.put("currentActionIndex", new TableInfo.Column("currentActionIndex", "INTEGER", true, 0, (String)null, 1));
      LinkedHashSet<TableInfo.ForeignKey> _foreignKeysTrainDay = new LinkedHashSet<>();
      LinkedHashSet<TableInfo.Index> _indicesTrainDay = new LinkedHashSet<>();
      TableInfo _infoTrainDay = new TableInfo("train_day", _columnsTrainDay, _foreignKeysTrainDay, _indicesTrainDay);
      TableInfo _existingTrainDay = TableInfo.Companion.read(connection, "train_day");
      if (!_infoTrainDay.equals(_existingTrainDay)) {
        return new RoomOpenDelegate.ValidationResult(false, "train_day(com.galsatro.forlazy.features.train.model.TrainDayModel).\n Expected:\n" + _infoTrainDay + "\n Found:\n" + _existingTrainDay);
      } else {
        Map<String, TableInfo.Column> _columnsTrainActionIntroI18n = new LinkedHashMap<>();
        // AUTOINCREMENT is not part of TableInfo, so only the INTEGER type, NOT NULL and key
        // position are checked for id.
        _columnsTrainActionIntroI18n.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
        _columnsTrainActionIntroI18n.put("actionId", new TableInfo.Column("actionId", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String)null, 1));
        // Declared NOT NULL here, whereas titleI18n is nullable in train_plan and train_day,
        // matching the CREATE statement for this table.
        _columnsTrainActionIntroI18n.put("titleI18n", new TableInfo.Column("titleI18n", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("introI18n", new TableInfo.Column("introI18n", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("lottie", new TableInfo.Column("lottie", "TEXT", false, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("calories", new TableInfo.Column("calories", "REAL", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("equipment", new TableInfo.Column("equipment", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("parts", new TableInfo.Column("parts", "TEXT", true, 0, (String)null, 1));
        _columnsTrainActionIntroI18n.put("videos", new TableInfo.Column("videos", "TEXT", true, 0, (String)null, 1));
        LinkedHashSet<TableInfo.ForeignKey> _foreignKeysTrainActionIntroI18n = new LinkedHashSet<>();
        Set<TableInfo.Index> _indicesTrainActionIntroI18n = new LinkedHashSet<>();
        // Expects a unique index named as in createAllTables, over actionId then langCode, both
        // ascending; a different name, order or uniqueness counts as a mismatch.
        _indicesTrainActionIntroI18n.add(new TableInfo.Index("index_train_action_intro_i18n_actionId_langCode", true, CollectionsKt.listOf(new String[]{"actionId", "langCode"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoTrainActionIntroI18n = new TableInfo("train_action_intro_i18n", _columnsTrainActionIntroI18n, _foreignKeysTrainActionIntroI18n, _indicesTrainActionIntroI18n);
        TableInfo _existingTrainActionIntroI18n = TableInfo.Companion.read(connection, "train_action_intro_i18n");
        if (!_infoTrainActionIntroI18n.equals(_existingTrainActionIntroI18n)) {
          return new RoomOpenDelegate.ValidationResult(false, "train_action_intro_i18n(com.galsatro.forlazy.features.train.model.TrainActionI18NModel).\n Expected:\n" + _infoTrainActionIntroI18n + "\n Found:\n" + _existingTrainActionIntroI18n);
        } else {
          Map<String, TableInfo.Column> _columnsTrainDayRecentAction = new LinkedHashMap<>();
          // The key here is TEXT, unlike the integer id of train_action_intro_i18n.
          _columnsTrainDayRecentAction.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
          _columnsTrainDayRecentAction.put("actionIndex", new TableInfo.Column("actionIndex", "INTEGER", true, 0, (String)null, 1));
          _columnsTrainDayRecentAction.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, (String)null, 1));
          _columnsTrainDayRecentAction.put("totalCalories", new TableInfo.Column("totalCalories", "REAL", true, 0, (String)null, 1));
          _columnsTrainDayRecentAction.put("isMultipleTrain", new TableInfo.Column("isMultipleTrain", "INTEGER", true, 0, (String)null, 1));
          _columnsTrainDayRecentAction.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, (String)null, 1));
          _columnsTrainDayRecentAction.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, (String)null, 1));
          _columnsTrainDayRecentAction.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, (String)null, 1));
          LinkedHashSet<TableInfo.ForeignKey> _foreignKeysTrainDayRecentAction = new LinkedHashSet<>();
          LinkedHashSet<TableInfo.Index> _indicesTrainDayRecentAction = new LinkedHashSet<>();
          TableInfo _infoTrainDayRecentAction = new TableInfo("train_day_recent_action", _columnsTrainDayRecentAction, _foreignKeysTrainDayRecentAction, _indicesTrainDayRecentAction);
          TableInfo _existingTrainDayRecentAction = TableInfo.Companion.read(connection, "train_day_recent_action");
          if (!_infoTrainDayRecentAction.equals(_existingTrainDayRecentAction)) {
            return new RoomOpenDelegate.ValidationResult(false, "train_day_recent_action(com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel).\n Expected:\n" + _infoTrainDayRecentAction + "\n Found:\n" + _existingTrainDayRecentAction);
          } else {
            // Reached only after all four tables have matched.
            return new RoomOpenDelegate.ValidationResult(true, (String)null);
          }
        }
      }
    }
  }
}
