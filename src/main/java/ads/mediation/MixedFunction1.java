/*
 * invoke casts its argument to whatever the selected branch expects, so an argument of the wrong
 * type throws ClassCastException. Kinds 0 and 1 return Boolean, kinds 2 and 4 return Unit, kind 3
 * returns a list of entities, and kind 5 passes through the recipe DAO's result. Any other kind
 * returns either a dispatcher or null.
 */
package ads.mediation;

import kotlinx.coroutines.CoroutineDispatcher;

// Several unrelated one-argument functions, selected by kind.
public final class MixedFunction1 implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; any value outside 0 to 5 falls through to the default branch.
     */
    public final int kind;

    public MixedFunction1(int k) { this.kind = k; }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // non-blank and not the string "null"
                String s = (String) arg;
                // For example, "abc" gives true, "   " gives false, and "NULL" gives false because
                // the comparison ignores case.
                return !kotlin.text.StringsKt.isBlank(s) && !"null".equalsIgnoreCase(s);
            }
            case 1: {
                // matches codes 11, 26 and 22
                int c = (Integer) arg;
                // Any other code, such as 4, gives false; unboxing a null argument throws
                // NullPointerException.
                return c == 11 || c == 26 || c == 22;
            }
            case 2: {
                // Room's raw query's default bind (a RoomRawQuery internal), which binds nothing: inert.
                /*
                androidx.sqlite.SQLiteStatement stmt = (androidx.sqlite.SQLiteStatement) arg;
                return androidx.room.RoomRawQuery.a(stmt);
                */
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // reads every row of table_usr_info into MyUserInfoEntity objects
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) arg;
                // Selects every column, and each one is then found by name rather than by
                // position.
                final java.lang.String _sql = "select * from table_usr_info";
                // The statement is closed in the finally block whether reading succeeds or throws.
                final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // If any named column is missing, getColumnIndexOrThrow fails the whole call
                    // before any row is read.
                    final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfUsercurrentWeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usercurrentWeight");
                    final int _columnIndexOfUserTargetWeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userTargetWeight");
                    final int _columnIndexOfUserAge = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAge");
                    final int _columnIndexOfUserHeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userHeight");
                    final int _columnIndexOfUserUnitIndexWeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUnitIndexWeight");
                    final int _columnIndexOfUserUnitIndexTargetWeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUnitIndexTargetWeight");
                    final int _columnIndexOfUserUnitIndexHeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUnitIndexHeight");
                    final int _columnIndexOfPointPeakWeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pointPeakWeight");
                    final int _columnIndexOfPointLowerWeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pointLowerWeight");
                    final int _columnIndexOfUserPurposeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userPurposeIndex");
                    final int _columnIndexOfUserUnitsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUnitsIndex");
                    // An empty table yields an empty list, never null.
                    final java.util.ArrayList<com.galsatro.forlazy.base.database.entity.MyUserInfoEntity> _result = new java.util.ArrayList<com.galsatro.forlazy.base.database.entity.MyUserInfoEntity>();
                    // step advances one row per call and returns false after the last row.
                    while (_stmt.step()) {
                        final com.galsatro.forlazy.base.database.entity.MyUserInfoEntity _item;
                        _item = new com.galsatro.forlazy.base.database.entity.MyUserInfoEntity();
                        // Each column value goes into the entity field assigned on the lines that
                        // follow it; those assignments, not the names, define which column fills
                        // which field.
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                        final double _tmpUsercurrentWeight;
                        _tmpUsercurrentWeight = _stmt.getDouble(_columnIndexOfUsercurrentWeight);
                        _item.heightValue = _tmpUsercurrentWeight;
                        final double _tmpUserTargetWeight;
                        _tmpUserTargetWeight = _stmt.getDouble(_columnIndexOfUserTargetWeight);
                        _item.weightValue = _tmpUserTargetWeight;
                        final int _tmpUserAge;
                        // Integer columns are read as long and narrowed to int, so values beyond
                        // int range wrap.
                        _tmpUserAge = (int) (_stmt.getLong(_columnIndexOfUserAge));
                        _item.age = _tmpUserAge;
                        final double _tmpUserHeight;
                        _tmpUserHeight = _stmt.getDouble(_columnIndexOfUserHeight);
                        _item.targetWeight = _tmpUserHeight;
                        final int _tmpUserUnitIndexWeight;
                        _tmpUserUnitIndexWeight = (int) (_stmt.getLong(_columnIndexOfUserUnitIndexWeight));
                        _item.heightUnit = _tmpUserUnitIndexWeight;
                        final int _tmpUserUnitIndexTargetWeight;
                        _tmpUserUnitIndexTargetWeight = (int) (_stmt.getLong(_columnIndexOfUserUnitIndexTargetWeight));
                        _item.weightUnit = _tmpUserUnitIndexTargetWeight;
                        final int _tmpUserUnitIndexHeight;
                        _tmpUserUnitIndexHeight = (int) (_stmt.getLong(_columnIndexOfUserUnitIndexHeight));
                        _item.distanceUnit = _tmpUserUnitIndexHeight;
                        final int _tmpPointPeakWeight;
                        _tmpPointPeakWeight = (int) (_stmt.getLong(_columnIndexOfPointPeakWeight));
                        _item.gender = _tmpPointPeakWeight;
                        final int _tmpPointLowerWeight;
                        _tmpPointLowerWeight = (int) (_stmt.getLong(_columnIndexOfPointLowerWeight));
                        _item.activityLevel = _tmpPointLowerWeight;
                        final int _tmpUserPurposeIndex;
                        _tmpUserPurposeIndex = (int) (_stmt.getLong(_columnIndexOfUserPurposeIndex));
                        _item.energyUnit = _tmpUserPurposeIndex;
                        final int _tmpUserUnitsIndex;
                        _tmpUserUnitsIndex = (int) (_stmt.getLong(_columnIndexOfUserUnitsIndex));
                        _item.goalType = _tmpUserUnitsIndex;
                        _result.add(_item);
                    }
                    // Returned only after every row is read; the finally block still closes the
                    // statement afterwards.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                // logs the throwable
                ((Throwable) arg).printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) arg;
                // The connection is handed directly to the DAO method, and its return value is
                // passed back unchanged.
                return com.galsatro.forlazy.features.recipe.module.database.RecipeDao_Impl.runDeleteAll(_connection);
            }
            default: {
                // the element if it is a CoroutineDispatcher, otherwise null
                kotlin.coroutines.CoroutineContext.Element ele = (kotlin.coroutines.CoroutineContext.Element) arg;
                // A non-dispatcher element such as a Job yields null, and so does a null argument,
                // because instanceof is false for null.
                return (ele instanceof CoroutineDispatcher) ? (CoroutineDispatcher) ele : null;
            }
        }
    }
}
