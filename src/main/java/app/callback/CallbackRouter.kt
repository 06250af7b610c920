/*
 * Routes callbacks from several media, ads, consent, Firebase, list and picker interfaces through
 * one object that holds a target and a kind. Most callbacks cast target to the type they need and
 * forward the event to it, so the caller must pair each use with a matching target or the cast
 * throws ClassCastException. Only onItemClick and apply choose a branch by kind; the other
 * callbacks ignore it. The private extensions at the end give NumberPickerSheet, RecipePlanAct's
 * companion and VideoPreloadJob the names the router calls.
 */
package app.callback

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata

import analytics.EventLogger
import ads.mediation.ActionRunner2
import ads.mediation.AdEventForwarder2
import ads.mediation.InitCallback
import ads.mediation.UiCallback
import com.anythink.core.api.ATGDPRConsentDismissListener
import com.applovin.impl.v4_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct
import com.galsatro.forlazy.features.recipe.module.ui.RecipePlanAct
import com.galsatro.forlazy.features.report.widget.VolumePickerSheet
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity
import com.galsatro.forlazy.features.setting.ui.MoreSettingActivity
import com.galsatro.forlazy.features.train.controller.VideoPreloadJob
import com.galsatro.forlazy.framework.widgetui.HeightPickerSheet
import com.galsatro.forlazy.framework.widgetui.NumberPicker
import com.galsatro.forlazy.myads.ump.UmpMonitor
import ads.CallbackAdapter

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.E2_2
import io.appmetrica.analytics.impl.g2_2

import listeners.GoalPickListener

import org.json.JSONException

import app.dispatch3.BindingAction
import app.dispatch3.NumberPickerSheet
import profile.AgePickListener


import com.blankj.utilcode.util.StringUtils as StringResources

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * target is the object the callbacks act on and can be of any type; kind only matters to
 * onItemClick and apply, and both fields are fixed at construction.
 */
