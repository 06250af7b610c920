/*
 * Fills a report card with a progress arc and three one-decimal labels that compare the earliest
 * stored weight entry with values read from userInfo. update first calls unit-conversion methods
 * on userInfo, picking imperial or metric by goalType. It then launches a main-thread coroutine
 * that loads every weight row on the IO dispatcher, picks the oldest and writes the results to
 * binding. binding and userInfo are set by the caller before update runs; a null userInfo makes
 * update do nothing.
 */
package com.galsatro.forlazy.features.report.vm

import com.galsatro.forlazy.features.report.database.getAllWeights
import com.blankj.utilcode.util.StringUtils as StringResources
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.galsatro.forlazy.features.report.databinding.ReportHeightCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class HeightCardViewModel {

    var binding: ReportHeightCardBinding? = null

    @JvmField
    var userInfo: MyUserInfoEntity? = null

    fun update() {
        if (userInfo == null) {
            return
        }

        if (userInfo?.goalType == 0) {
            binding?.labelFive?.text = StringResources.getString(R.string.landing_bmi_height, StringResources.getString(R.string.imperial, null))

            // These calls run before the coroutine starts, so heightValue and weightValue are read
            // only after them.
            userInfo?.toImperialHeight()
            userInfo?.toImperialWeight()

            // Each call creates its own scope and job: the query runs on IO and the results are
            // applied back on Main.
            CoroutineScope(Dispatchers.Main).launch {

                val weightSet = withContext(Dispatchers.IO) {
                    UserWeightDb.getInstance().getWeightDao().getAllWeights()
                }
                var weightItem: EntityWeightDayInfo? = null
                var weightDate = 0

                // earliest recorded weight entry
                weightSet?.forEach {
                    // Packs the date into one integer that orders like the calendar while month
                    // and day stay below 100. The null check on weightItem lets the first row win
                    // even though weightDate starts at 0.
                    val infoDate = it.year * 10000 + it.month * 100 + it.day
                    if (weightItem == null || weightDate > infoDate) {
                        weightItem = it
                        weightDate = infoDate
                    }
                }

                var currentWei = userInfo?.heightValue ?: 0.0

                // convertWeight is called for its effect on tempWeight, which becomes the start
                // value. With no rows the start falls back to currentWei, so has is 0.
                var maxWei = weightItem?.let {
                    it.convertWeight(false)
                    it.tempWeight
                } ?: currentWei

                // With a single entry, start and current are made equal, so has becomes 0 and
                // remain 0.0.
                if (weightSet?.size == 1) {
                    currentWei = maxWei
                }

                val minWei = userInfo?.weightValue ?: 0.0

                binding?.let {
                    // Arc units are tenths. For example, start 80.0, goal 70.0 and current 75.0
                    // give all = 100 and has = 50, so the arc is half filled.
                    val all = ((maxWei - minWei) * 10).roundToInt()
                    var has = ((maxWei - currentWei) * 10).roundToInt()

                    var remain = maxWei - currentWei
                    // Clears floating-point leftovers so that a tiny difference such as -0.0001
                    // prints as 0.0 instead of -0.0.
                    if (abs(remain) < 0.001) {
                        remain = 0.0
                    }

                    it.arcSeekBar.max = all
                    // Capping at all stops progress from exceeding max when has is the larger
                    // value.
                    it.arcSeekBar.progress = min(all, has)

                    it.startWeightText.text = String.format(Locale.ENGLISH, "%.1f", maxWei)
                    it.goalWeightText.text = String.format(Locale.ENGLISH, "%.1f", minWei)
                    it.changedWeightText.text = String.format(Locale.ENGLISH, "%.1f", remain)

                    // This is an exact double comparison. When current equals the goal, the arc is
                    // forced full at 1 of 1, overriding the values set just above.
                    if (currentWei == minWei) {
                        it.arcSeekBar.max = 1
                        it.arcSeekBar.progress = 1
                    }
                }
            }
        } else {
            binding?.labelFive?.text = StringResources.getString(R.string.landing_bmi_height, StringResources.getString(R.string.metric, null))

            userInfo?.toMetricHeight()
            userInfo?.toMetricWeight()

            CoroutineScope(Dispatchers.Main).launch {

                val weightSet = withContext(Dispatchers.IO) {
                    UserWeightDb.getInstance().getWeightDao().getAllWeights()
                }
                var weightItem: EntityWeightDayInfo? = null
                var weightDate = 0

                // earliest recorded weight entry
                weightSet?.forEach {
                    val infoDate = it.year * 10000 + it.month * 100 + it.day
                    if (weightItem == null || weightDate > infoDate) {
                        weightItem = it
                        weightDate = infoDate
                    }
                }

                var currentWei = userInfo?.heightValue ?: 0.0

                var maxWei = weightItem?.let {
                    // This is the same conversion as the imperial branch, but called with true.
                    it.convertWeight(true)
                    it.tempWeight
                } ?: currentWei

                if (weightSet?.size == 1) {
                    currentWei = maxWei
                }

                val minWei = userInfo?.weightValue ?: 0.0

                // Only this branch stops when the start is exactly 0.0, leaving every view as it
                // was.
                if (maxWei == 0.0) {
                    return@launch
                }

                binding?.let {
                    val all = ((maxWei - minWei) * 10).roundToInt()
                    val has = ((maxWei - currentWei) * 10).roundToInt()

                    var remain = maxWei - currentWei
                    if (abs(remain) < 0.001) {
                        remain = 0.0
                    }

                    it.arcSeekBar.max = all
                    it.arcSeekBar.progress = min(all, has)

                    it.startWeightText.text = String.format(Locale.ENGLISH, "%.1f", maxWei)
                    it.goalWeightText.text = String.format(Locale.ENGLISH, "%.1f", minWei)
                    it.changedWeightText.text = String.format(Locale.ENGLISH, "%.1f", remain)

                    if (currentWei == minWei) {
                        it.arcSeekBar.max = 1
                        it.arcSeekBar.progress = 1
                    }
                }
            }
        }
    }
}
