/*
 * A single Function1 that picks its action from a selector fixed at construction and casts the
 * argument p1 and the captured target and extra to the types that action needs. Selector 0 takes a
 * binding class, calls its static inflate(LayoutInflater, ViewGroup, Boolean) and returns the
 * ViewBinding. Selectors 1 and 2 take a SQLiteConnection and run DAO work on it. If the captured
 * values do not match the selector, the casts throw ClassCastException.
 */
package com.galsatro.forlazy.base.extention

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import com.galsatro.forlazy.features.recipe.module.database.RpRecordHistoryDao_Impl
import com.galsatro.forlazy.features.train.db.TrainPlanDaoImpl

class MultiActionFunction1(
    val selector: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (selector) {
            0 -> {
                val clazz = p1 as Class<*>
                val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                val layoutInflater = target as LayoutInflater
                val viewGroup = extra as ViewGroup?
                val result = method.invoke(null, layoutInflater, viewGroup, false)
                result as ViewBinding
            }
            1 -> {
                val db = p1 as SQLiteConnection
                // Argument order matters here: target is passed as the first string and extra as
                // the second, both ahead of the connection.
                RpRecordHistoryDao_Impl.queryRecordByDate(target as String, extra as String, db)
            }
            2 -> {
                val db = p1 as SQLiteConnection
                (target as TrainPlanDaoImpl).insertAdapter.insertAndReturnIdsList(db, extra as List<Nothing>)
            }
            // The item-type change lambda of another version of TrainHomeWithMultipleFragment
            // (its recycler, plan adapter and exposure items stand nowhere in the built fragment);
            // nothing constructs this selector, so it stays inert.
            else -> {
                Unit
            }
        }
    }
}
