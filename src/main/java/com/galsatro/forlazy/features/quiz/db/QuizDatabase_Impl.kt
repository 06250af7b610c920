package com.galsatro.forlazy.features.quiz.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ArrayObjectCleanup"])
class QuizDatabase_Impl : QuizDatabase() {
  private val _quizAssertionDao: Lazy<QuizAssertionDao> = lazy {
    QuizAssertionDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegateMarker,
        RoomOpenDelegate(1, "cd14e255ca3927b13f13ba1651606981", "18db57bf5f79db9d923b5dbe4d7e2c7a") {
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz_assertion` (`quizId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `langCode` TEXT NOT NULL, `isAttract` INTEGER NOT NULL, `isSplashAttract` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `correctAnswer` TEXT NOT NULL, `userAnswer` TEXT, PRIMARY KEY(`quizId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_assertion_langCode_isAttract` ON `quiz_assertion` (`langCode`, `isAttract`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_assertion_langCode_userAnswer` ON `quiz_assertion` (`langCode`, `userAnswer`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd14e255ca3927b13f13ba1651606981')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `quiz_assertion`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsQuizAssertion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizAssertion.put("quizId", TableInfo.Column("quizId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("langCode", TableInfo.Column("langCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("isAttract", TableInfo.Column("isAttract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("isSplashAttract", TableInfo.Column("isSplashAttract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("difficultyLevel", TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("correctAnswer", TableInfo.Column("correctAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAssertion.put("userAnswer", TableInfo.Column("userAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizAssertion: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesQuizAssertion: MutableSet<Index> = mutableSetOf()
        _indicesQuizAssertion.add(Index("index_quiz_assertion_langCode_isAttract", false, listOf("langCode", "isAttract"), listOf("ASC", "ASC")))
        _indicesQuizAssertion.add(Index("index_quiz_assertion_langCode_userAnswer", false, listOf("langCode", "userAnswer"), listOf("ASC", "ASC")))
        val _infoQuizAssertion: TableInfo = TableInfo("quiz_assertion", _columnsQuizAssertion, _foreignKeysQuizAssertion, _indicesQuizAssertion)
        val _existingQuizAssertion: TableInfo = read(connection, "quiz_assertion")
        if (!_infoQuizAssertion.equals(_existingQuizAssertion)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |quiz_assertion(com.galsatro.forlazy.features.train.model.QuizAssertionModel).
              | Expected:
              |""".trimMargin() + _infoQuizAssertion + """
              |
              | Found:
              |""".trimMargin() + _existingQuizAssertion)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "quiz_assertion")
  }

  public override fun clearAllTables() {
    super.performClear(false, "quiz_assertion")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(QuizAssertionDao::class, emptyList())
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

  public override fun getQuizAssertionDao(): QuizAssertionDao = _quizAssertionDao.value
}
