/*
 * Runs the action-intro lookup on a SQLiteConnection it receives through invoke. It maps the first
 * matching row into a TrainActionI18NModel, or returns null when no row matches. Plain columns are
 * copied directly, while the lottie, equipment, parts and videos columns hold JSON that is decoded
 * with the Gson instance of the DAO's TrainDatabaseConverters. Each JSON column has its own rule
 * for empty, null or unparsable text, so intros stored before a column existed still load with an
 * empty list or a null map. The prepared statement is closed on every path, including the early
 * null return and any thrown exception.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.util.SQLiteStatementUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galsatro.forlazy.features.train.model.TrainActionI18NModel;
import com.yandex.div2.fa;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.chain.EmptyList;
import kotlin.Result;

/**
 * The constructor captures the two bind arguments and the DAO whose converters supply Gson, so
 * invoke can run later whenever the caller hands it a connection.
 */
public final class TrainActionIntroQuery implements Function1 {
   public final String actionId;
   public final String langCode;
   public final TrainActionIntroDao_Impl context;

   public TrainActionIntroQuery(String actionId, String langCode, TrainActionIntroDao_Impl context) {
      this.actionId = actionId;
      this.langCode = langCode;
      this.context = context;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteStatement statement = ((SQLiteConnection) connection)
            .prepare("SELECT * FROM train_action_intro_i18n WHERE actionId = ? AND langCode = ?");
      try {
         statement.bindText(1, actionId);
         statement.bindText(2, langCode);
         // Column indices are resolved by name before stepping, so a missing column throws here
         // even when no row matches.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int actionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionId");
         int langCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "langCode");
         int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
         int titleI18nIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleI18n");
         int introIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intro");
         int introI18nIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "introI18n");
         int lottieIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lottie");
         int caloriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calories");
         int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
         int equipmentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "equipment");
         int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
         int videosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videos");
         // Only the first row is read; the unique (actionId, langCode) index allows at most one
         // row anyway.
         if (!statement.step()) {
            return null;
         }
         TrainActionI18NModel model = new TrainActionI18NModel();
         model.setId(statement.getLong(idIndex));
         model.actionId = statement.getText(actionIdIndex);
         model.langCode = statement.getText(langCodeIndex);
         model.title = statement.getText(titleIndex);
         model.titleI18n = statement.getText(titleI18nIndex);
         model.intro = statement.getText(introIndex);
         model.introI18n = statement.getText(introI18nIndex);
         String lottieJson;
         if (statement.isNull(lottieIndex)) {
            lottieJson = null;
         } else {
            lottieJson = statement.getText(lottieIndex);
         }
         TrainDatabaseConverters converters = context.converters;
         Gson gson = converters.gson;
         // An unparsable lottie map is stored as null instead of failing the query
         Object lottieResult;
         try {
            lottieResult = lottieJson == null ? null
                  : (Map) gson.fromJson(lottieJson, new TrainDatabaseConverters.MapTypeToken().getType());
         } catch (Throwable e) {
            lottieResult = fa.e(e);
         }
         // Any value that is a Result.Failure is replaced with null, and a successful parse passes
         // through as the Map.
         model.lottie = (Map) ((lottieResult instanceof Result.Failure) ? null : lottieResult);
         model.calories = statement.getDouble(caloriesIndex);
         model.duration = (int) statement.getLong(durationIndex);
         // Migration 5 to 6 gave equipment a default of an empty string, so older rows hit the
         // empty check and become EmptyList without reaching Gson.
         String equipmentJson = statement.getText(equipmentIndex);
         model.equipment = equipmentJson != null && equipmentJson.length() != 0
               ? (List) gson.fromJson(equipmentJson, new EquipmentListTypeToken().getType())
               : EmptyList.INSTANCE;
         String partsJson;
         if (statement.isNull(partsIndex)) {
            partsJson = null;
         } else {
            partsJson = statement.getText(partsIndex);
         }
         List parts;
         // There is no empty-string check here. For the '' default, Gson's fromJson returns null
         // on empty input, and that null falls back to EmptyList.
         if (partsJson == null || (parts = (List) gson.fromJson(partsJson, new PartListTypeToken().getType())) == null) {
            parts = EmptyList.INSTANCE;
         }
         model.parts = parts;
         String videosJson = statement.getText(videosIndex);
         List videos;
         try {
            // Traced outcomes: null or blank text gives EmptyList, and the '[]' default from
            // migration8To9 parses to an empty list. Valid JSON gives its list, and malformed JSON
            // is printed and also gives EmptyList.
            if (videosJson != null) {
               if (StringsKt.isBlank(videosJson)) {
                  videosJson = null;
               }
               if (videosJson != null) {
                  videos = (List) gson.fromJson(videosJson, new VideoListTypeToken().getType());
                  if (videos == null) {
                     videos = EmptyList.INSTANCE;
                  }
               } else {
                  videos = EmptyList.INSTANCE;
               }
            } else {
               videos = EmptyList.INSTANCE;
            }
         } catch (JsonSyntaxException e) {
            e.printStackTrace();
            videos = EmptyList.INSTANCE;
         }
         model.videos = videos;
         return model;
      } finally {
         statement.close();
      }
   }
}
