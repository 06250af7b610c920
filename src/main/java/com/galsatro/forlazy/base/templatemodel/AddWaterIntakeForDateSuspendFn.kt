/*
 * Builds a WaterIntake row for the given date and amount and writes it through the DAO's database
 * inside a Room suspending transaction.
 */
package com.galsatro.forlazy.base.templatemodel

import androidx.room.util.performSuspending
import transaction.UpdateWeightTransaction

/** @see com.galsatro.forlazy.base.templatemodel.WaterIntakeDao_Impl */
class AddWaterIntakeForDateSuspendFn(
    private val owner: WaterIntakeDao_Impl,
    private val date: String,
    private val additionalIntake: Int,
    private val timestamp: Long
) {
    suspend fun run() {
        // The id is left at its default of 0, so Room assigns the key on insert.
        val model = WaterIntake(
            intakeAmount = additionalIntake,
            date = date,
            timestamp = timestamp
        )
        // The arguments are not read-only and in a transaction; the block carries the DAO and the
        // new row.
        performSuspending(owner.__db, false, true, UpdateWeightTransaction(1, owner, model))
    }
}
