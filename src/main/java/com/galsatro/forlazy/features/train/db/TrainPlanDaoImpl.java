/*
 * Implements the train-plan DAO on a Room database. Every query and write goes through
 * DBUtil.performSuspending with a function object that does the work: reads run read-only without
 * a transaction, and writes run writable inside one. The constructor builds an insert adapter
 * whose statement replaces rows on a key conflict and binds all fourteen train_plan columns from a
 * TrainPlanModel. The localisation maps and the author object are turned into JSON text through
 * the shared converters before binding. A null or failed conversion leaves the column NULL.
 */
package com.galsatro.forlazy.features.train.db;

import java.util.Collections;
import kotlin.reflect.KClass;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.support.g_2;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.DaoInvokeLambda;
import com.galsatro.forlazy.base.extention.MultiActionFunction1;
import com.galsatro.forlazy.features.recipe.module.database.DaoDispatchFunction;
import com.galsatro.forlazy.features.train.model.TrainPlanModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ads.mediation.ScopedActionFunction;

import org.jetbrains.annotations.NotNull;

import workout.plan.PlanList;

public final class TrainPlanDaoImpl implements TrainPlanDao {
     /**
      * Shared by the insert adapter for turning the three localisation maps and the author into
      * JSON text.
      */
     public final TrainDatabaseConverters converters = new TrainDatabaseConverters();
     public final RoomDatabase __db;
     public final EntityInsertAdapter insertAdapter;



    public TrainPlanDaoImpl(@NotNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // An anonymous inner class, so bind can reach this DAO's converters through
        // TrainPlanDaoImpl.this.
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `train_plan` (`planId`,`title`,`titleI18n`,`part`,`partI18n`,`intro`,`introI18n`,`caloriesLevel`,`sex`,`difficultyLevel`,`cover`,`plan_order`,`version`,`blogger`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object obj) {
                TrainPlanModel trainPlanModel = (TrainPlanModel) obj;

                // Placeholders are numbered from 1 and must follow the column order in
                // createQuery; moving one column means renumbering every later bind.
                statement.bindText(1, trainPlanModel.planId);
                statement.bindText(2, trainPlanModel.title);
                Map<String, String> map = trainPlanModel.titleI18n;
                TrainPlanDaoImpl trainPlanDaoImpl = TrainPlanDaoImpl.this;
                String json = trainPlanDaoImpl.converters.toJson(map);
                // A null from toJson is bound as SQL NULL rather than as text.
                if (json == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, json);
                }
                statement.bindText(4, trainPlanModel.part);
                Map<String, String> map2 = trainPlanModel.partI18n;
                // The same converters instance as above, kept in a local for the remaining binds.
                TrainDatabaseConverters trainDatabaseConverters = trainPlanDaoImpl.converters;
                String json2 = trainDatabaseConverters.toJson(map2);
                if (json2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, json2);
                }
                statement.bindText(6, trainPlanModel.intro);
                String json3 = trainDatabaseConverters.toJson(trainPlanModel.introI18n);
                if (json3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, json3);
                }
                // Integer model fields are stored as SQLite integers through bindLong.
                statement.bindLong(8, trainPlanModel.caloriesLevel);
                statement.bindLong(9, trainPlanModel.sex);
                statement.bindLong(10, trainPlanModel.difficultyLevel);
                statement.bindText(11, trainPlanModel.cover);
                statement.bindLong(12, trainPlanModel.planOrder);
                statement.bindLong(13, trainPlanModel.version);
                // The author is serialised directly with the converters' Gson, not through toJson.
                PlanList.Author author = trainPlanModel.blogger;
                String str = null;
                try {
                    str = trainDatabaseConverters.getGson().toJson(author);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (str == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, str);
                }
            }
        };
    }

    
    @Override
    public Object getAllPlans(@NotNull final Continuation $cont) {
        // Read-only and outside a transaction; the function object receives this DAO, and its
        // value is returned unchanged.
        return DBUtil.performSuspending(this.__db, true, false, new ScopedActionFunction(this,5), $cont);
    }

    
    @Override
    public Object getPlanById(@NotNull final String planId,
            @NotNull final Continuation $cont) {
        // Same read mode as getAllPlans; the planId and this DAO go to the function object.
        return DBUtil.performSuspending(__db, true, false, new DaoDispatchFunction(6,planId,this), $cont);
    }

    
    @Override
    public Object insertPlan(@NotNull final TrainPlanModel plan, @NotNull final Continuation $cont) {
        // Writable and inside a transaction, so a failed insert does not leave a partial write.
        return DBUtil.performSuspending(this.__db, false, true, new DaoInvokeLambda(7,this,plan), $cont);
    }

    
    @Override
    public Object insertPlans(@NotNull final List<TrainPlanModel> plans,
            @NotNull final Continuation<? super List<Long>> $completion) {
        // The casts let the generic list continuation pass through performSuspending's raw
        // Function1 and Continuation parameters; the list is handed to the function object along
        // with this DAO.
        return DBUtil.performSuspending(this.__db, false, true, (kotlin.jvm.functions.Function1) new MultiActionFunction1(2,this,plans), (Continuation) $completion);
    }

    
    @Override
    public Object deletePlanById(@NotNull final String planId, @NotNull final Continuation $cont) {
        // Writable and inside a transaction, like both inserts.
        return DBUtil.performSuspending(__db, false, true, new g_2(planId,2), $cont);
    }


    @NotNull
    public static List<KClass<?>> getRequiredConverters() {
        // Reports an empty list of required type converters.
        return Collections.emptyList();
    }
}
