/*
 * Stores and loads recipes in the SQLite table table_recipe through Room's connection API. Writes
 * go through two adapter objects that bind the seventeen columns of a RecipeModel into an INSERT
 * OR REPLACE or UPDATE OR ABORT statement, with list and nested fields turned into text by three
 * converter instances. Reads run SELECT * and rebuild each RecipeModel column by column, decoding
 * those text columns with the converters' reverse methods. Every DAO method does its work inside
 * performSuspending, which lends a connection to a suspend call: writes ask for a writable
 * connection in a transaction, and reads ask for a read-only one. Deletes and the order update
 * prepare their own SQL, bind arguments by 1-based position and step once.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.galsatro.forlazy.features.recipe.module.database.convert.FoodTypeConverter
import com.galsatro.forlazy.features.recipe.module.database.convert.NutritionTypeConverter
import com.galsatro.forlazy.features.recipe.module.database.convert.StringTypeConverter
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeFoodModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel
import kotlin.reflect.KClass

/**
 * Implements RecipeDao against the given RoomDatabase. Its fields are all set once at
 * construction, so each call's work stays inside its own performSuspending block.
 */
class RecipeDao_Impl(db: RoomDatabase) : RecipeDao {
    
    /**
     * The three converters serve both directions. listToString, nutriToString and foodToString
     * encode fields for the adapters, and stringToList, stringToNutri and stringToFood decode the
     * same columns in the SELECT methods. A change to one method's text format must be matched in
     * its partner, or stored rows will no longer read back.
     */
    private val stringTypeConverter = StringTypeConverter()
    private val nutritionTypeConverter = NutritionTypeConverter()
    private val foodTypeConverter = FoodTypeConverter()
    /**
     * This database is passed to every performSuspending call; the DAO never opens connections
     * itself.
     */
    private val __db: RoomDatabase = db
    
