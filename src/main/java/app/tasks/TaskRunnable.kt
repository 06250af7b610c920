/*
 * Runs one of six deferred jobs chosen by taskType, casting its four untyped slots to the types
 * that job expects. Each branch reads the slots in a different order, so a caller must put each
 * argument where the matching branch looks for it. The secondary constructor does this for type 3
 * and fixes the type. Branch 2 saves a request (URL, encoded headers, timestamp) as a database
 * row, then queues an in-memory item that carries the new row id. Any type outside 0 to 4 runs the
 * event-prediction path.
 */
package app.tasks

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

import com.applovin.impl.g0_2
import com.facebook.internal.q_2
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.ump.FormError
import com.yandex.android.beacon.d_2
import com.yandex.mobile.ads.impl.ni0
import com.yandex.mobile.ads.impl.ot0
import com.yandex.mobile.ads.impl.v11
import com.yandex.mobile.ads.impl.x31

import java.util.Locale

import model.PriceHelper

import org.json.JSONObject

import safety.ExceptionLogger

import sdk.FacebookSdkUtils

import suggestions.FeatureExtractor
import suggestions.PredictedEventHandler
import suggestions.PredictionHistory

/**
 * Runnable that runs one of several deferred tasks, chosen by [taskType].
 */
class TaskRunnable(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val taskType: Int,
) : Runnable {

  /**
   * Puts request in first, listener in second, context in third and loader in fourth, matching the
   * casts in branch 3.
   */
  constructor(context: Context, request: ot0, listener: v11.a_2, loader: v11) :
    this(request, listener, context, loader, 3)

  /**
   * Casts to generic Map and LinkedHashMap types cannot be checked at runtime, which is why the
   * warning is suppressed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (taskType) {
      0 -> {
        val sdk = MintegralMediationAdapter.u
        // A cast to a nullable type accepts a null slot, but it still throws ClassCastException if
        // the slot holds a value of another type.
        val callback = fourth as InitializationCompleteCallback?
        val context = third as Context?
        val listener = MintegralMediationAdapter.a(context, callback)
        sdk.init(second as Map<String, String>?, context, listener)
      }

      1 -> com.applovin.impl.privacy.cmp.a_2.g(
        third as g0_2?,
        fourth as com.applovin.impl.privacy.cmp.a_2.a_3?,
        first as com.applovin.impl.privacy.cmp.a_2?,
        second as FormError?,
      )

      2 -> {
        // Stores the beacon in the database and queues it for sending
        val worker = (first as d_2).c
        // One timestamp is taken so that the stored row and the queued item carry the same value.
        val currentTimeMillis = System.currentTimeMillis()
        val lazyStorage = worker.a
        val storage = lazyStorage.value as d_2.b_2
        val openHelper: SQLiteOpenHelper = storage.n
        // The capacity of 3 matches the url, headers and add_timestamp columns.
        val values = ContentValues(3)
        val uri = second as Uri
        values.put("url", uri.toString())
        val headers = third as LinkedHashMap<String, String>
        val headerString: String? = if (headers.isNotEmpty()) {
          val builder = StringBuilder()
          for ((key, value) in headers) {
            builder.append(key)
            builder.append('\t')
            builder.append(value)
            builder.append('\u0000')
          }
          builder.toString()
        } else {
          null
        }
        values.put("headers", headerString)
        values.put("add_timestamp", currentTimeMillis)
        // insert returns the new row id, or -1 if it fails; use closes the database afterwards.
        val insert = openHelper.writableDatabase.use { it.insert("items", null, values) }
        val payload = fourth as JSONObject?
        val item = com.yandex.android.beacon.a_2.a_3(uri, headers, payload, currentTimeMillis, insert)
        // The item is pushed after the insert so that it holds the row id.
        storage.u.push(item)
        storage.b()
        lazyStorage.value as d_2.b_2
        uri.toString()
      }

      3 -> {
        val listener = second as v11.a_2?
        val loader = fourth as v11?
        v11.b(third as Context?, first as ot0?, listener, loader)
      }

      4 -> {
        val request = third as ni0?
        val listener = fourth as x31.a_2?
        x31.a_2.a_3.b(first as x31?, second as x31.a_2.a_3?, request, listener)
      }

      else -> {
        val viewData = first as JSONObject?
        val buttonText = second as String?
        val handler = third as PredictedEventHandler?
        val pathId = fourth as String?
        if (!ExceptionLogger.failedClasses.contains(PredictedEventHandler::class.java)) {
          try {
            // The app name is lowercased with the default locale and feeds both feature
            // extractors.
            val appName = q_2.j(FacebookSdkUtils.getApplicationContext()).lowercase(Locale.getDefault())
            val denseFeatures = FeatureExtractor.extractDenseFeatures(appName, viewData)
            // handler!! throws NullPointerException on a null slot, and the Exception catch below
            // swallows it.
            val textFeature = FeatureExtractor.extractTextFeature(buttonText, handler!!.screenName, appName)
            // Without dense features no prediction runs, even when a text feature exists.
            if (denseFeatures != null) {
              val predictions = PriceHelper.predict(
                PriceHelper.Task.MTML_APP_EVENT_PREDICTION,
                arrayOf(denseFeatures),
                arrayOf(textFeature),
              )
              if (predictions != null) {
                // Only the first result is read, because a single input row was passed.
                val predictedEvent = predictions[0]
                PredictionHistory.addPrediction(pathId, predictedEvent)
                // Every prediction is recorded against pathId, but only labels other than "other"
                // go on to processPredictedResult.
                if (predictedEvent != "other") {
                  PredictedEventHandler.processPredictedResult(predictedEvent, buttonText, denseFeatures)
                }
              }
            }
          } catch (e: Exception) {
            // prediction failures are ignored
          } catch (e: Throwable) {
            // Exceptions are caught above, so only Errors and other non-Exception Throwables reach
            // ExceptionLogger.
            ExceptionLogger.handleThrowable(PredictedEventHandler::class.java, e)
          }
        }
      }
    }
  }
}
