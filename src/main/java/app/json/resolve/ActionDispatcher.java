package app.json.resolve;

import androidx.room.TransactorKt;
import androidx.room.util.SQLiteStatementUtil;

import app.converter.JsonConverterFactory;
import app.db.sqlite.SqlConnection;
import app.db.sqlite.SqliteStatement;

import com.galsatro.forlazy.app.App;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.base.tooler.JsonUtils;
import com.galsatro.forlazy.features.notification.controller.AlarmNotificationCoroutine;
import com.galsatro.forlazy.features.notification.controller.NotificationType;
import com.galsatro.forlazy.features.notification.controller.NotificationController;
import com.galsatro.forlazy.features.notification.controller.StackTraceLoggingHandler;
import com.galsatro.forlazy.features.train.model.QuizAssertionModel;
import com.galsatro.forlazy.features.train.widget.TrainCircularProgress;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;



/** One function object for several bodies, chosen by {@code caseIndex}. */
public final class ActionDispatcher implements Function1 {
    /**
     * Set at construction; it selects which branch of invoke runs.
     */
    public final int caseIndex;

    public ActionDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * Each case casts obj to the type it expects, so a mismatched argument throws
     * ClassCastException. Cases run only for effect return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Identity. Defaults.actionDispatcher relies on this case as a pass-through converter.
            case 0:
                return obj;
            // Cases 1, 5, 7 and 8 have identical bodies: d is emptied before a receives the
            // factory built from JsonUtils.gson.
            case 1:
                Retrofit.Builder builder = (Retrofit.Builder) obj;
                builder.d.clear();
                builder.addConverterFactory(JsonConverterFactory.create(JsonUtils.gson));
                return Unit.INSTANCE;
            case 2:
                return TransactorKt.a((SqliteStatement) obj);
            // Reads every row of table_usr_info into a new list. An empty table gives an empty
            // list.
            case 3:
                SqliteStatement statement = ((SqlConnection) obj).prepare("select * from table_usr_info");
                // Column indices are looked up once, before stepping. A missing column throws
                // before any row is read, and the finally block still closes the statement.
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "usercurrentWeight");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userTargetWeight");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAge");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userHeight");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userUnitIndexWeight");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userUnitIndexTargetWeight");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userUnitIndexHeight");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pointPeakWeight");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pointLowerWeight");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userPurposeIndex");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userUnitsIndex");
                    ArrayList<MyUserInfoEntity> list = new ArrayList<>();
                    while (statement.step()) {
                        MyUserInfoEntity myUserInfoEntity = new MyUserInfoEntity();
                        // Fields are filled in the order of the columns above. Integer columns are
                        // narrowed from long by cast, so values outside the int range wrap.
                        myUserInfoEntity.setUserId(statement.getLong(columnIndexOrThrow));
                        myUserInfoEntity.heightValue = statement.getDouble(columnIndexOrThrow2);
                        myUserInfoEntity.weightValue = statement.getDouble(columnIndexOrThrow3);
                        myUserInfoEntity.age = (int) statement.getLong(columnIndexOrThrow4);
                        myUserInfoEntity.targetWeight = statement.getDouble(columnIndexOrThrow5);
                        myUserInfoEntity.heightUnit = (int) statement.getLong(columnIndexOrThrow6);
                        myUserInfoEntity.weightUnit = (int) statement.getLong(columnIndexOrThrow7);
                        myUserInfoEntity.distanceUnit = (int) statement.getLong(columnIndexOrThrow8);
                        myUserInfoEntity.gender = (int) statement.getLong(columnIndexOrThrow9);
                        myUserInfoEntity.activityLevel = (int) statement.getLong(columnIndexOrThrow10);
                        myUserInfoEntity.energyUnit = (int) statement.getLong(columnIndexOrThrow11);
                        myUserInfoEntity.goalType = (int) statement.getLong(columnIndexOrThrow12);
                        list.add(myUserInfoEntity);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            // obj is the quiz id handed to AlarmNotificationCoroutine with category ALARM_SPORT.
            // Nothing from the started work is returned.
            case 4:
                String quizId = (String) obj;
                int initFlag = App.initFlag;
                NotificationController controller = NotificationController.INSTANCE;
                NotificationType categories = NotificationType.ALARM_SPORT;
                controller.getClass();
                BuildersKt.launch(CoroutineScopes.scope, new StackTraceLoggingHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new AlarmNotificationCoroutine(quizId, categories));
                return Unit.INSTANCE;
            case 5:
                Retrofit.Builder builder2 = (Retrofit.Builder) obj;
                builder2.d.clear();
                builder2.addConverterFactory(JsonConverterFactory.create(JsonUtils.gson));
                return Unit.INSTANCE;
            // Only rows with an answer are selected. The isNull check still maps SQL NULL to null
            // rather than reading it as text.
            case 6:
                SqliteStatement statement2 = ((SqlConnection) obj).prepare("SELECT * FROM quiz_assertion WHERE userAnswer IS NOT NULL");
                try {
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "quizId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "content");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "langCode");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "isAttract");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "isSplashAttract");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "difficultyLevel");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "correctAnswer");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "userAnswer");
                    ArrayList<QuizAssertionModel> list2 = new ArrayList<>();
                    while (statement2.step()) {
                        QuizAssertionModel quizAssertionModel = new QuizAssertionModel();
                        quizAssertionModel.setQuizId(statement2.getText(columnIndexOrThrow13));
                        quizAssertionModel.setTitle(statement2.getText(columnIndexOrThrow14));
                        quizAssertionModel.setContent(statement2.getText(columnIndexOrThrow15));
                        quizAssertionModel.setLangCode(statement2.getText(columnIndexOrThrow16));
                        // These flags are stored as integers, and any nonzero value reads as true.
                        quizAssertionModel.setAttract(((int) statement2.getLong(columnIndexOrThrow17)) != 0);
                        quizAssertionModel.setSplashAttract(((int) statement2.getLong(columnIndexOrThrow18)) != 0);
                        quizAssertionModel.setDifficultyLevel((int) statement2.getLong(columnIndexOrThrow19));
                        quizAssertionModel.setCorrectAnswer(statement2.getText(columnIndexOrThrow20));
                        if (statement2.isNull(columnIndexOrThrow21)) {
                            quizAssertionModel.setUserAnswer(null);
                        } else {
                            quizAssertionModel.setUserAnswer(statement2.getText(columnIndexOrThrow21));
                        }
                        list2.add(quizAssertionModel);
                    }
                    return list2;
                } finally {
                    statement2.close();
                }
            case 7:
                Retrofit.Builder builder3 = (Retrofit.Builder) obj;
                builder3.d.clear();
                builder3.addConverterFactory(JsonConverterFactory.create(JsonUtils.gson));
                return Unit.INSTANCE;
            case 8:
                Retrofit.Builder builder4 = (Retrofit.Builder) obj;
                builder4.d.clear();
                builder4.addConverterFactory(JsonConverterFactory.create(JsonUtils.gson));
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                int i = TrainCircularProgress.initFlag;
                return Unit.INSTANCE;
        }
    }
}
