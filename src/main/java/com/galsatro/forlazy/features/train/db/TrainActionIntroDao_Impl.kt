package com.galsatro.forlazy.features.train.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galsatro.forlazy.features.train.model.TrainActionI18NModel
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import workout.plan.PlanList.Video

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["FunctionName", "UNCHECKED_CAST", "LocalVariableName"])
public class TrainActionIntroDao_Impl(
  __db: RoomDatabase,
) : TrainActionIntroDao {
  private val __converters: TrainDatabaseConverters = TrainDatabaseConverters()

  private val __db: RoomDatabase

  private val __insertAdapterOfTrainActionI18NModel: EntityInsertAdapter<TrainActionI18NModel>

  init {
    this.__db = __db
    this.__insertAdapterOfTrainActionI18NModel = object : EntityInsertAdapter<TrainActionI18NModel>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `train_action_intro_i18n` (`id`,`actionId`,`langCode`,`title`,`titleI18n`,`intro`,`introI18n`,`lottie`,`calories`,`duration`,`equipment`,`parts`,`videos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrainActionI18NModel) {
        statement.bindLong(1, entity.rowId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.videoUrl)
        statement.bindText(6, entity.tip)
        statement.bindText(7, entity.remark)
        val _tmpLottie: Map<Int, String>? = entity.descriptions
        val _tmp_2: String? = try { if (_tmpLottie == null) null else __converters.gson.toJson(_tmpLottie) } catch (e: Throwable){ null }
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        statement.bindDouble(9, entity.calories)
        statement.bindLong(10, entity.duration.toLong())
        val _tmp_3: String = __converters.gson.toJson(entity.intros)
        statement.bindText(11, _tmp_3)
        val _tmpParts: List<String>? = entity.tags
        val _tmp_4: String? = if (_tmpParts == null) null else __converters.gson.toJson(_tmpParts)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
        val _tmpVideos: List<Video> = entity.steps
        val _tmp_5: String = try {
          __converters.gson.toJson(_tmpVideos)
        } catch (e: Exception) {
          e.printStackTrace()
          "[]"
        }
        statement.bindText(13, _tmp_5)
      }
    }
  }

  public override suspend fun insertAll(items: List<TrainActionI18NModel>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTrainActionI18NModel.insert(_connection, items)
  }

  public override suspend fun queryByActionAndLang(actionId: String, lang: String):
      TrainActionI18NModel? {
    val _sql: String = "SELECT * FROM train_action_intro_i18n WHERE actionId = ? AND langCode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, actionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, lang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfLangCode: Int = getColumnIndexOrThrow(_stmt, "langCode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleI18n: Int = getColumnIndexOrThrow(_stmt, "titleI18n")
        val _columnIndexOfIntro: Int = getColumnIndexOrThrow(_stmt, "intro")
        val _columnIndexOfIntroI18n: Int = getColumnIndexOrThrow(_stmt, "introI18n")
        val _columnIndexOfLottie: Int = getColumnIndexOrThrow(_stmt, "lottie")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
        val _columnIndexOfParts: Int = getColumnIndexOrThrow(_stmt, "parts")
        val _columnIndexOfVideos: Int = getColumnIndexOrThrow(_stmt, "videos")
        val _result: TrainActionI18NModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          val _tmpLangCode: String
          _tmpLangCode = _stmt.getText(_columnIndexOfLangCode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleI18n: String
          _tmpTitleI18n = _stmt.getText(_columnIndexOfTitleI18n)
          val _tmpIntro: String
          _tmpIntro = _stmt.getText(_columnIndexOfIntro)
          val _tmpIntroI18n: String
          _tmpIntroI18n = _stmt.getText(_columnIndexOfIntroI18n)
          val _tmpLottieJson: String?
          if (_stmt.isNull(_columnIndexOfLottie)) {
            _tmpLottieJson = null
          } else {
            _tmpLottieJson = _stmt.getText(_columnIndexOfLottie)
          }
          val _tmpLottie: Map<Int, String>? = try {
            if (_tmpLottieJson == null) null else __converters.gson.fromJson<Map<Int, String>>(_tmpLottieJson, IntStringMapTypeToken().type)
          } catch (e: Throwable) {
            null
          }
          val _tmpCalories: Double
          _tmpCalories = _stmt.getDouble(_columnIndexOfCalories)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpEquipmentJson: String
          _tmpEquipmentJson = _stmt.getText(_columnIndexOfEquipment)
          val _tmpEquipment: List<TrainActionI18NModel.IntroItem> =
              __converters.gson.fromJson<List<TrainActionI18NModel.IntroItem>>(_tmpEquipmentJson, I18nListTypeToken().type) ?: emptyList()
          val _tmpPartsJson: String?
          if (_stmt.isNull(_columnIndexOfParts)) {
            _tmpPartsJson = null
          } else {
            _tmpPartsJson = _stmt.getText(_columnIndexOfParts)
          }
          val _tmpParts: List<String>? =
              if (_tmpPartsJson == null) null else __converters.gson.fromJson<List<String>>(_tmpPartsJson, StringListTypeToken().type)
          val _tmpVideosJson: String
          _tmpVideosJson = _stmt.getText(_columnIndexOfVideos)
          val _tmpVideos: List<Video> = try {
            __converters.gson.fromJson<List<Video>>(_tmpVideosJson, ActionDetailListTypeToken().type)
          } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
          }
          _result = TrainActionI18NModel().apply {
            rowId = _tmpId
            name = _tmpActionId
            description = _tmpLangCode
            imageUrl = _tmpTitle
            videoUrl = _tmpTitleI18n
            tip = _tmpIntro
            remark = _tmpIntroI18n
            descriptions = _tmpLottie
            calories = _tmpCalories
            duration = _tmpDuration
            intros = _tmpEquipment
            tags = _tmpParts.orEmpty()
            steps = _tmpVideos
          }
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
