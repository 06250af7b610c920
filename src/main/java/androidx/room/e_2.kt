/*
 * Bundles several unrelated single-method callbacks into one class, where the integer n fixed at
 * construction picks which branch each override runs, so each instance acts as one chosen
 * implementation. apply either forwards to a static call or encodes a message into bytes. h checks
 * a value against a simple rule, while construct and d each choose between two factory calls. i
 * runs an action only when enabled is true. The companion's static helpers forward their arguments
 * to other calls.
 */
package androidx.room

import C2.g_2

import N3.d_2

import S6.i_2
import S6.p_2

import U1.o_2
import U1.x

import W1.f_2

import android.view.View

import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.d.t
import com.anythink.core.common.u.q_2
import com.applovin.impl.l4_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.gms.internal.ads.zzgym
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.messaging.r
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.mbridge.msdk.foundation.same.report.l_2
import com.tradplus.ads.common.serialization.parser.JSONScanner
import com.yandex.div.core.v

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.jvm.internal.Intrinsics

import m.a_2

import org.json.JSONException

/** Implements several single-method interfaces; the behaviour is selected by [n]. */
class e_2(@JvmField val n: Int) :
  d_2,
  a_2,
  com.facebook.internal.e_2.a_2,
  Continuation<Any?, Any?>,
  g_2,
  ObjectConstructor<Any?>,
  v,
  p_2,
  i_2 {

  /**
   * When n is 7 or 8 the value is cast and passed straight on; every other n treats the value as a
   * message and encodes it.
   */
  override fun apply(value: Any?): Any? {
    return when (n) {
      7 -> com.applovin.impl.sdk.ad.b_2.G(value as v4_2)

      8 -> AppLovinNativeAdImpl.u(value as v4_2)

      else -> {
        val message = value as s4.b_2
        val encoder = r.a
        val stream = ByteArrayOutputStream()
        try {
          encoder.a(message, stream)
        } catch (e: IOException) {
          // Encoding failures yield whatever was written so far.
        }
        // The bytes come from an in-memory stream, so this may be empty or partial if encoding
        // stopped early.
        stream.toByteArray()
      }
    }
  }

  override fun c(list: List<*>): Boolean {
    // An empty list gives false and any non-empty list gives true.
    return list.size >= 1
  }

  override fun construct(): Any? =
    when (n) {
      15 -> ConstructorConstructor.j()

      else -> ConstructorConstructor.r()
    }

  override fun d(container: N3.v): Any? =
    when (n) {
      1 -> TransportRegistrar.a(container)

      else -> FirebaseSessionsRegistrar.d(container)
    }

  /**
   * Codes 21 to 25, 27 and 28 are range checks; 26 and every other n use the identifier pattern.
   * For example, n 24 accepts 0.5 but rejects 1.5, and the pattern accepts "_a1" but rejects "1a".
   * A value of the wrong type makes the cast throw instead of returning false.
   */
  override fun h(value: Any?): Boolean =
    when (n) {
      21 -> (value as Long) >= 0L

      22 -> (value as Long) >= 0L

      23 -> (value as Long) >= 0L

      24 -> {
        val doubleValue = value as Double
        doubleValue >= 0.0 && doubleValue <= 1.0
      }

      25 -> (value as Long) >= 0L

      27 -> (value as Long) >= 0L

      28 -> (value as Long) >= 0L

      else -> Pattern.matches("^[a-zA-Z_][a-zA-Z0-9_]*\$", value as String)
    }

  /**
   * When enabled is false, no branch does anything.
   */
  override fun i(enabled: Boolean) {
    when (n) {
      9 -> {
        if (enabled) {
          // The work is skipped if the class is already in that collection. Any Throwable is
          // handed to k2.a_2.a with the class instead of being thrown.
          if (!k2.a_2.a.contains(e2.a_2::class.java)) {
            try {
              e2.a_2.b = true
              e2.a_2.a.b()
            } catch (e: Throwable) {
              k2.a_2.a(e2.a_2::class.java, e)
            }
          }
        }
      }

      else -> {
        if (enabled) {
          val tag = com.facebook.appevents.cloudbridge.c_2.b
          try {
            val callback = f_2(1)
            // Builds a GET request whose path ends in "/cloudbridge_settings" with callback
            // f_2(1), then calls d on it. A JSONException here is caught and never reaches the
            // caller.
            val request =
              U1.r(null, Intrinsics.h("/cloudbridge_settings", o_2.b()), null, x.GET, callback, 32)
            tag as String
            synchronized(o_2.b) {}
            request.d()
          } catch (e: JSONException) {
            tag as String
            e.stackTraceToString()
            synchronized(o_2.b) {}
          }
        }
      }
    }
  }

  /**
   * Ignores the task and always yields -1.
   */
  override fun then(task: Task<Any?>): Any? = -1

  companion object {
    @JvmStatic
    fun a(i: Int, i1: Int, i2: Int, scanner: JSONScanner): Char {
      // The index is the sum of the three ints; for example, 2, 3 and 4 read the char at 9.
      return scanner.charAt(i + i1 + i2)
    }

    @JvmStatic
    fun b(i: Int, i1: Int, i2: Int): Int {
      return zzgym.zzD(i) + i1 + i2
    }

    @JvmStatic
    fun e(view: ThirdPartyBannerATView, s: String?, s1: String?): View? {
      return view.findViewById<View>(q_2.a(view.context, s, s1))
    }

    @JvmStatic
    fun f(s: String?, l: Long, unit: TimeUnit): l4_2 {
      return l4_2.a(s, unit.toMillis(l))
    }

    @JvmStatic
    fun g(s: String?): l_2 {
      return l_2.b_2(s).a()
    }

    @JvmStatic
    fun j(format: SimpleDateFormat, l: Long): String {
      return format.format(Date(l))
    }

    @JvmStatic
    fun k(i: Int): StringBuilder {
      return StringBuilder().append(i)
    }

    @JvmStatic
    fun l(
      e: Throwable,
      component: com.mbridge.msdk.video.bt.component.a_2,
      o: Any?,
      s: String,
    ): StringBuilder {
      // The error message goes to the component before a new builder seeded with s is returned.
      component.a(o, e.message)
      return StringBuilder(s)
    }

    @JvmStatic
    fun m(s: String?, s1: String?) {
      com.anythink.core.common.t.e_2.a(s, s1, t.b().r())
    }

    @JvmStatic
    fun n(builder: StringBuilder, s: String?, s1: String?, s2: String?, s3: String?) {
      // A null argument is appended as the text "null".
      builder.append(s)
      builder.append(s1)
      builder.append(s2)
      builder.append(s3)
    }
  }
}
