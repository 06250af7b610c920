/*
 * Turns a PlanList plan into a TrainPlanModel with one TrainDayModel per daily routine, and loads
 * per-plan first-day routines from an encrypted asset into a static map. The two meet at that
 * shared map: toTrainPlanModel takes each day's fallback calories from the routine at the same
 * position in firstDayActionsByPlan. loadFirstDayActions therefore has to run first, or every
 * fallback is 0.0. All state is static and belongs to the class, not to the single instance.
 */
package com.galsatro.forlazy.features.train.repository;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.galsatro.forlazy.base.common.EncryptedAssetUnpacker;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.features.train.model.TrainActionRecord;
import com.galsatro.forlazy.features.train.model.TrainDayModel;
import com.galsatro.forlazy.features.train.model.TrainPlanModel;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonConverter;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

import workout.plan.PlanList;

import app.ui.util.UrlUtils;

public final class TrainPlanMapper {
    public static final TrainPlanMapper instance = new TrainPlanMapper();

    @NotNull
    public static String defaultName = "";

    @Nullable
    public static PlanList cachedPlan = null;

    /**
     * Filled only by loadFirstDayActions. It maps a plan id to routines indexed by day position,
     * and a repeated key keeps the last array read.
     */
    @NotNull
    public static final LinkedHashMap<String, List<PlanList.Plan.DailyRoutine>> firstDayActionsByPlan = new LinkedHashMap<>();

    /**
     * Immutable two-entry lookup from plan id to an int value.
     */
    @NotNull
    public static final Map<String, Integer> resIdByPlan = kotlin.collections.MapsKt.mapOf(
            new Pair<>("280001", Integer.valueOf(2131755013)),
            new Pair<>("280004", Integer.valueOf(2131755014))

    );

    /**
     * Both Pair instances are identical, so the map holds the single key 280001.
     */
    @NotNull
    public static final Map<String, Integer> defaultResIdByPlan = Collections.singletonMap(
            (new Pair<>("280001", Integer.valueOf(2131755015))).getFirst(),
            (new Pair<>("280001", Integer.valueOf(2131755015))).getSecond()
    );

