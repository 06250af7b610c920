/*
 * Implements TrainDayDao over Room's connection API, storing TrainDayModel rows in the train_day
 * table. The constructor builds an insert adapter and an update adapter that bind a model's fields
 * to numbered statement parameters. Both adapters and the read path share one converters instance,
 * which turns maps and lists into JSON or text and back. Each public method passes a block to
 * DBUtil.performSuspending, which runs it on a connection and completes the Kotlin continuation.
 * Writes run inside a transaction; the read runs read-only without one.
 */
package com.galsatro.forlazy.features.train.db;

import java.util.Collections;
import kotlin.reflect.KClass;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.features.train.model.TrainActionRecord;
import com.galsatro.forlazy.features.train.model.TrainDayModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public final class TrainDayDaoImpl implements TrainDayDao {
    /**
     * Room database that supplies the connection for every method.
     */
    @NotNull
    public final RoomDatabase database;
    @NotNull
    public final EntityInsertAdapter<TrainDayModel> insertAdapter;
    @NotNull
    public final EntityDeleteOrUpdateAdapter<TrainDayModel> updateAdapter;

    /**
     * A single instance that both adapters and getDaysByPlanId use for every JSON and list
     * conversion.
     */
    @NotNull
    public final TrainDatabaseConverters converters = new TrainDatabaseConverters();

    public TrainDayDaoImpl(@NotNull final RoomDatabase database) {
        this.database = database;
        // bind fills parameters 1 to 17 in the order of the column list in createQuery. Moving a
        // column or a bind call on one side only shifts every later value into a different column.
        this.insertAdapter = new EntityInsertAdapter<TrainDayModel>() {
            @Override
            public final void bind(@NotNull SQLiteStatement statement, TrainDayModel entity) {
                statement.bindText(1, entity.getDayId());
                statement.bindText(2, entity.title);
                statement.bindDouble(3, entity.fallbackCalories);
                statement.bindLong(4, entity.dayType);
                statement.bindText(5, entity.content);
                statement.bindText(6, entity.subtitle);
                TrainDatabaseConverters converters = TrainDayDaoImpl.this.converters;
                // toJson may return null. Parameters 7, 10 and 14 (titleI18n, introI18n and
                // partI18n) are the only nullable train_day columns, so those are the places where
                // SQL NULL is bound.
                String titleI18n = converters.toJson(entity.localizedContents);
                if (titleI18n == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, titleI18n);
                }

                // trainTime is stored comma-separated, empty when absent
                ArrayList trainTime = entity.tags;
                String trainTimeText;
                // A limit of -1 means the list is never cut short, so the "..." marker never
                // appears; for example, ["a", "b"] becomes "a,b", and a null list becomes "".
                if (trainTime == null || (trainTimeText = CollectionsKt.joinToString(trainTime, ",", "", "", -1, "...", null)) == null) {
                    trainTimeText = "";
                }
                statement.bindText(8, trainTimeText);
                statement.bindText(9, entity.imageUrl);
                String introI18n = converters.toJson(entity.localizedNames);
                if (introI18n == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, introI18n);
                }

                statement.bindLong(11, entity.dayIndex);
                statement.bindLong(12, entity.weekIndex);
                statement.bindText(13, entity.videoUrl);
                String partI18n = converters.toJson(entity.localizedSubtitles);
                if (partI18n == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, partI18n);
                }

                statement.bindLong(15, entity.getItemType());
                List<TrainActionRecord> actions = entity.actions;
                // The actions column is NOT NULL, so the list is always written as JSON text; the
                // read path turns it back with toActionList.
                statement.bindText(16, converters.getGson().toJson(actions));
                statement.bindLong(17, entity.getPosition());
            }

            @Override
            public final String createQuery() {
                // OR REPLACE replaces an existing row with the same dayId, rewriting all 17
                // columns.
                return "INSERT OR REPLACE INTO `train_day` (`dayId`,`planId`,`calories`,`dayIndex`,`cover`,`title`,`titleI18n`,`trainTime`,`intro`,`introI18n`,`caloriesLevel`,`difficultyLevel`,`part`,`partI18n`,`status`,`actions`,`currentActionIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same 17 SET values in the same order as the insert adapter, plus parameter 18
        // for the WHERE clause.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<TrainDayModel>() {
            @Override
            public final void bind(@NotNull SQLiteStatement statement, TrainDayModel entity) {
                statement.bindText(1, entity.getDayId());
                statement.bindText(2, entity.title);
                statement.bindDouble(3, entity.fallbackCalories);
                statement.bindLong(4, entity.dayType);
                statement.bindText(5, entity.content);
                statement.bindText(6, entity.subtitle);
                TrainDatabaseConverters converters = TrainDayDaoImpl.this.converters;
                String titleI18n = converters.toJson(entity.localizedContents);
                if (titleI18n == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, titleI18n);
                }

                // trainTime is stored comma-separated, empty when absent
                ArrayList trainTime = entity.tags;
                String trainTimeText;
                if (trainTime == null || (trainTimeText = CollectionsKt.joinToString(trainTime, ",", "", "", -1, "...", null)) == null) {
                    trainTimeText = "";
                }
                statement.bindText(8, trainTimeText);
                statement.bindText(9, entity.imageUrl);
                String introI18n = converters.toJson(entity.localizedNames);
                if (introI18n == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, introI18n);
                }

                statement.bindLong(11, entity.dayIndex);
                statement.bindLong(12, entity.weekIndex);
                statement.bindText(13, entity.videoUrl);
                String partI18n = converters.toJson(entity.localizedSubtitles);
                if (partI18n == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, partI18n);
                }

                statement.bindLong(15, entity.getItemType());
                List<TrainActionRecord> actions = entity.actions;
                statement.bindText(16, converters.getGson().toJson(actions));
                statement.bindLong(17, entity.getPosition());
                // The WHERE key is bound from the same getter as the SET value for dayId, so the
                // row is found by its current key and the key is left as it was.
                statement.bindText(18, entity.getDayId());
            }

            @Override
            public final String createQuery() {
                // OR ABORT stops and undoes this statement if a constraint fails; a dayId with no
                // row updates nothing and raises no error.
                return "UPDATE OR ABORT `train_day` SET `dayId` = ?,`planId` = ?,`calories` = ?,`dayIndex` = ?,`cover` = ?,`title` = ?,`titleI18n` = ?,`trainTime` = ?,`intro` = ?,`introI18n` = ?,`caloriesLevel` = ?,`difficultyLevel` = ?,`part` = ?,`partI18n` = ?,`status` = ?,`actions` = ?,`currentActionIndex` = ? WHERE `dayId` = ?";
            }
        };
    }

    /**
     * Reads as a read-only operation with no transaction. If no row matches, the result is an
     * empty list, not null.
     */
    @Override
    public final Object getDaysByPlanId(@NotNull String planId, @NotNull Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement _stmt = connection.prepare("SELECT * FROM train_day WHERE planId = ?");
            try {
                _stmt.bindText(1, planId);
                // Column positions are looked up by name once, before the loop, so the order of
                // columns in SELECT * does not matter; a missing column throws here.
                int _cursorIndexOfDayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayId");
                int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
                int _cursorIndexOfCalories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calories");
                int _cursorIndexOfDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayIndex");
                int _cursorIndexOfCover = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover");
                int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _cursorIndexOfTitleI18n = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleI18n");
                int _cursorIndexOfTrainTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainTime");
                int _cursorIndexOfIntro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intro");
                int _cursorIndexOfIntroI18n = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introI18n");
                int _cursorIndexOfCaloriesLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caloriesLevel");
                int _cursorIndexOfDifficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficultyLevel");
                int _cursorIndexOfPart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "part");
                int _cursorIndexOfPartI18n = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partI18n");
                int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _cursorIndexOfActions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actions");
                int _cursorIndexOfCurrentActionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentActionIndex");
                List<TrainDayModel> _result = new ArrayList<>();
                while (_stmt.step()) {
                    _result.add(new TrainDayModel(
                            _stmt.getText(_cursorIndexOfDayId),
                            _stmt.getText(_cursorIndexOfPlanId),
                            _stmt.getDouble(_cursorIndexOfCalories),
                            (int) _stmt.getLong(_cursorIndexOfDayIndex),
                            _stmt.getText(_cursorIndexOfCover),
                            _stmt.getText(_cursorIndexOfTitle),
                            _stmt.isNull(_cursorIndexOfTitleI18n) ? null : this.converters.fromStringMap(_stmt.getText(_cursorIndexOfTitleI18n)),
                            this.converters.toStringList(_stmt.getText(_cursorIndexOfTrainTime)),
                            _stmt.getText(_cursorIndexOfIntro),
                            _stmt.isNull(_cursorIndexOfIntroI18n) ? null : this.converters.fromStringMap(_stmt.getText(_cursorIndexOfIntroI18n)),
                            (int) _stmt.getLong(_cursorIndexOfCaloriesLevel),
                            (int) _stmt.getLong(_cursorIndexOfDifficultyLevel),
                            _stmt.getText(_cursorIndexOfPart),
                            _stmt.isNull(_cursorIndexOfPartI18n) ? null : this.converters.fromStringMap(_stmt.getText(_cursorIndexOfPartI18n)),
                            (int) _stmt.getLong(_cursorIndexOfStatus),
                            this.converters.toActionList(_stmt.getText(_cursorIndexOfActions)),
                            (int) _stmt.getLong(_cursorIndexOfCurrentActionIndex)));
                }
                return _result;
            } finally {
                // The statement is closed even when a converter or a step throws.
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public final Object insertDays(@NotNull List<TrainDayModel> days, @NotNull Continuation<? super Unit> continuation) {
        // Running in a transaction means the whole list is stored together; a failure on one row
        // leaves none of the list stored.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.insertAdapter.insert(connection, days);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object updateDays(@NotNull List<TrainDayModel> days, @NotNull Continuation<? super Unit> continuation) {
        // handleMultiple returns the number of rows changed, but this method discards it.
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> this.updateAdapter.handleMultiple(connection, days), (Continuation) continuation);
        // COROUTINE_SUSPENDED is passed through unchanged so that the caller suspends and is
        // resumed later; if the work finished at once, the method completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteDaysByPlanId(@NotNull String planId, @NotNull Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement _stmt = connection.prepare("DELETE FROM train_day WHERE planId = ?");
            try {
                _stmt.bindText(1, planId);
                // A single step runs the DELETE; matching zero rows is not an error.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Reports no converter classes for Room to supply, because this class creates its converters
     * itself in a field.
     */
    @NotNull
    public static List<KClass<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
