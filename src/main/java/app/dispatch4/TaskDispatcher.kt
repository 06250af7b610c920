/*
 * Runs one of many deferred actions, chosen by the integer tag. Each branch casts target and
 * argument to the types it expects, so one instance packs a call and its two operands into a
 * Runnable that a handler or executor can run later. Most branches forward the pair to a single
 * listener or static method. A few do the work inline: the install ping (5), the classpath kit
 * bitmask (19), the advertising-ID lookup with fallbacks (24) and the time-server sync (25), which
 * on failure schedules an ActionRunner with tag 24 to retry.
 */
package app.dispatch4

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.hardware.SensorEvent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup

import androidx.media3.common.util.NetworkTypeObserver

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.t2_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFj1wSDK
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tradplus.ads.mgr.AdShareMgr
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.util.ImageLoader

import analytics.report.AppUtils
import analytics.report.HexTimestamp
import analytics.report.NetworkIdentifiers
import analytics.report.NtpClient
import app.cache.lazy.LazyStringCache
import app.concurrent.NamedThreadFactory
import app.concurrent.ScheduleCallback
import util.BackgroundExecutors
import app.ui.ActionRunner
import androidx.work.impl.model.WorkGenerationalId
import components.FutureHolder
import androidx.core.content.res.ResourcesCompat.FontCallback as TypefaceCallback
import safety.ExceptionLogger
import inject.Provider
import logging.EventRequestBuilder
import logging.SessionTracker
import prediction.PredictionHandler
import scheduling.ScheduleEvent
import scheduling.ScheduleRequest
import sdk.FacebookSdkUtils
import sdk.ServerException
import sdk.ServerRequest
import androidx.work.impl.constraints.trackers.ConstraintTracker as StateTracker
import util.MmkvStore
import util.NetworkTimeSync

import java.io.IOException
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * The tag picks the branch, and target and argument must have the types that branch casts to. A
 * mismatch shows up only as a ClassCastException when run() executes, not when the object is
 * built. Tags 6, 7, 9, 10 and 26 do nothing, and any tag outside 0 to 26 goes to the else branch.
 */