    /**
     * Insert adapter, used only by insertRecipeData.
     */
    private val __insertAdapterOfRecipeModel = object : EntityInsertAdapter<RecipeModel>() {
        // Because of OR REPLACE, an insert that conflicts with an existing row on a unique or
        // primary-key constraint deletes that row and writes this one instead of failing. The
        // order of the seventeen column names here fixes the positions that bind must use.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `table_recipe` (`recipe_id`,`recipe_name`,`recipe_desc`,`source_type`,`image_url`,`cost_minutes`,`period_tags`,`nutrition_tags`,`classified_tags`,`serving_count`,`nutritions`,`steps`,`foods`,`version`,`deleted`,`myorder`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        
        // Binds by 1-based position, so index n fills the nth column named in createQuery.
        // Nullable strings take bindNull when null, since bindText needs a non-null value. Int
        // fields go through bindLong after toLong.
        override fun bind(statement: SQLiteStatement, entity: RecipeModel) {
            statement.bindLong(1, entity.recipe_id)
            if (entity.recipe_name == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, entity.recipe_name!!)
            }
            if (entity.recipe_desc == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.recipe_desc!!)
            }
            statement.bindLong(4, entity.source_type.toLong())
            if (entity.image_url == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.image_url!!)
            }
            statement.bindLong(6, entity.cost_minutes.toLong())
            // The converter's output may be null, and column 7 then stores SQL NULL. The getters
            // read that NULL back as a null string and hand it to stringToList.
            val _tmp = stringTypeConverter.listToString(entity.period_tags)
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp)
            }
            val _tmp_1 = stringTypeConverter.listToString(entity.nutrition_tags)
            if (_tmp_1 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp_1)
            }
            val _tmp_2 = stringTypeConverter.listToString(entity.classified_tags)
            if (_tmp_2 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp_2)
            }
            statement.bindLong(10, entity.serving_count.toLong())
            // nutritions is a single object stored as one text column at position 11; the getters
            // decode it with stringToNutri.
            val _tmp_3 = nutritionTypeConverter.nutriToString(entity.nutritions)
            if (_tmp_3 == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmp_3)
            }
            val _tmp_4 = stringTypeConverter.listToString(entity.steps)
            if (_tmp_4 == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmp_4)
            }
            // The whole food list is encoded into column 13, and stringToFood reverses it on read.
            val _tmp_5 = foodTypeConverter.foodToString(entity.foods)
            if (_tmp_5 == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmp_5)
            }
            // version is already a Long and is bound as it is; deleted and myorder are Ints
            // widened for bindLong.
            statement.bindLong(14, entity.version)
            statement.bindLong(15, entity.deleted.toLong())
            statement.bindLong(16, entity.myorder.toLong())
            if (entity.language == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, entity.language!!)
            }
        }
    }
    
    /**
     * Update adapter, reached only through runUpdateRecipe.
     */
    private val __updateAdapterOfRecipeModel = object : EntityDeleteOrUpdateAdapter<RecipeModel>() {
        // With OR ABORT, an update that breaks a constraint makes SQLite undo this statement and
        // raise an error, which leaves updateRecipe. The WHERE clause matches the row whose
        // recipe_id equals the entity's own, so the SET of recipe_id writes back the same value.
        override fun createQuery(): String = "UPDATE OR ABORT `table_recipe` SET `recipe_id` = ?,`recipe_name` = ?,`recipe_desc` = ?,`source_type` = ?,`image_url` = ?,`cost_minutes` = ?,`period_tags` = ?,`nutrition_tags` = ?,`classified_tags` = ?,`serving_count` = ?,`nutritions` = ?,`steps` = ?,`foods` = ?,`version` = ?,`deleted` = ?,`myorder` = ?,`language` = ? WHERE `recipe_id` = ?"
        
        // Positions 1 to 17 are bound exactly as in the insert adapter; only position 18 is extra.
        override fun bind(statement: SQLiteStatement, entity: RecipeModel) {
            statement.bindLong(1, entity.recipe_id)
            if (entity.recipe_name == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, entity.recipe_name!!)
            }
            if (entity.recipe_desc == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.recipe_desc!!)
            }
            statement.bindLong(4, entity.source_type.toLong())
            if (entity.image_url == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.image_url!!)
            }
            statement.bindLong(6, entity.cost_minutes.toLong())
            val _tmp = stringTypeConverter.listToString(entity.period_tags)
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp)
            }
            val _tmp_1 = stringTypeConverter.listToString(entity.nutrition_tags)
            if (_tmp_1 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp_1)
            }
            val _tmp_2 = stringTypeConverter.listToString(entity.classified_tags)
            if (_tmp_2 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp_2)
            }
            statement.bindLong(10, entity.serving_count.toLong())
            val _tmp_3 = nutritionTypeConverter.nutriToString(entity.nutritions)
            if (_tmp_3 == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmp_3)
            }
            val _tmp_4 = stringTypeConverter.listToString(entity.steps)
            if (_tmp_4 == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmp_4)
            }
            val _tmp_5 = foodTypeConverter.foodToString(entity.foods)
            if (_tmp_5 == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmp_5)
            }
            statement.bindLong(14, entity.version)
            statement.bindLong(15, entity.deleted.toLong())
            statement.bindLong(16, entity.myorder.toLong())
            if (entity.language == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, entity.language!!)
            }
            // Position 18 fills the WHERE clause with the same recipe_id as position 1. For
            // example, an entity with id 42 updates the rows where recipe_id = 42. If there is no
            // such row, nothing changes and the count is 0.
            statement.bindLong(18, entity.recipe_id)
        }
    }
    
            /**
             * Inserts the whole list inside one write transaction and returns one row id per
             * model, in list order.
             */
            override suspend fun insertRecipeData(list: List<RecipeModel>): List<Long> {
                // insertAndReturnIdsList runs the insert once per model on this connection and
                // collects each resulting row id.
                return performSuspending(__db, false, true) { _connection ->
                    __insertAdapterOfRecipeModel.insertAndReturnIdsList(_connection, list)
                }
            }
            
    
            /**
             * Deletes every row whose recipe_id is in ids with a single statement sized to the
             * list. For ids = [4, 9], the SQL becomes "delete from table_recipe WHERE recipe_id IN
             * (?,?)", with 4 bound at index 1 and 9 at index 2. Ids that match no row are ignored,
             * and a duplicate id just repeats a placeholder.
             */
            override suspend fun deleteRecipesByIds(ids: List<Long>) {
                val _stringBuilder = StringBuilder()
                _stringBuilder.append("delete from table_recipe WHERE recipe_id IN (")
                val _inputSize = ids.size
                // one placeholder per id in the IN clause
                appendPlaceholders(_stringBuilder, _inputSize)
                // The closing parenthesis follows the placeholders, so the SQL text is complete
                // before prepare.
                _stringBuilder.append(")")
                val _sql = _stringBuilder.toString()
                // The SQL is built outside the connection block because it depends only on ids.
                // The block then prepares, binds and runs it in a write transaction.
                performSuspending(__db, false, true) { _connection ->
                    _connection.prepare(_sql).use { _stmt ->
                        var _argIndex = 1
                        // The loop binds in list order, so each id lands on the placeholder with
                        // the same position.
                        for (_item in ids) {
                            _stmt.bindLong(_argIndex, _item)
                            _argIndex++
                        }
                        // A single step runs the DELETE. No row count is read, so the caller
                        // cannot tell how many rows went.
                        _stmt.step()
                    }
                }
            }
            
    
            /**
             * Delegates to runUpdateRecipe inside a write transaction. Here `this` is the DAO,
             * which lets the companion function reach the private update adapter.
             */
            override suspend fun updateRecipe(entity: RecipeModel): Int {
                return performSuspending(__db, false, true) { _connection ->
                    runUpdateRecipe(this, entity, _connection)
                }
            }
            
    
            /**
             * Sets only the myorder column and leaves the other sixteen untouched. For recipeId =
             * 7 and order = 3, 3 is bound to the first placeholder and 7 to the second. The result
             * is the number of rows whose recipe_id is 7, so it is 0 when there are none.
             */
            override suspend fun updateRecipeOrder(recipeId: Long, order: Int): Int {
                val _sql = "UPDATE table_recipe SET `myorder` = ? WHERE recipe_id = ?"
                return performSuspending(__db, false, true) { _connection ->
                    _connection.prepare(_sql).use { _stmt ->
                        var _argIndex = 1
                        // Binding follows the placeholders in the SQL, not the parameter order:
                        // order comes first and recipeId second.
                        _stmt.bindLong(_argIndex, order.toLong())
                        _argIndex++
                        _stmt.bindLong(_argIndex, recipeId)
                        _stmt.step()
                        // The count is read on the same connection right after step, so it
                        // reflects this UPDATE only.
                        getTotalChangedRows(_connection)
                    }
                }
            }
            
    
            /**
             * Deletes by a single id. An id with no row changes nothing and raises no error.
             */
            override suspend fun deleteRecipeById(id: Long) {
                val _sql = "delete from table_recipe WHERE recipe_id = ?"
                performSuspending(__db, false, true) { _connection ->
                    _connection.prepare(_sql).use { _stmt ->
                        var _argIndex = 1
                        _stmt.bindLong(_argIndex, id)
                        // Unlike deleteAll, this method does not read the changed-row count, so
                        // callers cannot tell whether a row was removed.
                        _stmt.step()
                    }
                }
            }
            
    
            /**
             * Loads every row, including those whose deleted value is nonzero, because the query
             * has no WHERE clause. An empty table gives an empty list. It runs on a read-only
             * connection without a transaction.
             */
            override suspend fun getAllRecipes(): List<RecipeModel> {
                return performSuspending(__db, true, false) { _connection ->
                    _connection.prepare("SELECT * FROM table_recipe").use { _stmt ->
                        val _columnIndexOfRecipeId = getColumnIndexOrThrow(_stmt, "recipe_id")
                        // Column positions are looked up by name once, before the loop, so the
                        // column order of SELECT * does not matter. getColumnIndexOrThrow fails if
                        // the table lacks any of the seventeen columns.
                        val _columnIndexOfRecipeName = getColumnIndexOrThrow(_stmt, "recipe_name")
                        val _columnIndexOfRecipeDesc = getColumnIndexOrThrow(_stmt, "recipe_desc")
                        val _columnIndexOfSourceType = getColumnIndexOrThrow(_stmt, "source_type")
                        val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "image_url")
                        val _columnIndexOfCostMinutes = getColumnIndexOrThrow(_stmt, "cost_minutes")
                        val _columnIndexOfPeriodTags = getColumnIndexOrThrow(_stmt, "period_tags")
                        val _columnIndexOfNutritionTags = getColumnIndexOrThrow(_stmt, "nutrition_tags")
                        val _columnIndexOfClassifiedTags = getColumnIndexOrThrow(_stmt, "classified_tags")
                        val _columnIndexOfServingCount = getColumnIndexOrThrow(_stmt, "serving_count")
                        val _columnIndexOfNutritions = getColumnIndexOrThrow(_stmt, "nutritions")
                        val _columnIndexOfSteps = getColumnIndexOrThrow(_stmt, "steps")
                        val _columnIndexOfFoods = getColumnIndexOrThrow(_stmt, "foods")
                        val _columnIndexOfVersion = getColumnIndexOrThrow(_stmt, "version")
                        val _columnIndexOfDeleted = getColumnIndexOrThrow(_stmt, "deleted")
                        val _columnIndexOfMyorder = getColumnIndexOrThrow(_stmt, "myorder")
                        val _columnIndexOfLanguage = getColumnIndexOrThrow(_stmt, "language")
                        // The list grows by one RecipeModel per row stepped.
                        val _result = mutableListOf<RecipeModel>()
                        // Each step moves to the next row and returns false after the last one,
                        // which ends the loop.
                        while (_stmt.step()) {
                            val _item: RecipeModel
                            val _tmpRecipeId: Long
                            _tmpRecipeId = _stmt.getLong(_columnIndexOfRecipeId)
                            val _tmpRecipeName: String?
                            if (_stmt.isNull(_columnIndexOfRecipeName)) {
                                _tmpRecipeName = null
                            } else {
                                _tmpRecipeName = _stmt.getText(_columnIndexOfRecipeName)
                            }
                            val _tmpRecipeDesc: String?
                            if (_stmt.isNull(_columnIndexOfRecipeDesc)) {
                                _tmpRecipeDesc = null
                            } else {
                                _tmpRecipeDesc = _stmt.getText(_columnIndexOfRecipeDesc)
                            }
                            val _tmpSourceType: Int
                            // Integer columns are read as Long and narrowed with toInt to fit the
                            // Int fields of RecipeModel.
                            _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                            val _tmpImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                            }
                            val _tmpCostMinutes: Int
                            _tmpCostMinutes = _stmt.getLong(_columnIndexOfCostMinutes).toInt()
                            val _tmpPeriodTags: String?
                            if (_stmt.isNull(_columnIndexOfPeriodTags)) {
                                _tmpPeriodTags = null
                            } else {
                                _tmpPeriodTags = _stmt.getText(_columnIndexOfPeriodTags)
                            }
                            val _tmpNutritionTags: String?
                            if (_stmt.isNull(_columnIndexOfNutritionTags)) {
                                _tmpNutritionTags = null
                            } else {
                                _tmpNutritionTags = _stmt.getText(_columnIndexOfNutritionTags)
                            }
                            val _tmpClassifiedTags: String?
                            if (_stmt.isNull(_columnIndexOfClassifiedTags)) {
                                _tmpClassifiedTags = null
                            } else {
                                _tmpClassifiedTags = _stmt.getText(_columnIndexOfClassifiedTags)
                            }
                            val _tmpServingCount: Int
                            _tmpServingCount = _stmt.getLong(_columnIndexOfServingCount).toInt()
                            val _tmpNutritions: RecipeNutritionsModel
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfNutritions)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfNutritions)
                            }
                            // A NULL column is passed on to the converter as null rather than
                            // skipped, so how a missing value decodes is decided by stringToNutri,
                            // stringToList and stringToFood.
                            _tmpNutritions = nutritionTypeConverter.stringToNutri(_tmp)
                            val _tmpSteps: List<String>
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfSteps)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSteps)
                            }
                            _tmpSteps = stringTypeConverter.stringToList(_tmp_1)
                            val _tmpFoods: List<RecipeFoodModel>
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfFoods)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfFoods)
                            }
                            _tmpFoods = foodTypeConverter.stringToFood(_tmp_2)
                            val _tmpVersion: Long
                            _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
                            val _tmpDeleted: Int
                            _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                            val _tmpMyorder: Int
                            _tmpMyorder = _stmt.getLong(_columnIndexOfMyorder).toInt()
                            val _tmpLanguage: String?
                            if (_stmt.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null
                            } else {
                                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                            }
                            // RecipeModel is built with its no-argument constructor and filled
                            // through its property setters inside apply.
                            _item = RecipeModel().apply { 
                                recipe_id = _tmpRecipeId
                                recipe_name = _tmpRecipeName
                                recipe_desc = _tmpRecipeDesc
                                source_type = _tmpSourceType
                                image_url = _tmpImageUrl
                                cost_minutes = _tmpCostMinutes
                                // The three tag columns are decoded here from the raw strings read
                                // above. nutritions, steps and foods were decoded before the
                                // apply. Both paths use the same converter instances.
                                period_tags = stringTypeConverter.stringToList(_tmpPeriodTags)
                                nutrition_tags = stringTypeConverter.stringToList(_tmpNutritionTags)
                                classified_tags = stringTypeConverter.stringToList(_tmpClassifiedTags)
                                serving_count = _tmpServingCount
                                nutritions = _tmpNutritions
                                steps = _tmpSteps
                                foods = _tmpFoods
                                version = _tmpVersion
                                deleted = _tmpDeleted
                                myorder = _tmpMyorder
                                language = _tmpLanguage
                            }
                            _result.add(_item)
                        }
                        // Rows come back in the order SQLite yields them, since there is no ORDER
                        // BY; myorder is loaded but not used to sort.
                        _result
                    }
                }
            }
            
    
            /**
             * Removes every row and returns how many were removed, which is 0 for an empty table.
             */
            override suspend fun deleteAll(): Int {
                val _sql = "delete from table_recipe"
                return performSuspending(__db, false, true) { _connection ->
                    _connection.prepare(_sql).use { _stmt ->
                        _stmt.step()
                        // The count is taken on the same connection straight after the DELETE, so
                        // it covers only this statement's rows.
                        getTotalChangedRows(_connection)
                    }
                }
            }
            
    
            /**
             * Returns the first row whose recipe_id equals id and throws if there is none, so
             * callers must know the id exists or catch the error. It uses a read-only connection
             * inside a transaction.
             */
            override suspend fun getRecipeById(id: Long): RecipeModel {
                val _sql = "SELECT * FROM table_recipe WHERE recipe_id = ?"
                return performSuspending(__db, true, true) { _connection ->
                    _connection.prepare(_sql).use { _stmt ->
                        var _argIndex = 1
                        // The id is bound before the first step, because stepping runs the query
                        // with the bound value.
                        _stmt.bindLong(_argIndex, id)
                        val _columnIndexOfRecipeId = getColumnIndexOrThrow(_stmt, "recipe_id")
                        val _columnIndexOfRecipeName = getColumnIndexOrThrow(_stmt, "recipe_name")
                        val _columnIndexOfRecipeDesc = getColumnIndexOrThrow(_stmt, "recipe_desc")
                        val _columnIndexOfSourceType = getColumnIndexOrThrow(_stmt, "source_type")
                        val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "image_url")
                        val _columnIndexOfCostMinutes = getColumnIndexOrThrow(_stmt, "cost_minutes")
                        val _columnIndexOfPeriodTags = getColumnIndexOrThrow(_stmt, "period_tags")
                        val _columnIndexOfNutritionTags = getColumnIndexOrThrow(_stmt, "nutrition_tags")
                        val _columnIndexOfClassifiedTags = getColumnIndexOrThrow(_stmt, "classified_tags")
                        val _columnIndexOfServingCount = getColumnIndexOrThrow(_stmt, "serving_count")
                        val _columnIndexOfNutritions = getColumnIndexOrThrow(_stmt, "nutritions")
                        val _columnIndexOfSteps = getColumnIndexOrThrow(_stmt, "steps")
                        val _columnIndexOfFoods = getColumnIndexOrThrow(_stmt, "foods")
                        val _columnIndexOfVersion = getColumnIndexOrThrow(_stmt, "version")
                        val _columnIndexOfDeleted = getColumnIndexOrThrow(_stmt, "deleted")
                        val _columnIndexOfMyorder = getColumnIndexOrThrow(_stmt, "myorder")
                        val _columnIndexOfLanguage = getColumnIndexOrThrow(_stmt, "language")
                        val _result: RecipeModel
                        // Only one step is taken, so if several rows shared this id, only the
                        // first would be read.
                        if (_stmt.step()) {
                            val _tmpRecipeId: Long
                            _tmpRecipeId = _stmt.getLong(_columnIndexOfRecipeId)
                            val _tmpRecipeName: String?
                            if (_stmt.isNull(_columnIndexOfRecipeName)) {
                                _tmpRecipeName = null
                            } else {
                                _tmpRecipeName = _stmt.getText(_columnIndexOfRecipeName)
                            }
                            val _tmpRecipeDesc: String?
                            if (_stmt.isNull(_columnIndexOfRecipeDesc)) {
                                _tmpRecipeDesc = null
                            } else {
                                _tmpRecipeDesc = _stmt.getText(_columnIndexOfRecipeDesc)
                            }
                            val _tmpSourceType: Int
                            _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                            val _tmpImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                            }
                            val _tmpCostMinutes: Int
                            _tmpCostMinutes = _stmt.getLong(_columnIndexOfCostMinutes).toInt()
                            val _tmpPeriodTags: String?
                            if (_stmt.isNull(_columnIndexOfPeriodTags)) {
                                _tmpPeriodTags = null
                            } else {
                                _tmpPeriodTags = _stmt.getText(_columnIndexOfPeriodTags)
                            }
                            val _tmpNutritionTags: String?
                            if (_stmt.isNull(_columnIndexOfNutritionTags)) {
                                _tmpNutritionTags = null
                            } else {
                                _tmpNutritionTags = _stmt.getText(_columnIndexOfNutritionTags)
                            }
                            val _tmpClassifiedTags: String?
                            if (_stmt.isNull(_columnIndexOfClassifiedTags)) {
                                _tmpClassifiedTags = null
                            } else {
                                _tmpClassifiedTags = _stmt.getText(_columnIndexOfClassifiedTags)
                            }
                            val _tmpServingCount: Int
                            _tmpServingCount = _stmt.getLong(_columnIndexOfServingCount).toInt()
                            val _tmpNutritions: RecipeNutritionsModel
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfNutritions)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfNutritions)
                            }
                            _tmpNutritions = nutritionTypeConverter.stringToNutri(_tmp)
                            val _tmpSteps: List<String>
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfSteps)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSteps)
                            }
                            _tmpSteps = stringTypeConverter.stringToList(_tmp_1)
                            val _tmpFoods: List<RecipeFoodModel>
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfFoods)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfFoods)
                            }
                            _tmpFoods = foodTypeConverter.stringToFood(_tmp_2)
                            val _tmpVersion: Long
                            _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
                            val _tmpDeleted: Int
                            _tmpDeleted = _stmt.getLong(_columnIndexOfDeleted).toInt()
                            val _tmpMyorder: Int
                            _tmpMyorder = _stmt.getLong(_columnIndexOfMyorder).toInt()
                            val _tmpLanguage: String?
                            if (_stmt.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null
                            } else {
                                _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                            }
                            _result = RecipeModel().apply { 
                                recipe_id = _tmpRecipeId
                                recipe_name = _tmpRecipeName
                                recipe_desc = _tmpRecipeDesc
                                source_type = _tmpSourceType
                                image_url = _tmpImageUrl
                                cost_minutes = _tmpCostMinutes
                                period_tags = stringTypeConverter.stringToList(_tmpPeriodTags)
                                nutrition_tags = stringTypeConverter.stringToList(_tmpNutritionTags)
                                classified_tags = stringTypeConverter.stringToList(_tmpClassifiedTags)
                                serving_count = _tmpServingCount
                                nutritions = _tmpNutritions
                                steps = _tmpSteps
                                foods = _tmpFoods
                                version = _tmpVersion
                                deleted = _tmpDeleted
                                myorder = _tmpMyorder
                                language = _tmpLanguage
                            }
                        } else {
                            // error throws IllegalStateException with this message, so no
                            // RecipeModel is returned for a missing id.
                            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel>.")
                        }
                        // The value is returned from use, which closes the statement, and then
                        // from performSuspending.
                        _result
                    }
                }
            }
            
    /**
     * runUpdateRecipe needs a DAO only to reach its private update adapter. runDeleteAll prepares
     * the same DELETE as deleteAll on whatever connection it is given, so its caller must supply a
     * writable one.
     */
    companion object {
        /**
         * Returns an empty list, so this class declares no converters for Room to supply from
         * outside; the three it uses are created in its own fields.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /** updateRecipe's write on its connection: the number of rows changed. */
        fun runUpdateRecipe(dao: RecipeDao_Impl, entity: RecipeModel, connection: SQLiteConnection): Int =
            dao.__updateAdapterOfRecipeModel.handle(connection, entity)

        /** deleteAll's delete on its connection: the number of rows removed. */
        @JvmStatic
        fun runDeleteAll(connection: SQLiteConnection): Int =
            connection.prepare("delete from table_recipe").use { _stmt -> _stmt.step(); getTotalChangedRows(connection) }
    }
}
