/*
 * Dispatches, as a Kotlin one-argument function, on a selector fixed at construction. Selector 2
 * reads every row of the rp_dayweight_info table over the given SQLite connection into a list of
 * EntityWeightDayInfo, newest id first. Selector 3 answers false, and the remaining selectors cast
 * or unbox the argument and return Unit.INSTANCE.
 */
package app.dispatch3;

import android.animation.Animator;

import androidx.room.util.SQLiteStatementUtil;

import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress;
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class WeightQueryAction implements Function1 {
    public final int selector;

    public WeightQueryAction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Animator animator = (Animator) obj;
                int progressFlag = CircularProgressBar.DEFAULT_FLAG;
                break;
            case 1:
                // Room's TriggerBasedInvalidationTracker lambda (c): internal to the library.
                break;
            case 2:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Ordering by id descending returns rows with ids 1, 2 and 3 as 3, 2, 1, so the
                // last inserted entry comes first.
                SQLiteStatement statement = connection.prepare("select * from rp_dayweight_info order by id desc");
                try {
                    // Column positions are looked up by name once, before any row is read. A
                    // missing column throws here, and the finally block still closes the
                    // statement.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_month");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_day");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_year");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_Weight");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rp_unint_index");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempWeigh");
                    ArrayList arrayList = new ArrayList();
                    // step moves to the next row and returns false after the last one, so an empty
                    // table yields an empty list.
                    while (statement.step()) {
                        EntityWeightDayInfo entityWeightDayInfo = new EntityWeightDayInfo();
                        // Integer columns are read as long and narrowed to int, so values outside
                        // the int range would not survive the cast.
                        entityWeightDayInfo.id = (int) statement.getLong(columnIndexOrThrow);
                        entityWeightDayInfo.month = (int) statement.getLong(columnIndexOrThrow2);
                        entityWeightDayInfo.day = (int) statement.getLong(columnIndexOrThrow3);
                        entityWeightDayInfo.year = (int) statement.getLong(columnIndexOrThrow4);
                        // The rp_Weight and tempWeigh columns are read as doubles, unlike the
                        // other columns.
                        entityWeightDayInfo.weight = statement.getDouble(columnIndexOrThrow5);
                        entityWeightDayInfo.unitIndex = (int) statement.getLong(columnIndexOrThrow6);
                        entityWeightDayInfo.tempWeight = statement.getDouble(columnIndexOrThrow7);
                        arrayList.add(entityWeightDayInfo);
                    }
                    return arrayList;
                } finally {
                    // Runs whether the loop finishes or throws, so the prepared statement is
                    // released on every path out of this branch.
                    statement.close();
                }
            case 3:
                // An event check of another version (events.ResultEvent stands nowhere).
                return Boolean.FALSE;
            case 4:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                Animator animator2 = (Animator) obj;
                int recipeFlag = RecipeCircularProgress.DEFAULT_FLAG;
                break;
        }
        return Unit.INSTANCE;
    }
}