class CallbackRouter(
    val target: Any?,
    val kind: Int,
) : Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    OnItemClickListener,
    AudienceNetworkAds.InitListener,
    CacheWriter.ProgressListener,
    ATGDPRConsentDismissListener,
    NumberPicker.OnValueChangeListener,
    FunctionWithThrowable<Any?, Any?>,
    ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory {

    /**
     * Ignores container and hands back the stored target unchanged.
     */
    fun d(container: Any?): Any? {
        return target
    }

    /**
     * Remote Config's activate step; inert here, it returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        // Firebase Remote Config's activate step (v4.d_2 and its caches): SDK internals with no public equivalent; inert.
        return null
    }

    /**
     * Needs a VolumePickerSheet target. value is a picker index that valueForIndex turns into a
     * quantity first. unit 0 commits that quantity, unit 1 switches the picker to the unit list
     * and reselects the nearest entry, and any other unit does nothing.
     */
    override fun onValueChange(value: Int, unit: Int) {
        val volumePickerSheet = target as VolumePickerSheet
        val currentValue = volumePickerSheet.valueForIndex(value)
        // Only unit 1 is handled inside this branch, so a unit of 2 or more leaves both the picker
        // and the sheet untouched.
        if (unit != 0) {
            if (unit == 1) {
                val unitValues = volumePickerSheet.unitValues
                val displayedValues = unitValues.value as Array<String>
                val picker = volumePickerSheet.numberPicker
                // The picker is rebuilt from the unit labels, and its index range becomes 0 to
                // size - 1 so that each label has exactly one index.
                picker.setDisplayedValues(displayedValues)
                picker.setMinValue(0)
                picker.setMaxValue((unitValues.value as Array<String>).size - 1)
                // Scales the current quantity into the unit list by dividing it by unitStep and
                // passing the quotient through Math.ceil before it is compared with the labels.
                val targetValue = Math.ceil((currentValue / volumePickerSheet.unitStep).toDouble()).toInt()
                val values = unitValues.value as Array<String>
                val numbers = ArrayList<Int>(values.size)
                for (text in values) {
                    // Each unit label must be an integer string, because toInt throws
                    // NumberFormatException on any other text.
                    numbers.add(text.toInt())
                }
                // Clamp to the first or last entry when the converted value lies outside the list
                picker.setValue(
                    if (targetValue >= numbers.first()) {
                        // Past the last entry the last index is chosen. Inside the range, indexOf
                        // returns -1 for a value that matches no entry exactly.
                        if (targetValue > numbers.last()) numbers.size - 1 else numbers.indexOf(targetValue)
                    } else {
                        // Example with labels 1, 2, 3, 4, 5: a target of 0 selects index 0, 3
                        // selects index 2 and 7 selects index 4.
                        0
                    }
                )
            }
        } else {
            // unit 0 is the only path that writes the converted quantity back to the sheet.
            volumePickerSheet.applyValue(currentValue)
        }
    }

    /**
     * Firebase Messaging's proxied-notification listener; inert here.
     */
    override fun onSuccess(obj: Any?) {
        // Firebase Messaging's proxied-notification step (CloudMessage, o_2, its Rpc): SDK internals with no public equivalent; inert.
    }

    /**
     * Item clicks are dispatched by kind (10, 11, 13); kind 4 and every other kind do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kinds 10, 11 and 13 each expect a different target type and read position in their own
        // way, so a router built with one of these kinds only works on its matching list.
        when (kind) {
            4 -> {
                // The option sheet this kind updates (selectedIndex, optionAdapter) stands nowhere in this version; inert.
            }
            10 -> {
                // For kind 10 the target must be a RecipeFirstSurveyAct, and position picks the
                // row: 0 age, 1 and 2 edit dialogs, 3 height, 4 goal; other positions do nothing.
                val recipeFirstSurveyAct = target as RecipeFirstSurveyAct
                if (position == 0) {
                    val numberPickerSheet = NumberPickerSheet(recipeFirstSurveyAct)
                    val ages = ArrayList<String>()
                    // Entries run from "1" to "100", so an age maps to index age - 1.
                    for (age in 1..100) {
                        ages.add(age.toString())
                    }
                    numberPickerSheet.setValues(ages)
                    val userInfo = recipeFirstSurveyAct.userInfo
                    if (userInfo != null) {
                        // Preselection is skipped when userInfo is null; an age of 30 selects
                        // index 29.
                        numberPickerSheet.selectValue(userInfo.age - 1)
                    }
                    // The three texts fill the title, confirm and cancel slots in that order.
                    numberPickerSheet.setLabels(
                        recipeFirstSurveyAct.resources.getString(2131952466),
                        recipeFirstSurveyAct.resources.getString(2131952465),
                        recipeFirstSurveyAct.resources.getString(2131952464)
                    )
                    // The pick goes to a CallbackAdapter over the same activity with kind 4.
                    numberPickerSheet.listener = CallbackAdapter(recipeFirstSurveyAct, 4)
                    numberPickerSheet.dialog.show()
                } else if (position == 1) {
                    // Rows 1 and 2 open the same dialog and differ only in the flag, false for row
                    // 1 and true for row 2.
                    recipeFirstSurveyAct.showEditDialog(false)
                } else if (position == 2) {
                    recipeFirstSurveyAct.showEditDialog(true)
                } else if (position == 3) {
                    // The height sheet's dialog may be null; both the confirm text and show are
                    // skipped in that case.
                    val heightPickerSheet = HeightPickerSheet(recipeFirstSurveyAct)
                    val dialog = heightPickerSheet.dialog
                    heightPickerSheet.setTitle(StringResources.getString(2131952470, null))
                    val confirmText = StringResources.getString(2131952465, null)
                    if (dialog != null) {
                        // The confirm label is written into a view looked up by id inside the
                        // dialog, and nothing is set when that view is absent.
                        val confirmView: TextView? = dialog.findViewById<TextView>(2131363692)
                        confirmView?.setText(confirmText)
                    }
                    val userInfo = recipeFirstSurveyAct.userInfo
                    // userInfo must be set before row 3 is tapped, since the !! throws
                    // NullPointerException when it is null.
                    heightPickerSheet.bindHeight(userInfo!!)
                    heightPickerSheet.setOnConfirm(UiCallback(recipeFirstSurveyAct, 5))
                    dialog?.show()
                } else if (position == 4) {
                    val numberPickerSheet = NumberPickerSheet(recipeFirstSurveyAct)
                    // Row 4 lists UserProViewModel's goalNames and preselects the index held in
                    // userInfo.energyUnit.
                    numberPickerSheet.setValues(UserProViewModel.getInstance().goalNames)
                    val userInfo = recipeFirstSurveyAct.userInfo
                    if (userInfo != null) {
                        numberPickerSheet.selectValue(userInfo.energyUnit)
                    }
                    numberPickerSheet.setLabels(
                        recipeFirstSurveyAct.resources.getString(2131952476),
                        recipeFirstSurveyAct.resources.getString(2131952465),
                        recipeFirstSurveyAct.resources.getString(2131952464)
                    )
                    numberPickerSheet.listener = GoalPickListener(recipeFirstSurveyAct)
                    numberPickerSheet.dialog.show()
                }
            }
            11 -> {
                // Each adapter item must be a RecipePlanModel; its pid is logged as the event's
                // value and is also passed as the extra for RecipePlanAct.
                val recipePlanModel = adapter.data[position] as RecipePlanModel
                val pid = recipePlanModel.pid
                EventLogger.logBehavior("diet_recipepage_plandetail_click", pid.toString())
                val recipeHomeAct = target as RecipeHomeAct
                val baseContext = recipeHomeAct.baseContext
                val planPid = recipePlanModel.pid
                // The close action is set before the activity starts and lives on the companion,
                // so it is shared: a second click replaces the first action before it runs.
                RecipePlanAct.pendingCallback = ActionRunner2(recipeHomeAct, 13)
                val intent = Intent(baseContext, RecipePlanAct::class.java)
                // The value is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs here
                // because baseContext is not an Activity.
                intent.addFlags(268435456)
                intent.putExtra("KEY_RECIPE_MODEL", planPid)
                baseContext.startActivity(intent)
            }
            13 -> {
                // Kind 13 works like kind 10 on a MeProfileActivity over six rows: 0 age, 1 goal
                // names, 2 level names preselected by goalType, 3 height, and 4 and 5 confirm
                // dialogs with false and true.
                val meProfileActivity = target as MeProfileActivity
                if (position == 0) {
                    val numberPickerSheet = NumberPickerSheet(meProfileActivity)
                    val ages = ArrayList<String>()
                    for (age in 1..100) {
                        ages.add(age.toString())
                    }
                    numberPickerSheet.setValues(ages)
                    val userInfo = meProfileActivity.userInfo
                    if (userInfo != null) {
                        numberPickerSheet.selectValue(userInfo.age - 1)
                    }
                    numberPickerSheet.setLabels(
                        meProfileActivity.resources.getString(2131952466),
                        meProfileActivity.resources.getString(2131952465),
                        meProfileActivity.resources.getString(2131952464)
                    )
                    // Each row's picker reports to its own listener, and the age pick here goes to
                    // AgePickListener instead of the CallbackAdapter used by kind 10.
                    numberPickerSheet.listener = AgePickListener(meProfileActivity)
                    numberPickerSheet.dialog.show()
                } else if (position == 1) {
                    val numberPickerSheet = NumberPickerSheet(meProfileActivity)
                    numberPickerSheet.setValues(UserProViewModel.getInstance().goalNames)
                    val userInfo = meProfileActivity.userInfo
                    if (userInfo != null) {
                        numberPickerSheet.selectValue(userInfo.energyUnit)
                    }
                    numberPickerSheet.setLabels(
                        meProfileActivity.resources.getString(2131952476),
                        meProfileActivity.resources.getString(2131952465),
                        meProfileActivity.resources.getString(2131952464)
                    )
                    numberPickerSheet.listener = AdEventForwarder2(meProfileActivity, 7)
                    numberPickerSheet.dialog.show()
                } else if (position == 2) {
                    val numberPickerSheet = NumberPickerSheet(meProfileActivity)
                    numberPickerSheet.setValues(UserProViewModel.getInstance().levelNames)
                    val userInfo = meProfileActivity.userInfo
                    if (userInfo != null) {
                        numberPickerSheet.selectValue(userInfo.goalType)
                    }
                    numberPickerSheet.setLabels(
                        meProfileActivity.resources.getString(2131952483),
                        meProfileActivity.resources.getString(2131952465),
                        meProfileActivity.resources.getString(2131952464)
                    )
                    numberPickerSheet.listener = CallbackAdapter(meProfileActivity, 5)
                    numberPickerSheet.dialog.show()
                } else if (position == 3) {
                    val heightPickerSheet = HeightPickerSheet(meProfileActivity)
                    val dialog = heightPickerSheet.dialog
                    heightPickerSheet.setTitle(StringResources.getString(2131952470, null))
                    val confirmText = StringResources.getString(2131952465, null)
                    if (dialog != null) {
                        val confirmView: TextView? = dialog.findViewById<TextView>(2131363692)
                        confirmView?.setText(confirmText)
                    }
                    val userInfo = meProfileActivity.userInfo
                    heightPickerSheet.bindHeight(userInfo!!)
                    heightPickerSheet.setOnConfirm(BindingAction(meProfileActivity, 10))
                    dialog?.show()
                } else if (position == 4) {
                    meProfileActivity.showConfirmDialog(false)
                } else if (position == 5) {
                    meProfileActivity.showConfirmDialog(true)
                }
            }
            else -> {
                // The course list's locked-course check and click throttle (courseAdapter, clickThrottle) stand nowhere in this
                // version: TrainHomeWithMultipleFragment opens its days itself (toDetailPage); inert.
            }
        }
    }

    /**
     * Logs the consent sheet's dismissal, then starts UMP monitoring from the top activity. That
     * activity must be a FragmentActivity and the target a MoreSettingActivity, otherwise the
     * casts throw.
     */
    override fun onDismiss(info: ATGDPRConsentDismissListener.ConsentDismissInfo?) {
        EventLogger.logBehavior("ump_show", "setting")
        val activity = ActivityUtils.getTopActivity()
        UmpMonitor.monitorUmp(activity as FragmentActivity, ActionRunner2(target as MoreSettingActivity, 16) as () -> Unit)
    }

    /**
     * Needs a Function1 target that receives the percentage worked out by onCacheProgress.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        VideoPreloadJob.onCacheProgress(target as Function1<*, *>, requestLength, bytesCached, newBytesCached)
    }

    /**
     * Maps a time to a FLAC sample number through the target's stream metadata, which scales it by
     * the sample rate: 2,000,000 µs at 44,100 Hz gives sample 88,200.
     */
    fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Kind 8 forwards obj to the ads helper, and every other kind forwards it as a
     * UsageStatsManager, with target cast to match the branch.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            8 -> {
                com.applovin.impl.sdk.ad.b_2.A(target as com.applovin.impl.sdk.ad.b_2, obj as v4_2?)
            }
            else -> {
                E2_2.b(target as g2_2, obj as UsageStatsManager?)
            }
        }
    }

    /**
     * An exception from the success callback is printed and not passed on. A failure hands the
     * SDK's message to onInitError.
     */
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        // Needs an InitCallback target. Only onInitSuccess is wrapped, so an exception thrown from
        // onInitError still reaches the caller.
        val success = result.isSuccess
        val initCallback = target as InitCallback
        if (success) {
            try {
                initCallback.onInitSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            initCallback.onInitError(result.message)
        }
    }

    /**
     * Ignores target and kind, and gives each adaptive group a RandomTrackSelection with its own
     * unseeded java.util.Random, so the track chosen among the group's tracks is random.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
    }

    /**
     * Builds a new adapter over the target ExtractorsFactory on every call and does not use the
     * player id.
     */
    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor {
        return androidx.media3.exoplayer.source.BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    /**
     * Inert: returns null for every kind.
     */
    fun execute(): Any? {
        // Both kinds call SDK internals (M2.d_2.z(), p_2's i.d()) with no public equivalent; inert.
        return null
    }
}

