package com.galsatro.forlazy.features.recipe.module.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.entity.HistoryDateEntity
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter

/**
 * Marks each of the seven days by whether a meal record exists for its date and the current
 * language tag. Lookups run one after another, Sunday first.
 */
suspend fun historyCalendarConvert(
    ada: HistoryCalenderAdapter,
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
    // updateDay runs on the caller's dispatcher, since unlike dayPlanConvert there is no switch to
    // Main here.
    val mealRecordDao = RecipeDb.recordHistoryDao()
    // The key is the day's timestamp formatted by DateFormatter; a non-null record means the day
    // was logged. updateDay gets that flag, the day's text view and its line view.
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelSun!!.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.recomm_title),
        lineSun,
        modelSun
    )
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelM.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.t_title),
        lineM,
        modelM
    )
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelTu!!.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.carb_gram),
        lineTu,
        modelTu
    )
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelW!!.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.time),
        lineW,
        modelW
    )
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelTh!!.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.exe_time),
        lineTh,
        modelTh
    )
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelF!!.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.fat_gram),
        lineF,
        modelF
    )
    ada.updateDay(
        (mealRecordDao.getRecordByDate(
            DateFormatter.format(modelSt!!.getTimestamp()),
            TrackUserRecordVm.langTag
        ) != null),
        holder.getView(R.id.pro_gram),
        lineSt,
        modelSt
    )
}
