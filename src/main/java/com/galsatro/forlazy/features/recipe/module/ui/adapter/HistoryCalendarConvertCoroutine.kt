/*
 * Marks each of the seven cells in a week row by whether a meal record exists for that cell's day.
 * For each cell in turn, it formats the entity's timestamp as a date and queries the
 * record-history DAO with that date and the current language tag. It passes the found-or-not flag
 * to the adapter's updateCell, together with that cell's date view, line view and entity. The
 * seven lookups run one after another in the caller's context.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.entity.HistoryDateEntity
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter

suspend fun historyCalendarConvert(
    ada: HistoryDateAdapter,
    holder: BaseViewHolder,
    modelSun: HistoryDateEntity,
    lineSun: View,
    modelM: HistoryDateEntity,
    lineM: View,
    modelTu: HistoryDateEntity,
    lineTu: View,
    modelW: HistoryDateEntity,
    lineW: View,
    modelTh: HistoryDateEntity,
    lineTh: View,
    modelF: HistoryDateEntity,
    lineF: View,
    modelSt: HistoryDateEntity,
    lineSt: View
) {
    // A single DAO instance serves all seven queries.
    val mealRecordDao = RecipeDb.recordHistoryDao()
    // The flag is true only when getRecordByDate returns a non-null record for that day and
    // language tag.
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelSun!!.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_sun_date),
        lineSun,
        modelSun
    )
    // Each cell pairs its model and line argument with one fixed view id. Swapping arguments would
    // mark the wrong day.
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelM.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_mon_date),
        lineM,
        modelM
    )
    // The Tuesday cell uses the view id tv_tun_date as it stands.
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelTu!!.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_tun_date),
        lineTu,
        modelTu
    )
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelW!!.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_wed_date),
        lineW,
        modelW
    )
    // This cell's view id is tv_thu_data, which is spelled differently from the other ids.
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelTh!!.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_thu_data),
        lineTh,
        modelTh
    )
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelF!!.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_fri_date),
        lineF,
        modelF
    )
    // The last cell pairs modelSt and lineSt with tv_state_date.
    ada.updateCell(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelSt!!.timestamp),
            TrackUserRecordVm.getLangTag()
        ) != null),
        holder.getView(R.id.tv_state_date),
        lineSt,
        modelSt
    )
}