/** NumberPickerSheet's title, confirm and cancel texts under the name this router uses. */
private fun NumberPickerSheet.setLabels(title: String, confirmText: String, cancelText: String) =
    setTexts(title, confirmText, cancelText)

/** RecipePlanAct's close action under the name kind 11 sets: it runs when the plan screen is destroyed. */
private var RecipePlanAct.Companion.pendingCallback: Function0<*>?
    get() = onCloseAction
    set(value) {
        // Setting null clears the close action; any other value is wrapped so that running the
        // action invokes it and drops its result.
        onCloseAction = if (value == null) null else ({ value.invoke() })
    }

/** VideoPreloadJob's cache progress step: the percent of [length] cached (0 while no new bytes came), to [progress]. */
@Suppress("UNCHECKED_CAST")
private fun VideoPreloadJob.onCacheProgress(progress: Function1<*, *>, length: Long, bytesCached: Long, newBytesCached: Long) {
    // A requestLength of 0 or less, which includes an unknown length, skips the report. Example:
    // length 1000 and 250 bytes cached give 25, a call with no new bytes reports 0, and coerceIn
    // keeps the result between 0 and 100.
    if (length > 0) (progress as (Int) -> Unit)((if (newBytesCached > 0) (bytesCached * 100 / length).toInt() else 0).coerceIn(0, 100))
}
