package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecipeDatabase_Impl : RecipeDatabase() {
  private val _recipeDao: Lazy<RecipeDao> = lazy {
    RecipeDao_Impl(this)
  }

  private val _rpPlanDao: Lazy<RpPlanDao> = lazy {
    RpPlanDao_Impl(this)
  }

  private val _rpRecordHistoryDao: Lazy<RpRecordHistoryDao> = lazy {
    RpRecordHistoryDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8, "e09b4976f0e4f208455c786e8b6d0dda", "cb2cee6902df7b0cef85d7b623378d36") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_recipe` (`recipe_id` INTEGER NOT NULL, `recipe_name` TEXT, `recipe_desc` TEXT, `source_type` INTEGER NOT NULL, `image_url` TEXT, `cost_minutes` INTEGER NOT NULL, `period_tags` TEXT, `nutrition_tags` TEXT, `classified_tags` TEXT, `serving_count` INTEGER NOT NULL, `nutritions` TEXT, `steps` TEXT, `foods` TEXT, `version` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `myorder` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`recipe_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_recipe_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `pn` TEXT, `pd` TEXT, `st` TEXT, `cvi` TEXT, `tdy` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `del` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `unlockTime` INTEGER NOT NULL, `rls` TEXT, `language` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_record_daily` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `lang` TEXT, `bkfast_kcal` REAL NOT NULL, `bkfast_carb` REAL NOT NULL, `bkfast_protein` REAL NOT NULL, `bkfast_fat` REAL NOT NULL, `lunch_kcal` REAL NOT NULL, `lunch_carb` REAL NOT NULL, `lunch_protein` REAL NOT NULL, `lunch_fat` REAL NOT NULL, `diner_kcal` REAL NOT NULL, `diner_carb` REAL NOT NULL, `diner_protein` REAL NOT NULL, `diner_fat` REAL NOT NULL, `snack_kcal` REAL NOT NULL, `snack_carb` REAL NOT NULL, `snack_protein` REAL NOT NULL, `snack_fat` REAL NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e09b4976f0e4f208455c786e8b6d0dda')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `table_recipe`")
        connection.execSQL("DROP TABLE IF EXISTS `table_recipe_plan`")
        connection.execSQL("DROP TABLE IF EXISTS `table_record_daily`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsTableRecipe: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTableRecipe.put("recipe_id", TableInfo.Column("recipe_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("recipe_name", TableInfo.Column("recipe_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("recipe_desc", TableInfo.Column("recipe_desc", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("source_type", TableInfo.Column("source_type", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("cost_minutes", TableInfo.Column("cost_minutes", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("period_tags", TableInfo.Column("period_tags", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("nutrition_tags", TableInfo.Column("nutrition_tags", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("classified_tags", TableInfo.Column("classified_tags", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("serving_count", TableInfo.Column("serving_count", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("nutritions", TableInfo.Column("nutritions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("steps", TableInfo.Column("steps", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("foods", TableInfo.Column("foods", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("myorder", TableInfo.Column("myorder", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipe.put("language", TableInfo.Column("language", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableRecipe: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableRecipe: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableRecipe: TableInfo = TableInfo("table_recipe", _columnsTableRecipe,
            _foreignKeysTableRecipe, _indicesTableRecipe)
        val _existingTableRecipe: TableInfo = read(connection, "table_recipe")
        if (!_infoTableRecipe.equals(_existingTableRecipe)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |table_recipe(com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel).
              | Expected:
              |""".trimMargin() + _infoTableRecipe + """
              |
              | Found:
              |""".trimMargin() + _existingTableRecipe)
        }
        val _columnsTableRecipePlan: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTableRecipePlan.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("pid", TableInfo.Column("pid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("pn", TableInfo.Column("pn", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("pd", TableInfo.Column("pd", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("st", TableInfo.Column("st", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("cvi", TableInfo.Column("cvi", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("tdy", TableInfo.Column("tdy", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("ver", TableInfo.Column("ver", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("del", TableInfo.Column("del", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("ord", TableInfo.Column("ord", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("unlockTime", TableInfo.Column("unlockTime", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("rls", TableInfo.Column("rls", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecipePlan.put("language", TableInfo.Column("language", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableRecipePlan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableRecipePlan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableRecipePlan: TableInfo = TableInfo("table_recipe_plan",
            _columnsTableRecipePlan, _foreignKeysTableRecipePlan, _indicesTableRecipePlan)
        val _existingTableRecipePlan: TableInfo = read(connection, "table_recipe_plan")
        if (!_infoTableRecipePlan.equals(_existingTableRecipePlan)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |table_recipe_plan(com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel).
              | Expected:
              |""".trimMargin() + _infoTableRecipePlan + """
              |
              | Found:
              |""".trimMargin() + _existingTableRecipePlan)
        }
        val _columnsTableRecordDaily: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTableRecordDaily.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("lang", TableInfo.Column("lang", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("bkfast_kcal", TableInfo.Column("bkfast_kcal", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("bkfast_carb", TableInfo.Column("bkfast_carb", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("bkfast_protein", TableInfo.Column("bkfast_protein", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("bkfast_fat", TableInfo.Column("bkfast_fat", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("lunch_kcal", TableInfo.Column("lunch_kcal", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("lunch_carb", TableInfo.Column("lunch_carb", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("lunch_protein", TableInfo.Column("lunch_protein", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("lunch_fat", TableInfo.Column("lunch_fat", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("diner_kcal", TableInfo.Column("diner_kcal", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("diner_carb", TableInfo.Column("diner_carb", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("diner_protein", TableInfo.Column("diner_protein", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("diner_fat", TableInfo.Column("diner_fat", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("snack_kcal", TableInfo.Column("snack_kcal", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("snack_carb", TableInfo.Column("snack_carb", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("snack_protein", TableInfo.Column("snack_protein", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableRecordDaily.put("snack_fat", TableInfo.Column("snack_fat", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableRecordDaily: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableRecordDaily: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableRecordDaily: TableInfo = TableInfo("table_record_daily",
            _columnsTableRecordDaily, _foreignKeysTableRecordDaily, _indicesTableRecordDaily)
        val _existingTableRecordDaily: TableInfo = read(connection, "table_record_daily")
        if (!_infoTableRecordDaily.equals(_existingTableRecordDaily)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |table_record_daily(com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel).
              | Expected:
              |""".trimMargin() + _infoTableRecordDaily + """
              |
              | Found:
              |""".trimMargin() + _existingTableRecordDaily)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_recipe",
        "table_recipe_plan", "table_record_daily")
  }

  public override fun clearAllTables() {
    super.performClear(false, "table_recipe", "table_recipe_plan", "table_record_daily")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecipeDao::class, RecipeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RpPlanDao::class, RpPlanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RpRecordHistoryDao::class, RpRecordHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun recipeDao(): RecipeDao = _recipeDao.value

  public override fun planDao(): RpPlanDao = _rpPlanDao.value

  public override fun recordHistoryDao(): RpRecordHistoryDao = _rpRecordHistoryDao.value
}