    /**
     * Throws NullPointerException at getClass when the mapper argument is null; the mapper is not
     * used otherwise.
     */
    public static final TrainPlanModel toTrainPlanModel(TrainPlanMapper trainPlanMapper, PlanList.Plan plan) {
        ArrayList<TrainDayModel> daysList;

        trainPlanMapper.getClass();

        String planName = plan.getPlanName();
        JsonElement planNameI18n = plan.getPlanNameI18n();

        // Each localisation element is flattened into a string map only when present; an absent
        // one leaves the model field null.
        LinkedHashMap<String, String> pairs = planNameI18n != null ? JsonFlattenKt.flatten(planNameI18n) : null;

        // Resolved once and reused, both as the plan cover and as every day's content.
        String resolvedBackgroundImage = UrlUtils.resolveUrl(plan.getBackgroundImage());

        TrainPlanModel result = new TrainPlanModel();
        result.planId = plan.getPlanId();
        result.title = planName;
        result.titleI18n = pairs;
        result.part = plan.getTagsText();
        JsonElement partI18nElement = plan.getTagsTextI18n();

        result.partI18n = partI18nElement != null ? JsonFlattenKt.flatten(partI18nElement) : null;

        result.intro = plan.getPlanDescription();
        JsonElement planDescriptionI18n2 = plan.getPlanDescriptionI18n();
        LinkedHashMap<String, String> pairs2 = planDescriptionI18n2 != null ? JsonFlattenKt.flatten(planDescriptionI18n2) : null;

        result.introI18n = pairs2;
        result.caloriesLevel = plan.getKcalLevel();
        result.difficultyLevel = plan.getLevel();
        // A sex value of 2 is stored as 0
        result.sex = plan.getSex() == 2 ? 0 : plan.getSex();
        result.cover = resolvedBackgroundImage;
        result.planOrder = plan.getOrder();
        result.version = plan.getVersion();
        result.blogger = plan.getAuthor();
        List<PlanList.Plan.DailyRoutine> planDays = plan.getDays();

        // Without a day list the plan gets an empty ArrayList, never null.
        if (planDays != null) {
            Iterable routines;
            routines = planDays;
            // Presized to the routine count, or to 10 when the iterable is not a Collection.
            final Collection dayModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(routines, 10));
            int routineIndex = 0;

            for (Object routineItem : (Iterable<? extends PlanList.Plan.DailyRoutine>) routines) {
                // routineIndex only turns negative after passing Integer.MAX_VALUE, and then
                // throwIndexOverflow throws; the throw null is never reached.
                if (routineIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PlanList.Plan.DailyRoutine dailyRoutine = (PlanList.Plan.DailyRoutine) routineItem;
                final int dayIndex = routineIndex;

                instance.getClass();
                String tagsText = plan.getTagsText();
                JsonElement tagsTextI18n = plan.getTagsTextI18n();

                // The tag and description localisations are flattened again for every day from
                // plan-level fields, so every day carries the same values.
                LinkedHashMap<String, String> actionLocalizedNames = tagsTextI18n != null ? JsonFlattenKt.flatten(tagsTextI18n) : null;
                String planDescription = plan.getPlanDescription();
                JsonElement planDescriptionI18n3 = plan.getPlanDescriptionI18n();

                LinkedHashMap<String, String> actionLocalizedDescriptions = planDescriptionI18n3 != null ? JsonFlattenKt.flatten(planDescriptionI18n3) : null;
                TrainDayModel dayModel = new TrainDayModel();
                // dayType is the routine's position in the list, starting at 0.
                dayModel.dayType = dayIndex;

                // The id joins the plan id and the routine's day value; for example, plan 280001
                // with day 3 gives 280001_3.
                dayModel.setId(plan.getPlanId() + "_" + dailyRoutine.getDay());


                // These day fields carry plan-level data: title holds the plan id, content the
                // resolved cover, subtitle the plan name, imageUrl the description and videoUrl
                // the tags text.
                dayModel.title = plan.getPlanId();
                dayModel.content = resolvedBackgroundImage;
                dayModel.subtitle = planName;
                dayModel.imageUrl = planDescription;
                dayModel.videoUrl = tagsText;
                // Looks up the routine at the same position among this plan's first-day routines.
                // A plan missing from the map, or a list that is too short, gives null. For
                // example, with 2 stored routines, dayIndex 4 yields null and fallbackCalories
                // 0.0.
                PlanList.Plan.DailyRoutine template = (PlanList.Plan.DailyRoutine) CollectionsKt.getOrNull((List) firstDayActionsByPlan.getOrDefault(plan.getPlanId(), (List) EmptyList.INSTANCE), dayIndex);

                dayModel.fallbackCalories = template != null ? template.getKcal() : 0.0D;

                // The localised maps are filled as follows: contents from the plan-name map, names
                // from the descriptions, and subtitles from the tags.
                dayModel.localizedContents = pairs;
                dayModel.localizedNames = actionLocalizedDescriptions;
                dayModel.localizedSubtitles = actionLocalizedNames;
                // weekIndex takes the plan level and dayIndex takes the calorie level, not list
                // positions.
                dayModel.weekIndex = plan.getLevel();
                dayModel.dayIndex = plan.getKcalLevel();
                // The first routine gets item type 1, and every later one gets 3.
                dayModel.setItemType(dayIndex == 0 ? 1 : 3);
                Iterable activities = (Iterable) dailyRoutine.getActivities();
                final Collection actionRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
                int actionIdx = 0;

                // actionIdx only guards against overflow. Each exercise becomes a record with its
                // id as a string and its category as the duration.
                for (Object exerciseObj : activities) {
                    if (actionIdx < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    PlanList.Plan.DailyRoutine.Exercise exercise = (PlanList.Plan.DailyRoutine.Exercise) exerciseObj;
                    TrainActionRecord actionRecord = new TrainActionRecord();

                    actionRecord.setActionId(String.valueOf(exercise.getExerciseId()));
                    actionRecord.setDuration(exercise.getCategory());
                    actionRecords.add(actionRecord);
                    ++actionIdx;
                }


                dayModel.actions = new ArrayList(actionRecords);
                ((Collection) dayModels).add(dayModel);
                ++routineIndex;
            }

            daysList = new ArrayList(dayModels);
        } else {
            daysList = new ArrayList();
        }

        result.days = daysList;

        return result;
    }


    /**
     * Decrypts and unzips the asset, parses it as a JSON array of objects, and stores each
     * object's keys as plan ids, with their arrays parsed into routine lists. Any failure is
     * printed and ends the load; entries stored before the failure stay in the map.
     */
    public static void loadFirstDayActions()  {
        try {
            // Load the first-day actions, keyed by plan id
            JSONArray jsonArray = new JSONArray(new EncryptedAssetUnpacker(Ktx.Companion.getApp()).decryptAndUnzipAsset("action_first_day.enc"));
            int length = jsonArray.length();

// Loop through each item in the JSON array
            for (int i = 0; i < length; i++) {
                // Get the JSONObject for the current index
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Iterator<String> keys = jsonObject.keys();

                // Iterate through the keys of the JSONObject
                while (keys.hasNext()) {
                    String key = keys.next();
                    // getJSONArray throws when a value is not an array, which ends the whole load
                    // at this key.
                    JSONArray jsonArrayAtKey = jsonObject.getJSONArray(key);
                    // Parse the array into a list of daily routines and store it under its key
                    firstDayActionsByPlan.put(key, (List<PlanList.Plan.DailyRoutine>) JsonConverter.fromJson(jsonArrayAtKey.toString(), TypeToken.getParameterized(List.class, PlanList.Plan.DailyRoutine.class).getType()));

                }
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }


    }
}
