package app.dispatch2


import com.blankj.utilcode.util.StringUtils as StringResources

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.applovin.impl.b7_2
import com.applovin.impl.d0_2
import com.applovin.impl.g4_2
import com.applovin.impl.r1_2
import com.applovin.impl.v4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.F_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.H_2
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.haibin.calendarview.CalendarView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.features.recipe.databinding.DialogRecipeDataBinding
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct
import com.galsatro.forlazy.features.recipe.module.ui.RecipePlanAct
import com.galsatro.forlazy.features.report.widget.HistoryExerciseViewData
import com.galsatro.forlazy.features.setting.databinding.TimeChooseDialogBinding
import com.galsatro.forlazy.features.setting.MeHomeFragment
import com.galsatro.forlazy.features.setting.ui.MoreSettingActivity
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.dialog.TrainZoomBottomDialog
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.framework.widgetui.CommonWebActivity
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet
import com.galsatro.forlazy.framework.widgetui.NumberPicker


import family.UrlKeys


import app.sheet.BindingDialogFragment

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.T5

import com.galsatro.forlazy.features.train.ui.TrainIntroCallback
import adapter.HistoryAdapter
import analytics.EventLogger
import app.listener.ResultListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.entry.LanguageEntry as ModelSetting
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import report.ReportHistoryDate
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.RecipeDataDialog

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One object serving many callback interfaces; `kind` selects the behaviour where several share a method.
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : NumberPicker.OnValueChangeListener,
    ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>,
    MaxAdapter.OnCompletionListener,
    d0_2.c_2,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    OnItemClickListener,
    CalendarView.g_2,
    ActivationBarrierCallback,
    HistoryAdapter.OnDateChangedListener
{
    override fun a(view: View) {
        r1_2.n(target as r1_2, view)
    }

    override fun invoke(p1: Any) {
        // media3's DefaultAnalyticsCollector internal: no public equivalent, so this case is inert.
        /*
        DefaultAnalyticsCollector.d(target as AnalyticsListener.EventTime, p1 as AnalyticsListener)
        */
    }

    // A library's items provider (items.ItemsProvider, a renamed internal nothing hands this to): inert.
    /*
    override fun getItems(): List<Any?> {
        return target as List<Any?>
    }
    */

    override fun invoke(p1: Any, p2: FlagSet) {
        // media3's SimpleBasePlayer internal: no public equivalent, so this case is inert.
        /*
        SimpleBasePlayer.s(target as SimpleBasePlayer, p1 as Player.Listener, p2)
        */
    }

    // AppLovin's own function interface (functions.Chain/Mapper, renamed internals nothing hands this to): inert.
    /*
    override fun apply(p1: Any?): Any {
        // Kind 6 routes to b7_2; every other kind goes to the ad b_2 handler.
        when (kind) {
            6 -> {
                return b7_2.n1(target as b7_2, p1 as v4_2)
            }
            else -> {
                return com.applovin.impl.sdk.ad.b_2.v(target as com.applovin.impl.sdk.ad.b_2, p1 as v4_2)
            }
        }
    }
    */

    // Maps the request to a Response and never lets connect or encode failures escape. Connect and
    // host lookup failures become 500, while encoding and other I/O failures while writing become
    // 400, each with no redirect URL and 0 as nextRequestMillis.
    // Google data-transport's CctTransportBackend internals (TransportBackend, Logger, JsonEncoder,
    // EncodingException, ResponseParser): no public equivalent, so this case is inert.
    /*
    override fun execute(p1: Any?): TransportBackend.Response {
        val request = p1 as TransportBackend.Request
        val target = this.target as TransportBackend
        val url = request.url
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = target.readTimeout
        connection.doOutput = true
        // Redirects are not followed here, so a 301, 302 or 307 is handed back to the caller with
        // its Location, rather than the body being re-sent silently.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        // The user agent carries the fixed "3.1.9" string and ends in "android/" with nothing
        // appended.
        connection.setRequestProperty("User-Agent", java.lang.String.format("datatransport/%s android/", "3.1.9"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = request.apiKey
        // The API key header is only sent when the request has a key; a null key leaves the header
        // out.
        apiKey?.let {
            connection.setRequestProperty("X-Goog-Api-Key", it)
        }

        try {
            // The GZIP stream is closed inside the outer use block, so its trailer is written
            // before the connection's output stream closes. Reading the response code only after
            // this block means the whole compressed body has been sent.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use {
                    val encoderConfig = target.encoderFactory.config
                    val out = BufferedWriter(OutputStreamWriter(it))
                    val jsonEncoder = JsonEncoder(
                        out,
                        encoderConfig.indentSize,
                        encoderConfig.lineBreak,
                        encoderConfig.keyValueSeparator,
                        encoderConfig.sortKeys
                    )
                    jsonEncoder.encode(request.logRequest)
                    jsonEncoder.finish()
                    // The BufferedWriter is not closed here, so this flush is what pushes the
                    // encoded JSON into the GZIP stream before that stream is closed.
                    jsonEncoder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportBackend.Response(500, null, 0)
        } catch (e: UnknownHostException) {
            Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportBackend.Response(500, null, 0)
        } catch (e: EncodingException) {
            Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportBackend.Response(400, null, 0)
        } catch (e: IOException) {
            Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportBackend.Response(400, null, 0)
        }

        val responseCode = connection.responseCode
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Logger.logFormat("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logger.logFormat("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

        // Only 301, 302 and 307 are treated as redirects; any other non-200 code, including other
        // 3xx codes, returns with no URL.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return TransportBackend.Response(responseCode, null, 0)
            }

            connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use { inputStream2 ->
                    val parse = ResponseParser.parse(BufferedReader(InputStreamReader(inputStream2)))
                    // A 200 carries the server's nextRequestMillis and never a redirect URL.
                    return TransportBackend.Response(responseCode, null, parse.nextRequestMillis)
                }
            }
        }

        val headerField = connection.getHeaderField("Location")
        // If the redirect has no Location header, headerField is null and constructing the URL
        // fails here.
        return TransportBackend.Response(responseCode, URL(headerField), 0)
    }
    */

    // Firebase's deferred-component handler (inject.DeferredValue, Crashlytics internals): inert.
    /*
    override fun onResult(result: Ref) {
        (result.get() as ResultListener).deliver(target as EventSubscriber)
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }
    */

    // Gson's ConstructorConstructor internal (ObjectConstructor, nothing hands this to Gson): inert.
    /*
    override fun construct(): Any {
        return ConstructorConstructor.f(target as Type)
    }
    */

    override fun onItemClick(index: Int, item: ReportHistoryDate) {
        EventLogger.logBehavior("report_historycard_dateswitchclick", null)
        val target = target as HistoryExerciseViewData
        val listener = target.dayAdapter
        // The selection is set before the notify call so the adapter redraws with the new index.
        // With no listener, only the time and the task data change.
        listener?.selectedPosition = index
        listener?.notifyDataSetChanged()
        // The stored timestamp is written first and then loaded, so the field and the shown data
        // stay matched.
        target.selectHistoryTs = item.timeStamp
        target.loadTaskDataByTime(target.selectHistoryTs)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val target = target
        when (kind) {
            13 -> {
                val target = target as RecipeHistoryAct
                val fragmentManager = target.supportFragmentManager
                val dialog: BindingDialogFragment<DialogRecipeDataBinding> = RecipeDataDialog(position, target.startTime)
                // The tag check stops a second dialog being stacked on repeated taps; the dialog
                // built above is simply dropped when one already exists.
                if (fragmentManager.findFragmentByTag(RecipeDataDialog::class.java.simpleName) == null) {
                    dialog.showSafely(fragmentManager)
                }
            }
            14 -> {
                (target as RecipePlanAct).setSelectedDay(position)
            }
            17 -> {
                val target = target as MeHomeFragment
                when (position) {
                    0 -> {
                        val activity = target.requireActivity()
                        val dialog = RateDialog.current
                        // A new RateDialog is only shown when none is showing. Any callback left
                        // from an earlier show is cleared first.
                        if (dialog == null || !dialog.isShowing) {
                            RateDialog.onDismissCallback = null
                            RateDialog.current = RateDialog(activity).also { it.show() }
                        }
                    }
                    1 -> {
                        val stringBuilder = StringBuilder()
                            .append("From ").append(target.resources.getString(R.string.app_name)).append(',')
                            .append(Build.VERSION.RELEASE).append(',')
                        // All whitespace is stripped from the model, so "Pixel 7 Pro" becomes
                        // "Pixel7Pro". The body then reads "From <app name>,<release>,Pixel7Pro"
                        // plus a newline.
                        val modelNumb = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
                        val content = stringBuilder.append(modelNumb)
                            .append('\n').toString()

                        val context = target.requireActivity()
                        val mail = AppUrlConfig().getUrl(UrlKeys.FEEDBACK_MAIL)
                        // Any failure to start the mail activity is swallowed, so the tap then
                        // does nothing.
                        try {
                            val uri = Uri.parse("mailto:" + mail + "?&body=" + Uri.encode(content))
                            context.startActivity(Intent("android.intent.action.SENDTO", uri))
                        } catch (e: Exception) {
                        }
                    }
                    2 -> {
                        // Positions 2 and 3 take their page title from the tapped row's label.
                        val item = adapter.data[position] as ModelSetting
                        CommonWebActivity.Launcher.launch(
                            target.requireContext(),
                            AppUrlConfig().getUrl(UrlKeys.POLICY_URL),
                            item.title
                        )
                    }
                    3 -> {
                        val item = adapter.data[position] as ModelSetting

                        CommonWebActivity.Launcher.launch(
                            target.requireContext(),
                            AppUrlConfig().getUrl(UrlKeys.SERVICE_URL),
                            item.title
                        )
                    }
                    4 -> {
                        val context = target.requireContext()
                        context.startActivity(Intent(context, MoreSettingActivity::class.java))
                    }
                }
            }
            else -> {
                val activity = target as TrainIntroActivity
                val planModel = activity.planModel()
                val dayModel = activity.dayModel()
                // The shared train state is set before the dialog opens, and the index is reset to
                // 0 so the dialog starts from the first action, whatever was tapped earlier.
                TrainState.plan = planModel
                TrainState.day = dayModel
                TrainState.dayIndex = 0
                TrainState.enabled = true
                val fragmentManager = activity.supportFragmentManager
                val callback = TrainIntroCallback(11, activity)
                if (fragmentManager.findFragmentByTag(TrainZoomBottomDialog::class.java.simpleName) == null) {
                    // The static callback is only replaced when no zoom dialog is already
                    // attached, so an open dialog keeps its own.
                    TrainZoomBottomDialog.dismissCallback = callback
                    val dialog = TrainZoomBottomDialog()
                    val bundle = Bundle()
                    // The tapped position is passed in as the action to show, and video is not
                    // requested.
                    bundle.putInt("actionIndex", position)
                    bundle.putBoolean("isRequestVideo", false)
                    dialog.arguments = bundle
                    dialog.addFragmentSafely(fragmentManager)
                }
            }
        }
    }

    override fun onValueChange(oldValue: Int, value: Int) {
        when (kind) {
            1 -> {
                val target = target as DatePickerSheet
                target.updateMonthPicker()
                target.updateDayPicker()
            }
            else -> {
                // A value of 0 means AM; any other value shows PM.
                if (value != 0) {
                    (target as TimeChooseDialogBinding).ampmView.text = StringResources.getString(R.string.daily_reminder_pm, null)
                } else {
                    (target as TimeChooseDialogBinding).ampmView.text = StringResources.getString(R.string.daily_reminder_am, null)
                }
            }
        }
    }

    override fun onComplete(p1: Task<Any?>) {
        H_2.a(target as Intent)
    }

    override fun onCompletion(p1: MaxAdapter.InitializationStatus, p2: String?) {
        com.applovin.impl.mediation.f_2.b(target as g4_2, p1, p2)
    }

    override fun onSuccess(p1: Any?) {
        // Firebase Messaging's token-refresh internals (FirebaseMessaging.f, F_2): no public equivalent, inert.
        /*
        val target = target as FirebaseMessaging
        val token = p1 as F_2

        if (target.f.a() && token.h.a() != null) {
            // The g flag is read under the token's lock, so the check matches the state other
            // threads set. f(0) is only called when that flag is false and both checks above pass.
            val running = synchronized(token) {
                token.g
            }
            if (!running) {
                token.f(0)
            }
        }
        */
    }

    // The month-change case (kind 15, the water calendar) stands in callbacks.CallbackDispatcher.
    override fun a(year: Int, month: Int) = callbacks.CallbackDispatcher(target, kind).a(year, month)

    override fun onWaitFinished() {
        T5.a(target as T5)
    }
}
