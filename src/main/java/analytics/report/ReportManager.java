/*
 * Coordinates the reporting pipeline, and configure must run first. It stores the context and
 * ReportConfig values in MmkvStore, restores cached clock values into NetworkTimeSync, starts
 * EventSender once, calls initialize, registers ActivityTracker and schedules a two-minute job.
 * initialize and onActivityEvent pass TrackingProvider tasks to dispatch, which sends each
 * provider class at most once through EventSender. The static optedOut flag, true until a session
 * starts, suppresses almost every task.
 */
package analytics.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.widget.e0_2;

import app.cache.lazy.LazyStringCache;
import app.concurrent.DispatchRunnable;
import app.stats.EventSender;
import app.ui.ActionRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsatro.forlazy.app.App;
import util.AppInfo;
import util.BackgroundExecutors;
import util.MmkvStore;
import util.NetworkTimeSync;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ReportManager {
   /**
    * Copied from a persisted flag in configure and set by the first qualifying type-1 activity
    * event; once it is true, later type-1 events do nothing.
    */
   public static boolean sessionStarted;
   /**
    * Volatile because tasks run on BackgroundExecutors read it while this class writes it.
    */
   public static volatile boolean optedOut;
   @SuppressLint("StaticFieldLeak")
   public static final ReportManager instance = new ReportManager();

   public Context appContext;
   /**
    * configure reschedules only when this is null or finished, so repeated configure calls do not
    * stack jobs.
    */
   public ScheduledFuture<?> periodicTask;

   /**
    * Report type 1 may start the session and run initialize. Every other type goes to a background
    * ActivityReportTask, but only while not opted out.
    */
   public final void onActivityEvent(Activity activity, int reportType) {
      Context context = AppInfo.toApplicationContext(activity);
      String activityName = null;

      try {
         activityName = activity.getClass().getName();
      } catch (Throwable ignored) {
      }

      if (reportType == 1) {
         ReportConfig config = ReportConfig.instance;

         boolean blocked;
         try {
            blocked = config.blockedActivities.contains(activityName);
         } catch (Throwable e) {
            e.printStackTrace();
            blocked = false;
         }

         if (!blocked && !sessionStarted && !MmkvStore.getBoolean("bRSO6kjG")) {
            sessionStarted = true;
            // optedOut is cleared before initialize, so initialize takes its full path and not the
            // opted-out shortcut.
            MmkvStore.removeKey("bRSO6kjG");
            optedOut = false;
            instance.initialize(activity);
         }
      } else {
         if (optedOut) {
            return;
         }

         BackgroundExecutors.submit(new ActivityReportTask(this, activityName, reportType, context));
      }

   }

   /**
    * Returns false if any required value (server URL, app id, app key, AF key, language) is
    * missing, if initialize fails or if lifecycle registration throws. A missing value only shows
    * a debug toast, and the rest of the setup still runs.
    */
   public final boolean configure(App application, ReportConfig config) {
      boolean registered = true;
      Context context = AppInfo.toApplicationContext(application);
      this.appContext = context;
      String debugMessage = null;
      MmkvStore.init(context);
      boolean success = true;
      if (!TextUtils.isEmpty(config.serverUrl)) {
         MmkvStore.putString("B3uq_1e_r", config.serverUrl);
         success = true;
      } else {
         debugMessage = "Server EMPTY";
         ReportConfig.showDebugToast(debugMessage);
         success = false;
      }

      if (config.appId != 0) {
         MmkvStore.putInt("V5Ig2uuu", config.appId);
      } else {
         debugMessage = "AppID EMPTY";
         ReportConfig.showDebugToast(debugMessage);
         success = false;
      }

      if (!TextUtils.isEmpty(config.appKey)) {
         MmkvStore.putString("ekLICUZR", config.appKey);
      } else {
         debugMessage = "AppKey EMPTY";
         ReportConfig.showDebugToast(debugMessage);
         success = false;
      }

      if (!TextUtils.isEmpty(config.afKey)) {
         MmkvStore.putString("B0m0dt7pQ", config.afKey);
      } else {
         debugMessage = "AF-Key IS EMPTY!";
         ReportConfig.showDebugToast(debugMessage);
         success = false;
      }

      if (!TextUtils.isEmpty(config.language)) {
         MmkvStore.putString("bQ3PUGhQ", config.language);
      } else {
         debugMessage = "Language EMPTY";
         ReportConfig.showDebugToast(debugMessage);
         success = false;
      }

      if (!TextUtils.isEmpty(config.extraKeyTwo)) {
         MmkvStore.putString("H8alGJu2", config.extraKeyTwo);
      }

      boolean hasExisting = MmkvStore.getBoolean("key_init_1");
      // isFirstRun is true when key_init_1 has never been stored as true.
      config.isFirstRun = !hasExisting;
      if (!hasExisting) {
         MmkvStore.removeKey("key_init_1");
      }

      sessionStarted = MmkvStore.getBoolean("bRSO6kjG");
      // Without a persisted session flag, every report is held back until onActivityEvent starts a
      // session.
      if (!sessionStarted) {
         optedOut = true;
      }

      NetworkTimeSync timeSync = NetworkTimeSync.INSTANCE;
      long cachedTime = MmkvStore.getLong("i2piPujT", 0L);
      long cachedSystemTime = MmkvStore.getLong("ygfZY1ZH", 0L);
      long cachedElapsed = MmkvStore.getLong("B2sZhuuo0", 0L);
      long currentTime = System.currentTimeMillis();
      long elapsedTime = SystemClock.elapsedRealtime();
      if (cachedTime > 0L && cachedSystemTime > 0L && cachedElapsed > 0L) {
         timeSync.systemBase = cachedTime;
         timeSync.elapsedBase = cachedElapsed;
         timeSync.elapsedAtSync = cachedSystemTime;
         // Cached values are only trusted while the device has not rebooted or changed its clock
         if (Math.abs(currentTime - elapsedTime - (cachedSystemTime - cachedElapsed)) <= 1000L) {
            timeSync.syncState = 3;
            // 21600000 ms is six hours, so a trusted cache still starts a fresh sync once it is
            // older than that.
            if (currentTime - cachedSystemTime > 21600000L) {
               timeSync.startSync(context);
            }
         } else {
            // The stored bases are still loaded, but state 2 is set and a sync starts at once.
            timeSync.syncState = 2;
            timeSync.startSync(context);
         }
      } else {
         timeSync.startSync(context);
      }

      long systemNow = System.currentTimeMillis();
      long cachedSystemBase = MmkvStore.getLong("JtWlX2jp", 0L);
      long cachedLastTimeFromBase = MmkvStore.getLong("IIOxiTm7", 0L);
      // Example for the check below: wall time 1,000,000 and elapsed 400,000 give 600,000. A
      // stored base of 900,000 and a stored value of 300,000 also give 600,000, so the gap of 0 is
      // within the 1000 ms limit.
      if (cachedSystemBase > 0L && systemNow > cachedSystemBase && cachedLastTimeFromBase > 0L) {
         long cachedRtt = MmkvStore.getLong("edAMJPbf", 0L);
         long elapsedNow = SystemClock.elapsedRealtime();
         long nowDiff = systemNow - elapsedNow;
         long delta = cachedSystemBase - cachedLastTimeFromBase;
         if (Math.abs(nowDiff - delta) <= 1000L) {
            // elapsedNow cancels out, so offset equals the stored edAMJPbf value minus the stored
            // IIOxiTm7 value.
            timeSync.offset = cachedRtt + (elapsedNow - cachedLastTimeFromBase) - elapsedNow;
            if (AppUtils.isSameDay(cachedSystemBase, systemNow)) {
               timeSync.rtt = MmkvStore.getLong("ArzF3WJ_", 0L);
            }

            // Any state below 3 becomes 1, so a state of 3 set by the first block is kept.
            if (timeSync.syncState < 3) {
               timeSync.syncState = 1;
            }
         }
      }

      EventSender sender = EventSender.instance;
      // The started flag makes the sender's start task run only once, even if configure is called
      // again.
      if (!sender.started) {
         sender.started = true;
         Context senderContext = sender.context = AppInfo.toApplicationContext(context);
         ActionRunner startTask = new ActionRunner(22, sender, senderContext);
         sender.executor.submit(startTask);
      }
      success &= initialize(context);
      ActivityTracker tracker = ActivityTracker.INSTANCE;
      try {
         Application app = (Application) (!(context instanceof Application) ? context.getApplicationContext()
                 : context);
         // Unregistering first stops a repeated configure from registering the tracker twice.
         app.unregisterActivityLifecycleCallbacks(tracker);
         app.registerActivityLifecycleCallbacks(tracker);
      } catch (Exception e) {
         e.printStackTrace();
         registered = false;
      }
      success &= registered;
      if (this.periodicTask == null || this.periodicTask.isDone()) {
         EventSender senderRef = EventSender.instance;
         e0_2 periodicRunnable = new e0_2(this, 18);
         // The first run is after 120000 ms (two minutes), then every two minutes on the sender's
         // executor.
         this.periodicTask = senderRef.executor.scheduleAtFixedRate(periodicRunnable, 120000L, 120000L, TimeUnit.MILLISECONDS);
      }

      return success;
   }

   /**
    * Returns false only when AppsFlyerManager.init2 throws. While opted out, it only starts
    * LazyStringCache without a callback and returns true.
    */
   public final boolean initialize(Context context) {
      if (optedOut) {
         LazyStringCache.INSTANCE.init(context, null);
      } else {
         LazyStringCache.INSTANCE.init(context, new InitResultCallback(this));
         RegisterTask registerTask = null;
         // optedOut is volatile and checked again here, so a task is built only if the flag is
         // still clear at this point.
         if (!optedOut) {
            if (!RegisterTask.isRegistered()) {
               registerTask = new RegisterTask();
            }
         }

         this.dispatch(registerTask);
         String currentVersion = String.valueOf(AppInfo.getVersionCode(this.appContext));
         String storedVersion = MmkvStore.getString("mqL8Entz", "");
         boolean versionChanged;
         // The first stored version never counts as a change. For example, a stored "41" and a
         // current "42" store "42" and set versionChanged.
         if (TextUtils.isEmpty(storedVersion)) {
            MmkvStore.putString("mqL8Entz", currentVersion);
            versionChanged = false;
         } else if (!currentVersion.equals(storedVersion)) {
            MmkvStore.putString("mqL8Entz", currentVersion);
            versionChanged = true;
         } else {
            versionChanged = false;
         }
         if (versionChanged) {
            long storedTime = MmkvStore.getLong("K2pYUQ43", 0L);
            long now = System.currentTimeMillis();
            // The interact task is sent only when the stored K2pYUQ43 time falls on today. The key
            // is removed either way, so this happens once per update.
            boolean sameDay = storedTime != 0L && AppUtils.isSameDay(now, storedTime);
            MmkvStore.removeValue("K2pYUQ43");
            InteractLaunchTask interactTask = null;
            if (sameDay && !optedOut) {
               interactTask = new InteractLaunchTask();
            }

            this.dispatch(interactTask);
            MmkvStore.removeValue("MraBo1Rp");
         }

         LaunchTask launchTask = null;
         if (!optedOut) {
            launchTask = new LaunchTask();
            launchTask.pendingRetry = false;
         }

         this.dispatch(launchTask);
         // Reported after an app update, or after a system update when the app version is unchanged
         report: {
            if (!versionChanged) {
               // Joins the SDK level and the release string, so 34 and "14" give "3414".
               String currentRelease = Build.VERSION.SDK_INT + Build.VERSION.RELEASE;
               String storedRelease = MmkvStore.getString("iTEE5odw", "");
               if (TextUtils.isEmpty(storedRelease)) {
                  MmkvStore.putString("iTEE5odw", currentRelease);
                  // A release recorded for the first time is stored without sending updateVersion.
                  break report;
               }
               if (currentRelease.equals(storedRelease)) {
                  break report;
               }
               MmkvStore.putString("iTEE5odw", currentRelease);
            }
            JsonObject updateVersion = new JsonObject();
            updateVersion.addProperty("vo9a", "updateVersion");
            EventSender.instance.send(null, updateVersion, 0L, false);
         }

         try {
            AppsFlyerManager.init2(context);
         } catch (Throwable e) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns null when eventValue is empty, whatever eventExtra holds. For example, ("1", null)
    * yields {"bhmf":"1"} and ("", "x") yields null.
    */
   public static JsonObject buildPayload(String eventValue, String eventExtra) {
      JsonObject payload = null;
      if (!TextUtils.isEmpty(eventValue)) {
         payload = new JsonObject();
         payload.addProperty("bhmf", eventValue);
         if (!TextUtils.isEmpty(eventExtra)) {
            payload.addProperty("o4c5", eventExtra);
         }
      }

      return payload;
   }


   /**
    * Null tasks are ignored. A task that reports it is not enabled is left unmarked, so a later
    * dispatch can try again; a throwable during the check removes the mark and gives up. Otherwise
    * the class name is marked before sending, so a null payload still uses up that class's one
    * send.
    */
   public final void dispatch(TrackingProvider task) {
      if (task != null) {
         // Each provider class is sent at most once
         if (!TrackingProvider.seenKeys.contains(task.getClass().getName())) {
            try {
               if (!task.isEnabled()) {
                  return;
               }

               String taskName = task.getClass().getName();
               if (!TextUtils.isEmpty(taskName)) {
                  TrackingProvider.seenKeys.add(taskName);
               }
            } catch (Throwable e) {
               e.printStackTrace();
               String taskNameFallback = task.getClass().getName();
               if (!TextUtils.isEmpty(taskNameFallback)) {
                  TrackingProvider.seenKeys.remove(taskNameFallback);
               }

               return;
            }

            Context context = this.appContext;
            if (task.payload == null) {
               // The payload is built only if the task does not already hold one.
               task.payload = task.buildPayload(context);
            }

            JsonElement payload = task.payload;
            if (payload != null) {
               EventSender sender = EventSender.instance;
               DispatchRunnable sendTask = new DispatchRunnable(sender, 16, payload, task);
               sender.executor.submit(sendTask);
               // Besides the normal send, a ready sender schedules a PendingTask for a task that
               // is not deferred, unless quietHourState is 1. An earlier pending future under the
               // same device key is cancelled first, so at most one is kept per key.
               if (sender.ready.get() && !task.isDeferred() && AppUtils.quietHourState() != 1) {
                  String key = task.getDeviceKey();
                  ConcurrentHashMap pendingTasks = sender.pendingTasks;
                  Future previous = (Future) pendingTasks.remove(key);
                  if (previous != null) {
                     previous.cancel(true);
                  }
                  EventSender.PendingTask pending = sender.new PendingTask(task);
                  pendingTasks.put(key, pending.future = BackgroundExecutors.submit(pending));
               }
            }
         }
      }

   }
}
