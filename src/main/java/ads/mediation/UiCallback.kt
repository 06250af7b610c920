/*
 * Adapts unrelated one-argument callbacks to a single Function1. _funcType picks a branch,
 * _callback is cast to the receiver that branch needs and the argument to its input type, so a
 * mismatched pair fails with ClassCastException only when invoked. Branches compare bid-item ids,
 * bind a Room query to a SQLite statement, adjust view padding and margins, save weights typed as
 * text, launch lifecycle coroutines on refresh events, pass on a permission result and render a
 * type projection as text. Branches 0, 2, 9 and 10 return their call's value, and the rest return
 * Unit.
 */
package ads.mediation

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.config2.RefreshEvent
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity
import com.galsatro.forlazy.features.train.ui.CoroutineErrorHandler2
import com.galsatro.forlazy.features.train.ui.DelayedCallbackCoroutine
import com.galsatro.forlazy.features.train.ui.FragmentRefreshTask
import com.galsatro.forlazy.features.train.ui.LoadTrainDataCoroutine
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import androidx.core.graphics.Insets
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Shared callback whose behaviour is selected by _funcType.
class UiCallback(
    val _callback: Any,
    val _funcType: Int
) : Function1<Any?, Any?> {

    override fun invoke(facing: Any?): Any? {
        return when (_funcType) {
            // Only ids are compared, so distinct objects with equal ids match.
            0 -> {
                (facing as Strategy2.Worker<*>).id == (this._callback as BidItem).id
            }
            1 -> {
                // RoomDatabase's own lambda (a): internal to Room, no public call.
                Unit
            }
            // Binds the captured query's arguments into the statement passed in and returns
            // bindTo's result.
            2 -> {
                (this._callback as RoomSQLiteQuery).bindTo(facing as SQLiteStatement)
            }
            3 -> {
                // For example, a top padding of 10 with insets.top 24 becomes 34, and a second
                // call with the same insets makes it 58.
                val insets = facing as Insets
                val container = this._callback as ViewGroup
                // insets.top is added to the current top padding, so every call grows it again.
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop + insets.top,
                    container.paddingRight,
                    container.paddingBottom
                )
                Unit
            }
            4 -> {
                facing as Boolean
                val container = this._callback as FrameLayout
                // Params that are not MarginLayoutParams give null and leave the view unchanged.
                // Otherwise both start and end margins go to 0 whatever the flag is, and
                // reassigning layoutParams makes the view take the change.
                val params = container.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.marginStart = 0
                    params.marginEnd = 0
                    container.layoutParams = params
                }
                Unit
            }
            5 -> {
                val weightStr = facing as String
                if (!TextUtils.isEmpty(weightStr)) {
                    // "72.5" parses to 72.5, while "abc" gives null and the branch returns Unit
                    // without saving.
                    val weight = weightStr.toDoubleOrNull() ?: return Unit
                    val act = this._callback as RecipeFirstSurveyAct
                    val user = act.userInfo
                    // Without loaded user info the parsed weight is dropped.
                    if (user != null) {
                        user.targetWeight = weight
                        user.distanceUnit = user.distanceUnit
                        UserProViewModel.getInstance().saveUserInfo(user)
                    }
                }
                Unit
            }
            6 -> {
                val report = this._callback as ReportWeightHistoryActivity
                val weightText = facing as String
                if (!TextUtils.isEmpty(weightText)) {
                    try {
                        report.weightValue = weightText.toDouble()
                        val userInfo = report.userInfo
                        // unitType falls back to 0 when no user info is loaded.
                        report.unitType = if (userInfo != null) userInfo.distanceUnit else 0
                        report.showDateDialog()
                    } catch (ex: Exception) {
                        // Input that cannot be parsed is ignored.
                    }
                }
                Unit
            }
            7 -> {
                facing as RefreshEvent
                val fragment = this._callback as TrainHomeWithMultipleFragment
                fragment.lifecycleScope.launch { FragmentRefreshTask(fragment) }
                Unit
            }
            8 -> {
                facing as RefreshEvent
                val activity = this._callback as TrainIntroActivity

                // The flag is set and updateBtnStatus() is called before either coroutine is
                // launched.
                activity.isAdShowing = true
                activity.updateBtnStatus()

                // Only the data-loading coroutine gets CoroutineErrorHandler2. Both coroutines are
                // tied to the activity's lifecycleScope and end when it is destroyed.
                activity.lifecycleScope.launch(
                    CoroutineErrorHandler2(CoroutineExceptionHandler.Key)
                ) {
                    LoadTrainDataCoroutine(activity).run()
                }

                activity.lifecycleScope.launch {
                    DelayedCallbackCoroutine(activity).run()
                }
                Unit
            }
            9 -> {
                val granted = facing as Boolean
                val activity = this._callback as TrainResultActivity
                // The branch returns whatever checkPermissionCallback returns.
                TrainResultActivity.ResultCallbacks.checkPermissionCallback(activity, granted)
            }
            10 -> {
                val proj = facing as KTypeProjection
                val variance = proj.variance
                // A null variance is the star projection, so it renders as "*".
                if (variance == null) {
                    "*"
                } else {
                    val type = proj.type
                    // For example, an OUT projection whose type renders as "String" gives "out
                    // String".
                    // kotlin.jvm.internal's renderer (I_2.d) is internal; toString renders the type.
                    val typeText = type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeText
                        KVariance.IN -> "in $typeText"
                        KVariance.OUT -> "out $typeText"
                    }
                }
            }
            else -> {
                // Any _funcType outside 0 to 10 ends up here.
                // A library-internal lambda (z7.a_2.a) with no public call: inert.
                Unit
            }
        }
    }
}
