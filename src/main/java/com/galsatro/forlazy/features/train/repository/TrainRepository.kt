/*
 * Loads a training plan's daily exercise routines through TrainingPlanApi and turns them into rows
 * for the local database. fetchDayActions fills the in-memory actionCache for one day and then
 * calls refreshActionCache. refreshActionCache expands each cached exercise into one
 * TrainActionI18NModel per language and inserts them all through TrainLocalDBApi. syncPlanDays
 * separately backfills per-day calorie values from the plan's day "1" response. launchDaySync
 * hands its work to FillActionI18n on the IO dispatcher.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.model.TrainActionI18NModel
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.api.TrainingPlanApi
import com.galsatro.forlazy.framework.ext.flatten
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.util.UrlUtils
import workout.plan.PlanList.Plan.DailyRoutine
import workout.plan.PlanList.Plan.DailyRoutine.Exercise
import workout.plan.PlanList.Plan.DailyRoutine.Exercise.ExercisePart

object TrainRepository {

    /**
     * Exercises keyed by exerciseId. fetchDayActions replaces the whole map, and
     * refreshActionCache fills it from TrainPlanMapper only when it is still empty.
     */
    private var actionCache: Map<Int, Exercise> = emptyMap()

    /**
     * 拉取指定天的动作数据
     * @return true 数据拉取成功， false数据拉取失败
     */
    suspend fun fetchDayActions(todayTrain: TrainDayModel): Boolean {
        var originData: List<DailyRoutine> = emptyList()
        var count = 0
        // Up to three requests are made, and the loop ends at the first non-empty result. An empty
        // list after three tries counts as failure.
        while (originData.isEmpty() && count < 3) {

            count++
            val param = mutableMapOf(
                "plan_id" to todayTrain.title,
                "day" to (todayTrain.dayType + 1).toString(),
            )
            originData = TrainingPlanApi.loadPlanDetailCached(param)
        }
        if (originData.isEmpty()) {
            return false
        }
        val actions = arrayListOf<Exercise>()
        originData.forEach { routine ->
            actions.addAll(routine.activities)
        }
        // associateBy keeps the last exercise when two routines share an exerciseId.
        actionCache = actions.associateBy { it.exerciseId }
        refreshActionCache()
        return true
    }

    suspend fun launchDaySync(
        todayTrain: TrainDayModel,
        trainPlan: TrainPlanModel,
        userId: String,
        refresh: Boolean = true,
        todayNow: Long? = null,
        retryCount: Int = 0,
    ) {
        // FillActionI18n is built and run on Dispatchers.IO, so its work runs off the caller's
        // dispatcher while the caller suspends.
        withContext(Dispatchers.IO) {
            FillActionI18n(userId, todayTrain, refresh, retryCount, todayNow, trainPlan).fill()
        }
    }


    /**
     * 同步每天的热量，只在有某天还没有热量数据时同步
     */
    suspend fun syncPlanDays(trainPlan: TrainPlanModel): Boolean {

        // days must be non-null, because !! throws NullPointerException otherwise.
        val days = trainPlan.days!!
        // A fallbackCalories of exactly 0.0 marks a day without calorie data. If no day has that
        // value, nothing is fetched and false is returned.
        if (days.none { it.fallbackCalories == 0.0 }) {
            return false
        }

        var originData: List<DailyRoutine> = emptyList()
        var count = 0
        while (originData.isEmpty() && count < 3) {

            count++
            val param = mutableMapOf(
                "plan_id" to trainPlan.planId,
                "day" to "1",
            )
            originData = TrainingPlanApi.loadPlanDetailCached(param)
        }

        if (originData.isEmpty()) {
            return true //数据拉取失败
        }
        // Routines are matched to days by position, so the routine at index i supplies the kcal
        // for days[i].
        days.forEachIndexed { index, trainDayModel ->
            trainDayModel.fallbackCalories = originData[index].kcal//热量兜底数据
        }

        TrainLocalDBApi.dayDao().insertDays(days)
        return true
    }

    /**
     * 刷新缓存，并把各语言的动作数据写入数据库
     */
    suspend fun refreshActionCache() {
        if (actionCache.isEmpty()) {
            // Any exception while reading TrainPlanMapper's first-day actions leaves the cache as
            // an empty map. In that case an empty list is passed to insertAll.
            actionCache = runCatching {
                val firstDayActions = TrainPlanMapper.firstDayActionsByPlan.values
                    .flatten()
                    .flatMap { it.activities }

                firstDayActions.associateBy { it.exerciseId }
            }.getOrNull() ?: emptyMap()
        }
        val actionI18nModels = mutableListOf<TrainActionI18NModel>()
        actionCache.values.forEach {
            val nameI18n = it.exerciseNameI18n?.flatten()
            val descriptionI18n = it.descriptionI18n?.flatten()


            // Languages come only from the name translations, so an exercise without
            // exerciseNameI18n produces no rows. With two exercises of three languages each, six
            // models are written.
            val langs = nameI18n?.keys
            // Snapshot of the untranslated parts, taken before the loop below overwrites it.parts.
            val exercises = it.parts.map { ExercisePart.copyPart(it) }
            langs?.forEach { lang ->
                val mapImgUrl = it.exerciseName
                val mapVideoUrl = nameI18n?.get(lang) ?: ""
                val mapTip = it.description
                val mapRemark = descriptionI18n?.get(lang) ?: ""
                val mapCalories = it.kcal
                val duration = it.category
                val mapTags = it.tags

                // 每种语言都从原始数据重新复制一份，避免上一种语言的翻译残留
                it.parts = exercises.map { ExercisePart.copyPart(it) }
                it.parts.forEach { exercisePart ->
                    if (exercisePart.nameI18n != null) {
                        // A language missing from nameI18n keeps the part's current name.
                        exercisePart.partName = exercisePart.nameI18n!!.flatten()[lang] ?: exercisePart.partName
                    }
                    exercisePart.partKey = UrlUtils.resolveUrl(exercisePart.partKey)
                }

                // Keyed by sex, so if two resources share a sex, the later path wins.
                val descriptions = it.resources?.associate { res ->
                    res.sex to UrlUtils.resolveUrl(res.path)
                }

                val model = TrainActionI18NModel()
                model.name = it.exerciseId.toString()
                model.description = lang
                model.imageUrl = mapImgUrl
                model.videoUrl = mapVideoUrl
                model.tip = mapTip
                model.remark = mapRemark
                model.descriptions = descriptions

                model.calories = mapCalories
                model.duration = duration
                model.intros = it.parts.map { part ->
                    TrainActionI18NModel.IntroItem(0).apply {
                        this.id = part.partId
                        this.title = part.partName
                        this.url = part.partKey
                    }
                }
                model.tags = mapTags
                // Video objects are updated in place, and the same instances are shared by every
                // language's model of this exercise.
                model.steps = it.videos.map { video ->
                    video.videoUrl = UrlUtils.resolveUrl(video.videoUrl);
                    video.coverUrl = UrlUtils.resolveUrl(video.coverUrl);
                    video.videoLowUrl = UrlUtils.resolveUrl(video.videoLowUrl);
                    video;
                }
                actionI18nModels.add(model)
            }
        }


        val trainActionDao = TrainLocalDBApi.actionIntroDao()
        // All languages of all cached exercises are inserted in a single insertAll call.
        trainActionDao.insertAll(actionI18nModels)
    }
}
