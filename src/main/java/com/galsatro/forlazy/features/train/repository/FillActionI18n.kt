/*
 * Copies the locally stored data for one language onto each action of a day and may relaunch the
 * day sync once while some actions still have no steps. It then narrows each action's steps by
 * planModel.daysPerWeek and, unless the id equals TrainIntroActivity.defaultDuration, by the video
 * author id. A null or empty language changes nothing. The local fill runs first, so the
 * empty-steps check sees the filled data.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity

/**
 * 查询动作多语言，并填充到动作中
 */
class FillActionI18n(
    private val lang: String?,
    private val dayModel: TrainDayModel,
    private val requestNet: Boolean,
    private val retryCount: Int,
    private val videoAuthorId: Long?,
    private val planModel: TrainPlanModel
) {
    suspend fun fill() {
        if (lang.isNullOrEmpty()) {
            return
        }
        dayModel.actions.forEach { item ->
            TrainLocalDBApi.actionIntroDao().queryByActionAndLang(item.actionId, lang)?.apply {
                item.localizedTitle = imageUrl
                item.localizedNames = mapOf(lang to videoUrl)
                item.title = tip
                item.localizedTitles = mapOf(lang to remark)
                // 描述的查询结果未被使用
                descriptions?.get(planModel.daysPerWeek)
                item.calories = calories
                item.intros = intros
                item.tags = tags
                // A duration already set on the action is kept, and only 0 is replaced by the
                // stored value.
                if (item.duration == 0) {
                    item.duration = duration
                }
                item.steps = steps
            }
        }

        if (requestNet) {
            if (dayModel.actions.any { it.steps.isEmpty() }) {
                // 有些部分action，多语言数据为空的，需要重新请求
                // 同步action数据，去补充步骤
                if (retryCount < 1 && TrainRepository.fetchDayActions(dayModel)) {
                    TrainRepository.launchDaySync(
                        dayModel,
                        planModel,
                        lang,
                        retryCount = retryCount + 1
                    )
                }
            }
        }
        // A null videoAuthorId leaves the steps unfiltered.
        videoAuthorId?.let { authorId ->
            dayModel.actions.forEach { action ->
                action.steps = if (authorId != TrainIntroActivity.defaultDuration) {
                    action.steps.filter { it.sex == planModel.daysPerWeek && it.authorId == authorId }
                } else {
                    action.steps.filter { it.sex == planModel.daysPerWeek }
                }
            }
        }
    }
}
