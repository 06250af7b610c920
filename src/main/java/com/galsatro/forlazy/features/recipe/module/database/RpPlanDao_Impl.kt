/*
 * Stores and reads recipe plans in table_recipe_plan through Room, mapping each RecipePlanModel to
 * thirteen columns in one fixed order that the insert binder, update binder and both row readers
 * must keep in step. Writes go through two adapters built once in init, while reads and deletes
 * prepare a statement per call and close it in finally. Every method runs its work inside
 * performSuspending on the given RoomDatabase, and all but getAllPlan ask for a transaction. The
 * plan-day list rls is kept as text, turned into a string and back by one shared
 * PlanTypeConverter.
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
import com.galsatro.forlazy.features.recipe.module.database.convert.PlanTypeConverter
import com.galsatro.forlazy.features.recipe.module.database.model.PlanDayModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase whose connections every method here borrows through performSuspending;
 * the adapters bind against whatever connection each call hands them.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class RpPlanDao_Impl public constructor(
    __db: RoomDatabase,
  ) : RpPlanDao {
    /**
     * One instance serves both adapters and both readers, so rls text written here is parsed back
     * by the same converter that produced it.
     */
    private val planTypeConverter: PlanTypeConverter = PlanTypeConverter()

    private val db: RoomDatabase

    private val insertAdapterOfRecipePlanModel: EntityInsertAdapter<RecipePlanModel>

    internal val updateAdapterOfRecipePlanModel: EntityDeleteOrUpdateAdapter<RecipePlanModel>
    init {
        this.db = __db
        // nullif(?, 0) makes an entity whose id is still 0 reach SQLite as NULL rather than 0;
        // with OR REPLACE, a row that clashes on a unique key is deleted first and the new one
        // takes its place.
        this.insertAdapterOfRecipePlanModel = object : EntityInsertAdapter<RecipePlanModel>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `table_recipe_plan` (`id`,`pid`,`pn`,`pd`,`st`,`cvi`,`tdy`,`ver`,`del`,`ord`,`unlockTime`,`rls`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

          // Bind positions 1 to 13 follow the column list in createQuery; each nullable string
          // gets bindNull so a null field is stored as SQL NULL, not as text.
          protected override fun bind(statement: SQLiteStatement, entity: RecipePlanModel) {
            statement.bindLong(1, entity.id.toLong())
            val _tmpPid: String? = entity.pid
            if (_tmpPid == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmpPid)
            }
            val _tmpPlanName: String? = entity.pn
            if (_tmpPlanName == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmpPlanName)
            }
            val _tmpPlanDesc: String? = entity.pd
            if (_tmpPlanDesc == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmpPlanDesc)
            }
            val _tmpStatus: String? = entity.st
            if (_tmpStatus == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpStatus)
            }
            val _tmpCoverImage: String? = entity.cvi
            if (_tmpCoverImage == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpCoverImage)
            }
            // Int fields widen to Long for bindLong, while ver and unlockTime are already Long and
            // go in unchanged.
            statement.bindLong(7, entity.tdy.toLong())
            statement.bindLong(8, entity.ver)
            statement.bindLong(9, entity.del.toLong())
            statement.bindLong(10, entity.ord.toLong())
            statement.bindLong(11, entity.unlockTime)
            // rls is serialised to one text value; when the converter returns null the column is
            // written as NULL.
            val _tmpRls: List<PlanDayModel>? = entity.rls
            val _tmpDays: String? = planTypeConverter.planToString(_tmpRls)
            if (_tmpDays == null) {
              statement.bindNull(12)
            } else {
              statement.bindText(12, _tmpDays)
            }
            val _tmpLanguage: String? = entity.language
            if (_tmpLanguage == null) {
              statement.bindNull(13)
            } else {
              statement.bindText(13, _tmpLanguage)
            }
          }
        }
        // UPDATE OR ABORT rewrites all thirteen columns of the row whose id matches; the id is
        // bound both as the new value at 1 and as the key at 14, so it never changes, and no
        // matching row means 0 changed rows rather than an error.
        this.updateAdapterOfRecipePlanModel = object : EntityDeleteOrUpdateAdapter<RecipePlanModel>() {
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `table_recipe_plan` SET `id` = ?,`pid` = ?,`pn` = ?,`pd` = ?,`st` = ?,`cvi` = ?,`tdy` = ?,`ver` = ?,`del` = ?,`ord` = ?,`unlockTime` = ?,`rls` = ?,`language` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: RecipePlanModel) {
            statement.bindLong(1, entity.id.toLong())
            val _tmpPid: String? = entity.pid
            if (_tmpPid == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmpPid)
            }
            val _tmpPlanName: String? = entity.pn
            if (_tmpPlanName == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmpPlanName)
            }
            val _tmpPlanDesc: String? = entity.pd
            if (_tmpPlanDesc == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmpPlanDesc)
            }
            val _tmpStatus: String? = entity.st
            if (_tmpStatus == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpStatus)
            }
            val _tmpCoverImage: String? = entity.cvi
            if (_tmpCoverImage == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpCoverImage)
            }
            statement.bindLong(7, entity.tdy.toLong())
            statement.bindLong(8, entity.ver)
            statement.bindLong(9, entity.del.toLong())
            statement.bindLong(10, entity.ord.toLong())
            statement.bindLong(11, entity.unlockTime)
            val _tmpRls: List<PlanDayModel>? = entity.rls
            val _tmpDays: String? = planTypeConverter.planToString(_tmpRls)
            if (_tmpDays == null) {
              statement.bindNull(12)
            } else {
              statement.bindText(12, _tmpDays)
            }
            val _tmpLanguage: String? = entity.language
            if (_tmpLanguage == null) {
              statement.bindNull(13)
            } else {
              statement.bindText(13, _tmpLanguage)
            }
            // Binds the WHERE key, which must stay at position 14 to match the query text.
            statement.bindLong(14, entity.id.toLong())
          }
        }
    }

    /**
     * Inserts the whole list in one write transaction and returns the row id SQLite reports for
     * each entity, in the same order as the input.
     */
    public override suspend fun insertPlanData(plans: List<RecipePlanModel>): List<Long> =
        performSuspending(db, false, true) { _connection ->
      insertAdapterOfRecipePlanModel.insertAndReturnIdsList(_connection, plans)
    }

    /**
     * Returns the changed-row count from handle, that is the number of rows whose id equals
     * model.id, and 0 when none does.
     */
    public override suspend fun updatePlan(model: RecipePlanModel): Int = performSuspending(db, false, true) {
        _connection ->
      val _result: Int = updateAdapterOfRecipePlanModel.handle(_connection, model)
      _result
    }

    /**
     * Looks up by pid, not by id; if several rows share the pid only the first one step() reaches
     * is returned, and no match gives null.
     */
    public override suspend fun getPlanById(pid: String): RecipePlanModel? {
      val _sql: String = "SELECT * FROM table_recipe_plan WHERE pid = ?"
      return performSuspending(db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // pid is bound as text; rows whose pid is NULL never satisfy pid = ?, so they cannot be
          // found this way.
          _stmt.bindText(_argIndex, pid)
          // Indexes come by name from the SELECT * result, so the table's column order does not
          // matter; a missing column throws before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
          val _columnIndexOfPlanName: Int = getColumnIndexOrThrow(_stmt, "pn")
          val _columnIndexOfPlanDesc: Int = getColumnIndexOrThrow(_stmt, "pd")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "st")
          val _columnIndexOfCoverImage: Int = getColumnIndexOrThrow(_stmt, "cvi")
          val _columnIndexOfTotalDays: Int = getColumnIndexOrThrow(_stmt, "tdy")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "ver")
          val _columnIndexOfDel: Int = getColumnIndexOrThrow(_stmt, "del")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "ord")
          val _columnIndexOfUnlockTime: Int = getColumnIndexOrThrow(_stmt, "unlockTime")
          val _columnIndexOfDays: Int = getColumnIndexOrThrow(_stmt, "rls")
          val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
          val _result: RecipePlanModel?
          if (_stmt.step()) {
            _result = RecipePlanModel()
            // The INTEGER value is narrowed with toInt(), so a stored number outside Int range
            // wraps instead of failing; the same holds for tdy, del and ord.
            _result.id = _stmt.getLong(_columnIndexOfId).toInt()
            if (_stmt.isNull(_columnIndexOfPid)) {
              _result.pid = null
            } else {
              _result.pid = _stmt.getText(_columnIndexOfPid)
            }
            if (_stmt.isNull(_columnIndexOfPlanName)) {
              _result.pn = null
            } else {
              _result.pn = _stmt.getText(_columnIndexOfPlanName)
            }
            if (_stmt.isNull(_columnIndexOfPlanDesc)) {
              _result.pd = null
            } else {
              _result.pd = _stmt.getText(_columnIndexOfPlanDesc)
            }
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _result.st = null
            } else {
              _result.st = _stmt.getText(_columnIndexOfStatus)
            }
            if (_stmt.isNull(_columnIndexOfCoverImage)) {
              _result.cvi = null
            } else {
              _result.cvi = _stmt.getText(_columnIndexOfCoverImage)
            }
            _result.tdy = _stmt.getLong(_columnIndexOfTotalDays).toInt()
            _result.ver = _stmt.getLong(_columnIndexOfVersion)
            _result.del = _stmt.getLong(_columnIndexOfDel).toInt()
            _result.ord = _stmt.getLong(_columnIndexOfOrder).toInt()
            _result.unlockTime = _stmt.getLong(_columnIndexOfUnlockTime)
            // A NULL rls is passed on as null instead of being skipped, so stringToPlan decides
            // what the field holds when the column is empty.
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDays)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDays)
            }
            _result.rls = planTypeConverter.stringToPlan(_tmp)
            if (_stmt.isNull(_columnIndexOfLanguage)) {
              _result.language = null
            } else {
              _result.language = _stmt.getText(_columnIndexOfLanguage)
            }
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }

    /**
     * No match gives an empty list.
     */
    public override suspend fun getAllPlan(language: String): List<RecipePlanModel> {
      // Runs read-only without a transaction, the third argument being false, unlike getPlanById;
      // each row is mapped exactly as there.
      val _sql: String = "SELECT * FROM table_recipe_plan WHERE language=?"
      return performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // A row whose language is NULL never satisfies language=?, so such plans are left out of
          // every result.
          _stmt.bindText(_argIndex, language)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
          val _columnIndexOfPlanName: Int = getColumnIndexOrThrow(_stmt, "pn")
          val _columnIndexOfPlanDesc: Int = getColumnIndexOrThrow(_stmt, "pd")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "st")
          val _columnIndexOfCoverImage: Int = getColumnIndexOrThrow(_stmt, "cvi")
          val _columnIndexOfTotalDays: Int = getColumnIndexOrThrow(_stmt, "tdy")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "ver")
          val _columnIndexOfDel: Int = getColumnIndexOrThrow(_stmt, "del")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "ord")
          val _columnIndexOfUnlockTime: Int = getColumnIndexOrThrow(_stmt, "unlockTime")
          val _columnIndexOfDays: Int = getColumnIndexOrThrow(_stmt, "rls")
          val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
          val _result: MutableList<RecipePlanModel> = mutableListOf()
          // Each step() yields one row and the loop ends when it returns false; with no ORDER BY
          // the rows come back in whatever order SQLite scans them.
          while (_stmt.step()) {
            val _item: RecipePlanModel
            _item = RecipePlanModel()
            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
            if (_stmt.isNull(_columnIndexOfPid)) {
              _item.pid = null
            } else {
              _item.pid = _stmt.getText(_columnIndexOfPid)
            }
            if (_stmt.isNull(_columnIndexOfPlanName)) {
              _item.pn = null
            } else {
              _item.pn = _stmt.getText(_columnIndexOfPlanName)
            }
            if (_stmt.isNull(_columnIndexOfPlanDesc)) {
              _item.pd = null
            } else {
              _item.pd = _stmt.getText(_columnIndexOfPlanDesc)
            }
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _item.st = null
            } else {
              _item.st = _stmt.getText(_columnIndexOfStatus)
            }
            if (_stmt.isNull(_columnIndexOfCoverImage)) {
              _item.cvi = null
            } else {
              _item.cvi = _stmt.getText(_columnIndexOfCoverImage)
            }
            _item.tdy = _stmt.getLong(_columnIndexOfTotalDays).toInt()
            _item.ver = _stmt.getLong(_columnIndexOfVersion)
            _item.del = _stmt.getLong(_columnIndexOfDel).toInt()
            _item.ord = _stmt.getLong(_columnIndexOfOrder).toInt()
            _item.unlockTime = _stmt.getLong(_columnIndexOfUnlockTime)
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDays)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDays)
            }
            _item.rls = planTypeConverter.stringToPlan(_tmp)
            if (_stmt.isNull(_columnIndexOfLanguage)) {
              _item.language = null
            } else {
              _item.language = _stmt.getText(_columnIndexOfLanguage)
            }
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }

    /**
     * Deletes every row and returns how many went; for a table holding 5 plans the result is 5.
     */
    public override suspend fun deleteAll(): Int {
      val _sql: String = "delete from table_recipe_plan"
      return performSuspending(db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Must run before getTotalChangedRows, which reports the changes made by the latest
          // statement on this same connection.
          _stmt.step()
          getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
      }
    }

    /**
     * Removes all rows carrying this pid and returns nothing, so a pid with no rows passes
     * silently.
     */
    public override suspend fun deletePlanById(pid: String) {
      val _sql: String = "delete from table_recipe_plan WHERE pid = ?"
      return performSuspending(db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, pid)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }

    /**
     * The IN list needs one placeholder per id, so the SQL text is rebuilt on each call: three ids
     * give delete from table_recipe_plan WHERE pid IN (?,?,?).
     */
    public override suspend fun deletePlansByIds(ids: List<String>) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("delete from table_recipe_plan WHERE pid IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // The prebuilt SQL and the ids go to the companion helper inside one write transaction.
      return performSuspending(db, false, true) { _connection ->
        deletePlansByIdsInTx(_sql, ids, _connection)
      }
    }

    public companion object {
      /**
       * Empty because PlanTypeConverter is created by this class in its own field rather than
       * supplied from outside.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()

      /** deletePlansByIds' statement on its connection, one bound id a placeholder. */
      public fun deletePlansByIdsInTx(_sql: String, ids: List<String?>, _connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Indices start at 1 and rise by one per id, matching the placeholder count the caller
          // built from ids.size; a null entry throws at !! before step() runs.
          var _argIndex: Int = 1
          for (_item: String? in ids) {
            _stmt.bindText(_argIndex, _item!!)
            _argIndex++
          }
          // A single step() carries out the whole DELETE, and its result is not read.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
}
