/*
 * Reads and writes rows of table_record_daily through Room's connection API. Each row holds an id,
 * a date and lang pair, and kcal, carb, protein and fat columns for four meals. Each suspend
 * method hands a lambda to performSuspending, which supplies a connection on db and runs a
 * companion helper on it. The helper prepares SQL, binds arguments, steps the statement and maps
 * columns onto a fresh RecordDailyModel. Writes go through two adapters built once in init and
 * reused by every call: insertion replaces any row with the same id, and update rewrites the row
 * whose id matches.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel
import kotlin.reflect.KClass

/**
 * The only state is db and the two adapters fixed in init. Each public method is a suspend
 * function that runs no SQL itself and instead forwards a connection to a companion helper.
 */
@Suppress("DEPRECATION")
class RpRecordHistoryDao_Impl(
    private val db: RoomDatabase,
) : RpRecordHistoryDao {

    /**
     * Built once in init and reused for every saveRecordData call; it holds the INSERT text and
     * the mapping of a model onto its 19 placeholders.
     */
    private val insertAdapter: EntityInsertAdapter<RecordDailyModel>
    /**
     * Built once in init and reused for every updateRecord call; its bind writes 20 arguments, and
     * the last one is the id used in the WHERE clause.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<RecordDailyModel>

    init {
        this.insertAdapter = object : EntityInsertAdapter<RecordDailyModel>() {
            protected override fun createQuery(): String {
                // nullif turns a bound id of 0 into NULL, so a model whose id is still 0 stores
                // NULL for id, which lets an integer primary key column take a new value. OR
                // REPLACE makes a model with an existing id, say 7, replace row 7 instead of
                // failing on the key.
                return "INSERT OR REPLACE INTO `table_record_daily` (`id`,`date`,`lang`,`bkfast_kcal`,`bkfast_carb`,`bkfast_protein`,`bkfast_fat`,`lunch_kcal`,`lunch_carb`,`lunch_protein`,`lunch_fat`,`diner_kcal`,`diner_carb`,`diner_protein`,`diner_fat`,`snack_kcal`,`snack_carb`,`snack_protein`,`snack_fat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, model: RecordDailyModel) {
                // Placeholder positions follow the column list in createQuery, so adding or
                // reordering a column means changing the SQL and every index below together.
                statement.bindLong(1, model.id.toLong())
                val date = model.date
                // A null date or lang is stored as SQL NULL rather than as text, and the readers
                // map NULL back to null.
                if (date == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, date)
                }
                val lang = model.lang
                if (lang == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, lang)
                }
                // Positions 4 to 19 take the sixteen meal figures in the order bkfast, lunch,
                // diner, snack, each as kcal, carb, protein, fat.
                statement.bindDouble(4, model.bkfast_kcal)
                statement.bindDouble(5, model.bkfast_carb)
                statement.bindDouble(6, model.bkfast_protein)
                statement.bindDouble(7, model.bkfast_fat)
                statement.bindDouble(8, model.lunch_kcal)
                statement.bindDouble(9, model.lunch_carb)
                statement.bindDouble(10, model.lunch_protein)
                statement.bindDouble(11, model.lunch_fat)
                statement.bindDouble(12, model.diner_kcal)
                statement.bindDouble(13, model.diner_carb)
                statement.bindDouble(14, model.diner_protein)
                statement.bindDouble(15, model.diner_fat)
                statement.bindDouble(16, model.snack_kcal)
                statement.bindDouble(17, model.snack_carb)
                statement.bindDouble(18, model.snack_protein)
                statement.bindDouble(19, model.snack_fat)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<RecordDailyModel>() {
            protected override fun createQuery(): String {
                // The SET list also rewrites id, and it is bound to the same value as the WHERE
                // key, so the key never moves. OR ABORT makes a constraint failure abort this
                // statement and surface as an exception.
                return "UPDATE OR ABORT `table_record_daily` SET `id` = ?,`date` = ?,`lang` = ?,`bkfast_kcal` = ?,`bkfast_carb` = ?,`bkfast_protein` = ?,`bkfast_fat` = ?,`lunch_kcal` = ?,`lunch_carb` = ?,`lunch_protein` = ?,`lunch_fat` = ?,`diner_kcal` = ?,`diner_carb` = ?,`diner_protein` = ?,`diner_fat` = ?,`snack_kcal` = ?,`snack_carb` = ?,`snack_protein` = ?,`snack_fat` = ? WHERE `id` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, model: RecordDailyModel) {
                // Positions 1 to 19 match the insert binding exactly. Position 20 is the extra
                // WHERE argument, so a model with id 12 both filters on 12 and writes back 12.
                statement.bindLong(1, model.id.toLong())
                val date = model.date
                if (date == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, date)
                }
                val lang = model.lang
                if (lang == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, lang)
                }
                statement.bindDouble(4, model.bkfast_kcal)
                statement.bindDouble(5, model.bkfast_carb)
                statement.bindDouble(6, model.bkfast_protein)
                statement.bindDouble(7, model.bkfast_fat)
                statement.bindDouble(8, model.lunch_kcal)
                statement.bindDouble(9, model.lunch_carb)
                statement.bindDouble(10, model.lunch_protein)
                statement.bindDouble(11, model.lunch_fat)
                statement.bindDouble(12, model.diner_kcal)
                statement.bindDouble(13, model.diner_carb)
                statement.bindDouble(14, model.diner_protein)
                statement.bindDouble(15, model.diner_fat)
                statement.bindDouble(16, model.snack_kcal)
                statement.bindDouble(17, model.snack_carb)
                statement.bindDouble(18, model.snack_protein)
                statement.bindDouble(19, model.snack_fat)
                // WHERE clause key
                statement.bindLong(20, model.id.toLong())
            }
        }
    }

    /**
     * The second argument true marks the work read-only, and the third false runs it outside a
     * transaction. Returns every row in whatever order SQLite steps them, or an empty list when
     * the table is empty.
     */
    override suspend fun getAllRecords(): List<RecordDailyModel> {
        return performSuspending(
            db,
            true,
            false,
            { connection -> queryAllRecords(connection) }
        )
    }

    /**
     * Read-only and outside a transaction. Returns the first stepped row whose date and lang both
     * equal the arguments, or null when none matches.
     */
    override suspend fun getRecordByDate(
        date: String,
        lang: String,
    ): RecordDailyModel? {
        return performSuspending(
            db,
            true,
            false,
            { connection -> queryRecordByDate(date, lang, connection) }
        )
    }


    /**
     * Unlike the other readers, this runs inside a transaction (third argument true) and never
     * returns null: a missing id ends in the IllegalStateException thrown by performQueryById.
     */
    override suspend fun getRecordById(itemID: Long): RecordDailyModel {
        return performSuspending(
            db,
            true,
            true,
            { connection -> queryRecordById(itemID, connection) }
        )
    }

    /**
     * A write run in a transaction. It passes this so the companion helper can reach the private
     * insertAdapter.
     */
    override suspend fun saveRecordData(data: RecordDailyModel) {
        performSuspending(
            db,
            false,
            true,
            { connection -> insertRecordRow(this, data, connection) }
        )
    }

    /**
     * Returns the number of rows the UPDATE changed, taken from updateAdapter.handle: 0 when no
     * row has data.id and 1 when that row exists.
     */
    override suspend fun updateRecord(data: RecordDailyModel): Int {
        return performSuspending(
            db,
            false,
            true,
            { connection -> updateRecordRow(this, data, connection) }
        )
    }

    companion object {
        /**
         * The list is empty because no column needs a type converter: the adapters and readers use
         * only integer, text and double bindings.
         */
        fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }

        // Blocks run on the connection handed in by performSuspending.
        fun queryRecordByDate(date : String, lang: String, connection : SQLiteConnection) : RecordDailyModel? {
            // performQueryByDate binds the two placeholders in order, date first and lang second.
            val query = "SELECT * FROM table_record_daily WHERE date = ? and lang=?"
            return performQueryByDate(query, date, lang,connection)
        }
        @JvmStatic
        fun queryAllRecords(connection : SQLiteConnection) : List<RecordDailyModel> {
            // There is no WHERE or ORDER BY, so all rows come back in the order SQLite steps them.
            val query = "SELECT * FROM table_record_daily"
            return performQueryAll(query, connection)
        }
        /**
         * Passes id through unchanged; the parameter is a Long, while stored ids are read back
         * into an Int field.
         */
        fun queryRecordById(id : Long, connection : SQLiteConnection) : RecordDailyModel {
            val query = "SELECT * FROM table_record_daily WHERE id = ?"
            return performQueryById(query, id, connection)
        }

        /**
         * Takes the DAO instance explicitly because the adapters are instance fields and these
         * helpers live in the companion object.
         */
        fun updateRecordRow(impl : RpRecordHistoryDao_Impl, data : RecordDailyModel, connection : SQLiteConnection) : Int {
            return performUpdate(impl, data, connection)
        }

        /**
         * Takes the instance for the same reason as updateRecordRow and returns Unit.
         */
        fun insertRecordRow(impl : RpRecordHistoryDao_Impl, data : RecordDailyModel, connection : SQLiteConnection)  {
            return performInsert(impl, data, connection)
        }




        private fun performQueryAll(query : String, connection : SQLiteConnection) : List<RecordDailyModel> {
            // The statement is prepared on the connection passed in and closed in the finally
            // block, so it is released even when a column lookup or a mapping step throws.
            val _stmt = connection.prepare(query)
            try {
                // Column positions are looked up by name once, before stepping, so the loop works
                // whatever order SELECT * returns them in. A missing column throws here before any
                // row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfLang = getColumnIndexOrThrow(_stmt, "lang")
                val _columnIndexOfBkfast_kcal = getColumnIndexOrThrow(_stmt, "bkfast_kcal")
                val _columnIndexOfBkfast_carb = getColumnIndexOrThrow(_stmt, "bkfast_carb")
                val _columnIndexOfBkfast_protein = getColumnIndexOrThrow(_stmt, "bkfast_protein")
                val _columnIndexOfBkfast_fat = getColumnIndexOrThrow(_stmt, "bkfast_fat")
                val _columnIndexOfLunchKcal = getColumnIndexOrThrow(_stmt, "lunch_kcal")
                val _columnIndexOfLunchCarb = getColumnIndexOrThrow(_stmt, "lunch_carb")
                val _columnIndexOfLunchProtein = getColumnIndexOrThrow(_stmt, "lunch_protein")
                val _columnIndexOfLunchFat = getColumnIndexOrThrow(_stmt, "lunch_fat")
                val _columnIndexOfDinerKcal = getColumnIndexOrThrow(_stmt, "diner_kcal")
                val _columnIndexOfDinerCarb = getColumnIndexOrThrow(_stmt, "diner_carb")
                val _columnIndexOfDinerProtein = getColumnIndexOrThrow(_stmt, "diner_protein")
                val _columnIndexOfDinerFat = getColumnIndexOrThrow(_stmt, "diner_fat")
                val _columnIndexOfSnackKcal = getColumnIndexOrThrow(_stmt, "snack_kcal")
                val _columnIndexOfSnackCarb = getColumnIndexOrThrow(_stmt, "snack_carb")
                val _columnIndexOfSnackProtein = getColumnIndexOrThrow(_stmt, "snack_protein")
                val _columnIndexOfSnackFat = getColumnIndexOrThrow(_stmt, "snack_fat")

                // Starts empty, so a table with no rows yields an empty list rather than null.
                val _result: MutableList<RecordDailyModel> = ArrayList()
                // step() advances one row and returns false after the last, so each pass maps
                // exactly one row. A new model is created for each row, so list entries share no
                // state.
                while (_stmt.step()) {
                    val itemEntity : RecordDailyModel
                    itemEntity = RecordDailyModel()
                    val _tmpId : Int
                    // The id column is read as Long and narrowed with toInt to fit model.id, which
                    // keeps only the low 32 bits.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    itemEntity.id = _tmpId
                    // date and lang are the only columns mapped to nullable fields, so only they
                    // are checked with isNull before their text is read.
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        itemEntity.date = null
                    } else {
                        itemEntity.date = _stmt.getText(_columnIndexOfDate)
                    }
                    if (_stmt.isNull(_columnIndexOfLang)) {
                        itemEntity.lang = null
                    } else {
                        itemEntity.lang = _stmt.getText(_columnIndexOfLang)
                    }
                    // getDouble yields 0.0 for a NULL cell, so an empty meal figure maps to 0.0
                    // rather than raising an error.
                    itemEntity.bkfast_kcal = _stmt.getDouble(_columnIndexOfBkfast_kcal)
                    itemEntity.bkfast_carb = _stmt.getDouble(_columnIndexOfBkfast_carb)
                    itemEntity.bkfast_protein = _stmt.getDouble(_columnIndexOfBkfast_protein)
                    itemEntity.bkfast_fat = _stmt.getDouble(_columnIndexOfBkfast_fat)
                    itemEntity.lunch_kcal = _stmt.getDouble(_columnIndexOfLunchKcal)
                    itemEntity.lunch_carb = _stmt.getDouble(_columnIndexOfLunchCarb)
                    itemEntity.lunch_protein = _stmt.getDouble(_columnIndexOfLunchProtein)
                    itemEntity.lunch_fat = _stmt.getDouble(_columnIndexOfLunchFat)
                    itemEntity.diner_kcal = _stmt.getDouble(_columnIndexOfDinerKcal)
                    itemEntity.diner_carb = _stmt.getDouble(_columnIndexOfDinerCarb)
                    itemEntity.diner_protein = _stmt.getDouble(_columnIndexOfDinerProtein)
                    itemEntity.diner_fat = _stmt.getDouble(_columnIndexOfDinerFat)
                    itemEntity.snack_kcal = _stmt.getDouble(_columnIndexOfSnackKcal)
                    itemEntity.snack_carb = _stmt.getDouble(_columnIndexOfSnackCarb)
                    itemEntity.snack_protein = _stmt.getDouble(_columnIndexOfSnackProtein)
                    itemEntity.snack_fat = _stmt.getDouble(_columnIndexOfSnackFat)

                    _result.add(itemEntity)
                }
                return _result
            } finally {
                // The returned list holds plain models with no link to the statement, so closing
                // it here loses nothing.
                _stmt.close()
            }

        }

        /**
         * Follows the same prepare, bind, map and close order as performQueryAll, but reads at
         * most one row and does not allow an empty result.
         */
        private fun performQueryById(query: String, id : Long, connection: SQLiteConnection): RecordDailyModel {
            val _stmt: SQLiteStatement = connection.prepare(query)
            try {

                // The id is bound before the column lookup and the first step; position 1 is the
                // only placeholder in the query.
                _stmt.bindLong(1, id)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfLang = getColumnIndexOrThrow(_stmt, "lang")
                val _columnIndexOfBkfast_kcal = getColumnIndexOrThrow(_stmt, "bkfast_kcal")
                val _columnIndexOfBkfast_carb = getColumnIndexOrThrow(_stmt, "bkfast_carb")
                val _columnIndexOfBkfast_protein = getColumnIndexOrThrow(_stmt, "bkfast_protein")
                val _columnIndexOfBkfast_fat = getColumnIndexOrThrow(_stmt, "bkfast_fat")
                val _columnIndexOfLunchKcal = getColumnIndexOrThrow(_stmt, "lunch_kcal")
                val _columnIndexOfLunchCarb = getColumnIndexOrThrow(_stmt, "lunch_carb")
                val _columnIndexOfLunchProtein = getColumnIndexOrThrow(_stmt, "lunch_protein")
                val _columnIndexOfLunchFat = getColumnIndexOrThrow(_stmt, "lunch_fat")
                val _columnIndexOfDinerKcal = getColumnIndexOrThrow(_stmt, "diner_kcal")
                val _columnIndexOfDinerCarb = getColumnIndexOrThrow(_stmt, "diner_carb")
                val _columnIndexOfDinerProtein = getColumnIndexOrThrow(_stmt, "diner_protein")
                val _columnIndexOfDinerFat = getColumnIndexOrThrow(_stmt, "diner_fat")
                val _columnIndexOfSnackKcal = getColumnIndexOrThrow(_stmt, "snack_kcal")
                val _columnIndexOfSnackCarb = getColumnIndexOrThrow(_stmt, "snack_carb")
                val _columnIndexOfSnackProtein = getColumnIndexOrThrow(_stmt, "snack_protein")
                val _columnIndexOfSnackFat = getColumnIndexOrThrow(_stmt, "snack_fat")

                val _result: RecordDailyModel
                // Only the first row is read. Because id is the lookup key, the query is expected
                // to match at most one row.
                if (_stmt.step()) {
                    val itemEntity : RecordDailyModel
                    itemEntity = RecordDailyModel()
                    val _tmpId : Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    itemEntity.id = _tmpId
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        itemEntity.date = null
                    } else {
                        itemEntity.date = _stmt.getText(_columnIndexOfDate)
                    }
                    if (_stmt.isNull(_columnIndexOfLang)) {
                        itemEntity.lang = null
                    } else {
                        itemEntity.lang = _stmt.getText(_columnIndexOfLang)
                    }
                    itemEntity.bkfast_kcal = _stmt.getDouble(_columnIndexOfBkfast_kcal)
                    itemEntity.bkfast_carb = _stmt.getDouble(_columnIndexOfBkfast_carb)
                    itemEntity.bkfast_protein = _stmt.getDouble(_columnIndexOfBkfast_protein)
                    itemEntity.bkfast_fat = _stmt.getDouble(_columnIndexOfBkfast_fat)
                    itemEntity.lunch_kcal = _stmt.getDouble(_columnIndexOfLunchKcal)
                    itemEntity.lunch_carb = _stmt.getDouble(_columnIndexOfLunchCarb)
                    itemEntity.lunch_protein = _stmt.getDouble(_columnIndexOfLunchProtein)
                    itemEntity.lunch_fat = _stmt.getDouble(_columnIndexOfLunchFat)
                    itemEntity.diner_kcal = _stmt.getDouble(_columnIndexOfDinerKcal)
                    itemEntity.diner_carb = _stmt.getDouble(_columnIndexOfDinerCarb)
                    itemEntity.diner_protein = _stmt.getDouble(_columnIndexOfDinerProtein)
                    itemEntity.diner_fat = _stmt.getDouble(_columnIndexOfDinerFat)
                    itemEntity.snack_kcal = _stmt.getDouble(_columnIndexOfSnackKcal)
                    itemEntity.snack_carb = _stmt.getDouble(_columnIndexOfSnackCarb)
                    itemEntity.snack_protein = _stmt.getDouble(_columnIndexOfSnackProtein)
                    itemEntity.snack_fat = _stmt.getDouble(_columnIndexOfSnackFat)

                    _result = itemEntity
                } else {
                    // An empty result is an error here because the return type is non-null, so
                    // callers that may ask for an absent id need to catch this.
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel>.")
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Works like performQueryById but binds two text arguments and returns null instead of
         * throwing when nothing matches.
         */
        private fun performQueryByDate(query: String, date : String, lang: String, connection: SQLiteConnection): RecordDailyModel? {
            val _stmt: SQLiteStatement = connection.prepare(query)
            try {

                // Both arguments are bound as text. The parameters are non-null, so unlike the
                // adapters this needs no bindNull branch.
                _stmt.bindText(1, date)
                _stmt.bindText(2, lang)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfLang = getColumnIndexOrThrow(_stmt, "lang")
                val _columnIndexOfBkfast_kcal = getColumnIndexOrThrow(_stmt, "bkfast_kcal")
                val _columnIndexOfBkfast_carb = getColumnIndexOrThrow(_stmt, "bkfast_carb")
                val _columnIndexOfBkfast_protein = getColumnIndexOrThrow(_stmt, "bkfast_protein")
                val _columnIndexOfBkfast_fat = getColumnIndexOrThrow(_stmt, "bkfast_fat")
                val _columnIndexOfLunchKcal = getColumnIndexOrThrow(_stmt, "lunch_kcal")
                val _columnIndexOfLunchCarb = getColumnIndexOrThrow(_stmt, "lunch_carb")
                val _columnIndexOfLunchProtein = getColumnIndexOrThrow(_stmt, "lunch_protein")
                val _columnIndexOfLunchFat = getColumnIndexOrThrow(_stmt, "lunch_fat")
                val _columnIndexOfDinerKcal = getColumnIndexOrThrow(_stmt, "diner_kcal")
                val _columnIndexOfDinerCarb = getColumnIndexOrThrow(_stmt, "diner_carb")
                val _columnIndexOfDinerProtein = getColumnIndexOrThrow(_stmt, "diner_protein")
                val _columnIndexOfDinerFat = getColumnIndexOrThrow(_stmt, "diner_fat")
                val _columnIndexOfSnackKcal = getColumnIndexOrThrow(_stmt, "snack_kcal")
                val _columnIndexOfSnackCarb = getColumnIndexOrThrow(_stmt, "snack_carb")
                val _columnIndexOfSnackProtein = getColumnIndexOrThrow(_stmt, "snack_protein")
                val _columnIndexOfSnackFat = getColumnIndexOrThrow(_stmt, "snack_fat")

                // Set on both branches below, so it is null exactly when step() finds no row. If
                // several rows share the date and lang, only the first one stepped is returned and
                // the rest are ignored.
                val _result: RecordDailyModel?
                if (_stmt.step()) {
                    val _entity : RecordDailyModel
                    _entity = RecordDailyModel()
                    val _tmpId : Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    _entity.id = _tmpId
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _entity.date = null
                    } else {
                        _entity.date = _stmt.getText(_columnIndexOfDate)
                    }
                    if (_stmt.isNull(_columnIndexOfLang)) {
                        _entity.lang = null
                    } else {
                        _entity.lang = _stmt.getText(_columnIndexOfLang)
                    }
                    _entity.bkfast_kcal = _stmt.getDouble(_columnIndexOfBkfast_kcal)
                    _entity.bkfast_carb = _stmt.getDouble(_columnIndexOfBkfast_carb)
                    _entity.bkfast_protein = _stmt.getDouble(_columnIndexOfBkfast_protein)
                    _entity.bkfast_fat = _stmt.getDouble(_columnIndexOfBkfast_fat)
                    _entity.lunch_kcal = _stmt.getDouble(_columnIndexOfLunchKcal)
                    _entity.lunch_carb = _stmt.getDouble(_columnIndexOfLunchCarb)
                    _entity.lunch_protein = _stmt.getDouble(_columnIndexOfLunchProtein)
                    _entity.lunch_fat = _stmt.getDouble(_columnIndexOfLunchFat)
                    _entity.diner_kcal = _stmt.getDouble(_columnIndexOfDinerKcal)
                    _entity.diner_carb = _stmt.getDouble(_columnIndexOfDinerCarb)
                    _entity.diner_protein = _stmt.getDouble(_columnIndexOfDinerProtein)
                    _entity.diner_fat = _stmt.getDouble(_columnIndexOfDinerFat)
                    _entity.snack_kcal = _stmt.getDouble(_columnIndexOfSnackKcal)
                    _entity.snack_carb = _stmt.getDouble(_columnIndexOfSnackCarb)
                    _entity.snack_protein = _stmt.getDouble(_columnIndexOfSnackProtein)
                    _entity.snack_fat = _stmt.getDouble(_columnIndexOfSnackFat)

                    _result = _entity
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun performUpdate(impl: RpRecordHistoryDao_Impl, entity: RecordDailyModel, connection: SQLiteConnection): Int {
            // handle binds the model through updateAdapter's bind, runs the UPDATE and returns how
            // many rows it changed.
            return impl.updateAdapter.handle(connection, entity);
        }

        private fun performInsert(impl: RpRecordHistoryDao_Impl, entity: RecordDailyModel, connection: SQLiteConnection) {
            // insert binds the model through insertAdapter's bind and runs the INSERT OR REPLACE;
            // nothing is returned to the caller.
            impl.insertAdapter.insert(connection, entity)
        }
    }

}