class TaskDispatcher(val tag:Int,val target:Any?, val argument:Any? ) : Runnable {
    override fun run() {
	 when(tag){
		 0-> {
			 val listener = target as TypefaceCallback;
			 val typeface = argument as Typeface;
			 listener.onFontRetrieved(typeface);
		 }
		1-> {
			// Reads the tracker's state once and gives that same value to every listener in list
			// order.
			val listeners = target as List<androidx.work.impl.constraints.ConstraintListener<Any?>>;
			val state = (argument as StateTracker<Any?>).state;
			for (listener in listeners) {
				listener.onConstraintChanged(state)
			}
		}
		2->{
			val target = target as FutureHolder;
			val argument=argument as Provider;
			// Locking on the holder makes the null check and the add one step for any other code
			// that also locks it. While resolved is null the Provider is queued unresolved in
			// pending; once it is set, get() is called now and its value is stored.
			synchronized(target) {
				if (target.resolved == null) {
					target.pending.add(argument)
				} else {
					target.resolved.add(argument.get())
				}
			}
		}
		3->{
			val target = target as NamedThreadFactory ;
			// The priority and strict-mode policy are set on the current thread before the
			// Runnable starts, and they stay on that thread after it returns.
			android.os.Process.setThreadPriority(target.priority);
			val policy = target.threadPolicy;
			if (policy != null) {
				StrictMode.setThreadPolicy(policy);
			}
			val argument=argument as Runnable
			argument.run();
		}
		4->{
			val target = target as Callable<*>
			val argument=argument as ScheduleCallback
			val target2 = argument.owner

			// A normal result goes to the owner's i and any Exception goes to its j. Errors are
			// not caught and propagate to the caller of run().
			try{
				val rslt=target.call()
				target2.i(rslt);

			}catch(e:Exception){
				target2.j(e);
			}
		}
		5->{
			val target = target as Context;
			val argument = argument as String;
			val sdk = FacebookSdkUtils
			// When FacebookSdkUtils is in the ignored set, nothing is sent or recorded.
			if (ExceptionLogger.ignored.contains(sdk)) {
				return
			}
			try {
				try {


					val identifiers: com.facebook.internal.a_2 =
						com.facebook.internal.a_2.a_3.a(target)
					val preferences: SharedPreferences =
						target.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
					// The argument is used twice: argument "123" gives the preference key
					// "ping123" and the request path "123/activities".
					val pingKey = "ping" + argument
					val lastPing = preferences.getLong(pingKey, 0)
					val eventObject: JSONObject?
					try {
						val eventParameters = EventRequestBuilder.build(
							EventRequestBuilder.ActivityType.MOBILE_INSTALL_EVENT, identifiers,
							com.facebook.appevents.i_2.a(target),
							FacebookSdkUtils.limitEventAndDataUsage(target), target,
						)
						eventObject=eventParameters
					} catch (e: JSONException) {
						throw ServerException("An error occurred while publishing install.", e)
					}
					val postRequest: ServerRequest = ServerRequest.newPostRequest(
						null,
						String.format(
							"%s/activities",
							argument
						),
						eventObject,
						null
					)
					// The timestamp is written only when no earlier ping is stored and the
					// response has no error. Because && short-circuits, a stored ping means the
					// request is built but response() is never called.
					if (lastPing == 0L && postRequest.response()
							.error == null
					) {
						val editor = preferences.edit()
						editor.putLong(pingKey, System.currentTimeMillis())
						editor.apply()
					}

				} catch (e: Exception) {

				}
			} catch (th: Throwable) {
				// The inner catch swallows every Exception, including the ServerException thrown
				// above. Only Throwables that are not Exceptions reach this logger.
				ExceptionLogger.log(sdk, th)
			}
		}
	    6->{
			// androidx.activity's own lambda (i_2.i.a): no public call stands for it.
	    }
		7->{
			// lifecycle's DispatchQueue.dispatchAndEnqueue lambda: internal to the library.
		}
		8->{
			val target = target as NetworkTypeObserver
			val argument = argument as NetworkTypeObserver.Listener;
			// Delivers the observer's current network type, read at the moment this runs.
			argument.onNetworkTypeChanged(target.networkType)
		}
		9->{
			// room's TransactionExecutor lambda: internal to the library.
		}
		10->{
			// work's Processor lambda (q_2): its lock and listeners are private to the library.
		}
		11->{
			// Branches 11 to 22, except 19, unpack the pair and hand both values to one static
			// method of the named class.
			val target = target as com.anythink.core.common.r.a.a_2
			val argument = argument as String;
			com.anythink.core.common.r.a.a_2.c(target, argument);
		}
		12->{
			val target = target as AppLovinFullscreenActivity
			val argument = argument as Long;
			AppLovinFullscreenActivity.c(target, argument);
		}
		13->{
			val target = target as h2_2;
			val argument = argument as Context;
			h2_2.a(target, argument);
		}
		14->{
			val target = target as MaxFullscreenAdImpl
			val argument = argument as String;
			MaxFullscreenAdImpl.c(target, argument);
		}
		15->{
			val target = target as MaxFullscreenAdImpl.b_2;
			val argument = argument as t2_2;
			MaxFullscreenAdImpl.b_2.f(target, argument);
		}
		16->{
			val view = target as AppLovinAdapterAdViewListener;
			val ad=argument as AppLovinAd;
			AppLovinAdapterAdViewListener.a(view, ad);
		}
		17->{
			val view = target as AFi1cSDK;
			val argument = argument as Runnable;
			AFi1cSDK.c(view, argument);
			}
		18->{
		val view = target as AFj1wSDK;
		val argument = argument as SensorEvent;
		AFj1wSDK.a(view, argument);
		}
		19->{
			// Record which SDK kits are on the classpath as a bitmask.
			var mask = 0
			val attributes = Bundle()

			val kitsArray = arrayOf<String?>(
				"com.facebook.core.Core",
				"com.facebook.login.Login",
				"com.facebook.share.Share",
				"com.facebook.places.Places",
				"com.facebook.messenger.Messenger",
				"com.facebook.applinks.AppLinks",
				"com.facebook.marketing.Marketing",
				"com.facebook.gamingservices.GamingServices",
				"com.facebook.all.All",
				"com.android.billingclient.api.BillingClient",
				"com.android.vending.billing.IInAppBillingService",
			)
			val paramArray = arrayOf<String?>(
				"core_lib_included",
				"login_lib_included",
				"share_lib_included",
				"places_lib_included",
				"messenger_lib_included",
				"applinks_lib_included",
				"marketing_lib_included",
				"gamingservices_lib_included",
				"all_lib_included",
				"billing_client_lib_included",
				"billing_service_lib_included",
			)

			// The two arrays are read by the same index, so they must stay aligned: class i found
			// sets bit i and its matching parameter. If only the first and tenth classes load, the
			// mask is 1 | 512 = 513.
			for (i in kitsArray.indices) {

				val kitsClass: String? = kitsArray[i]
				val kitsParamString: String? = paramArray[i]
				try { Class.forName(kitsClass)
					attributes.putInt(kitsParamString, 1)
					mask = mask or (1 shl i)
				} catch (cnf: ClassNotFoundException) { }
			}

			val context: Context=target as Context;
			val preferences: SharedPreferences =
				context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)

			val storedMask = preferences.getInt("kitsBitmask", 0)
			// The stored default is 0, so when no kit class is found and nothing was stored yet,
			// no event is logged. The new mask is saved before logging, so a logging failure does
			// not cause a repeat on the next run.
			if (storedMask != mask) {
				preferences.edit().putInt("kitsBitmask", mask).apply()
				val logger = argument as com.facebook.appevents.k_2;
			   // An ignored logger still leaves the new mask saved.
			   if (ExceptionLogger.ignored.contains(logger)) {
					return
				}
				try {
					logger.e("fb_sdk_initialize", null, attributes, true, SessionTracker.currentSessionId())
				} catch (th: Throwable) {
					ExceptionLogger.log(logger, th)
				}
				return
			}
		}
		20->{
			val adShareMgr: AdShareMgr = target as AdShareMgr
			val exist = argument as ViewGroup
			AdShareMgr.c(adShareMgr, exist);
		}
		21->{
			val advertradplus: DefaultAdLoader = target as DefaultAdLoader
			val th:Throwable = argument as Throwable
			`DefaultAdLoader$fetchAdMetadata$1`.a(advertradplus, th)

		}
		22->{
			// The target is the image URL string and the argument is the completion callback given
			// to ImageLoader.b.
			val imgurl = target as String
			@Suppress("UNCHECKED_CAST")
			val imgcallback = argument as Function2<Any?, Any?, Unit>
			ImageLoader.b(imgurl, imgcallback)
		}
		23->{

			// An empty float array is always passed as the third argument.
			PredictionHandler.process(target as String, argument as String, FloatArray(0))
		}
		24->{
			val idholder: LazyStringCache = target as LazyStringCache;
			val env = argument as Context;
	    var newId: String? = null
        try {

  			// Any failure here, including a missing play-services library, leaves newId null and
  			// falls through to the fallbacks.
  			val adInfo=AdvertisingIdClient.getAdvertisingIdInfo(env);
  			newId=adInfo.getId();

		} catch (e: Throwable) {
            e.printStackTrace()
        }
		// Fall back to a hash of the MAC address or Android ID, then to a random UUID.
		if (!LazyStringCache.isValidValue(newId)) {
			var hashed = false
			try {
				var mac: String? = NetworkIdentifiers.getMacAddress(env,
					"00:00:00:00:00:00")
				if (TextUtils.isEmpty(mac)) {
					mac = Settings.Secure.getString(env.contentResolver, "android_id")
					// The listed value and null both become empty, so that branch ends with a
					// random UUID.
					if ("9774d56d682e549c" == mac || mac == null) mac = ""
				}
				if (!TextUtils.isEmpty(mac)) {
					// The MAC address, or else the Android ID, is stored only as its MD5 hash.
					newId = AppUtils.md5String(mac)
					hashed = true
				}
			} catch (e: Throwable) {
				e.printStackTrace()
			}
			if (!hashed) {
				newId = UUID.randomUUID().toString()
			}
		}
			// The value is saved on every path, including a freshly generated UUID.
			MmkvStore.putString("B0YY_NibO", newId);
			val run = ActionRunner(23, idholder, newId)
			try {
				// Hands the result to the main looper. If posting throws, the runner executes on
				// the current thread instead.
				Handler(Looper.getMainLooper()).post(run)
			} catch (e: Throwable) {
				try { run.run()
				} catch (e2: Throwable) { e2.printStackTrace()
				}

			}

		}
		25->{

			val sync: NetworkTimeSync =target as NetworkTimeSync;
			val env = argument as Context;
			val client = NtpClient();
			Charset.defaultCharset()
			client.socket = null
			client.socketOpen = false
			client.clock = NtpClient.lock
			client.mode = 3
			// This timeout is copied onto the socket below, so each query waits at most 5000 ms.
			client.timeoutMillis = 5000
			var success = false
			try {
				// DatagramSocket may throw SocketException synchronously.
				val socket = DatagramSocket()
				client.socket = socket
				socket.soTimeout = client.timeoutMillis
				client.socketOpen = true
				// Work on a copy of the server list so that failed servers can be dropped.
				val r_arry2: ArrayList<String> = ArrayList<String>(NetworkTimeSync.ntpServers.asList())


				while (r_arry2.isNotEmpty()) {
					var index = 0
					try {
						if (r_arry2.size > 1) {
							// nextInt(size - 1) returns 0 to size - 2, and the modulo does not
							// change that. With three servers only indexes 0 and 1 can come up, so
							// the last server is tried only once it is the only one left.
							index = AppUtils.random.nextInt(
								r_arry2.size - 1
							) % r_arry2.size
						}
						val time =
							client.query(InetAddress.getByName(r_arry2[index]))
								.packet.readTimestamp(40).value
						val ntpBase = HexTimestamp.ntpToMillis(time)
						if (ntpBase != 0L) {
							// The wall-clock and elapsed-realtime readings are taken right after
							// the reply and stored with the NTP base, in memory and in MmkvStore.
							val now = System.currentTimeMillis()
							val elapsed = SystemClock.elapsedRealtime()
							sync.systemBase = ntpBase
							sync.elapsedAtSync = now
							sync.elapsedBase = elapsed

							sync.syncState = 3
							MmkvStore.putLong("i2piPujT", ntpBase)
							MmkvStore.putLong("ygfZY1ZH", now)
							MmkvStore.putLong("B2sZhuuo0", elapsed)
							success = true
							// Leaves the loop with the socket still open; it is closed after the
							// loop.
							break
						}
						// A zero timestamp drops that server here, as an IOException does below.
						r_arry2.removeAt(index)
						continue
					} catch (e: IOException)
					{
						e.printStackTrace()
					}
					// Drop the server that failed.
					r_arry2.removeAt(index)
				}
			} catch (e: SocketException) {
				// SocketException is an IOException, so inside the loop it is caught by the inner
				// handler and drops only that server. This outer catch is reached when creating or
				// configuring the socket fails.
				e.printStackTrace()
			}

			// Close the socket whether sync succeeded or all servers failed.
			client.socket?.close();
			client.socket = null;
			client.socketOpen = false;


			// On failure, allow another sync and retry in 30 seconds.
			if (!success) {
				// Clearing the flag lets the scheduled retry, or another caller, start a sync.
				// Each failed round schedules one more attempt, and this code sets no limit on
				// attempts.
				sync.syncStarted.set(false)
				val ntp_run = ActionRunner(24, sync, env)
				BackgroundExecutors.scheduler
					.schedule(ntp_run, 30000L, TimeUnit.MILLISECONDS)
			}


		}
		26->{
			// profileinstaller's delayed install lambda: package-private in the library.
		}
		else->{
			// Every tag without its own branch ends here and needs a ScheduleEvent and a
			// ScheduleRequest.
			val scheduler = target as ScheduleEvent
			val eventManager = argument as ScheduleRequest
			scheduler.schedule(eventManager)

		}
	 }

    }
}
