/*
 * Builds and posts the app's reminder notifications. Each NotificationType maps to a suspend
 * builder in modelManagerMap that turns it into a NotificationModel. Three send paths share one
 * NotificationCandidateSelector. Inside synchronized(manager) each path checks a rule set, picks
 * the schedules due in the current hour and records them as sent. Only after that lock is released
 * are the models built and posted on the main thread. sendDefaultNotifications and
 * sendNotificationsForType both end in buildNotification, the latter through
 * showAlarmNotification, while sendGeneralNotifications wraps its own builder in MediaStyle.
 */
package com.galsatro.forlazy.features.notification.controller

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import analytics.EventLogger
import analytics.report.EventReporter
import app.helpers.AdUtils
import com.blankj.utilcode.util.Utils
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.LaunchDateTracker
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.acquireWakeLock
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.canScheduleExactAlarms2
import com.galsatro.forlazy.base.extention.isScreenOn
import config.NotificationIconConfig
import helpers.mediaKnowledgeFor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.galsatro.forlazy.features.notification.controller.NotificationConfig
import reminder.NotificationConfigStore
import reminder.ReminderRepository
import java.time.LocalDateTime

@SuppressLint("MissingPermission")
object NotificationController {

    /**
     * consumeRecentlyShownFlag reads this value and resets it to 0; a value set less than ten
     * minutes earlier counts as recent.
     */
    @JvmField
    var lastNotifyTime: Long = 0 // To track the last notification time
    /**
     * Tab index that getResultPageTitle reads: 0, 1 and 2 each pick a log tag and a string, and
     * any other value falls back to the first string without logging.
     */
    @JvmField
    var resultPageTabIndex: Int = 0
    /**
     * A type with no entry here, or a builder that returns null, gives invokeModelProvider a null
     * model, and the send loops then skip that schedule without posting.
     */
    private val modelManagerMap: Map<NotificationType, suspend (Context) -> NotificationModel?> = mapOf(
        NotificationType.SPORT to { context ->
            NotificationContentBuilder(
                NotificationPendingIntents.notificationIds[NotificationType.SPORT] ?: 0,
                R.array.general_title_A_content2,
                R.array.general_text_A_content2,
                "sport"
            ).build(context)
        },
        NotificationType.RECIPE to { context ->
            NotificationContentBuilder(
                NotificationPendingIntents.notificationIds[NotificationType.RECIPE] ?: 0,
                R.array.general_title_A_content1,
                R.array.general_text_A_content1,
                "recipes"
            ).build(context)
        },
        NotificationType.WATER to { context ->
            TimeTipsNotificationBuilder().apply { eventType = NotificationType.WATER }.buildClockNotification(context)
        },
        NotificationType.QUIZ to { context ->
            QuizNotifier().buildQuizNotification(context)
        },
        NotificationType.KNOWLEDGE to { context ->
            KnowledgeNotificationBuilder.buildNotification(KnowledgeNotificationBuilder(), context, false, 4)
        },
        NotificationType.ALARM_SPORT to { context ->
            AlarmSportNotifier().buildSportNotification(context)
        },
        NotificationType.MEDIA_QUIZ to { context ->
            MediaQuizNotifier().buildMediaQuizNotification(context)
        },
        NotificationType.MEDIA_WATER to { context ->
            WaterNotifier().buildWaterNotification(context)
        },
        NotificationType.MEDIA_KNOWLEDGE to { context ->
            // Persisted media index
            val mediaIndex = ReminderRepository.readInt(
                "knowledge_media",
                listOf(0, 1, 2)
            )

            // Pick a random title of the chosen media and its matching body
            val possibleTitle1 = when (mediaIndex) {
                // Index 0 and any unexpected stored value both use the general title array, so the
                // title and text choice below always have an array to read.
                0 -> context.resources.getStringArray(R.array.general_title_A_content0)
                1 -> context.resources.getStringArray(R.array.knowledge_title_content1)
                2 -> context.resources.getStringArray(R.array.knowledge_title_content2)
                else -> context.resources.getStringArray(R.array.general_title_A_content0)
            }

            // random() throws on an empty array, so each title array used here needs at least one
            // entry.
            val selectedTitle = possibleTitle1.random()

            // Titles and texts are parallel arrays matched by position. With duplicate titles,
            // indexOf returns the first position, so the text of that first occurrence is used.
            val textIndex = possibleTitle1.indexOf(selectedTitle)

            val texts = when (mediaIndex) {
                0 -> context.resources.getStringArray(R.array.content0)
                1 -> context.resources.getStringArray(R.array.content1)
                2 -> context.resources.getStringArray(R.array.content2)
                else -> context.resources.getStringArray(R.array.content0)
            }

            // The text array for a media index must be at least as long as its title array, or
            // this lookup throws. Example: title at index 3 uses the text at index 3.
            val selectedText = texts[textIndex]

            // Pending intent routing
            val mediaType = mediaKnowledgeFor(selectedTitle)
            // The category of the chosen title decides which home id the pending intent and the
            // model carry. A category missing from notificationIds falls back to 0.
            val homeNotificationId = NotificationPendingIntents.notificationIds[mediaType]

            // The model id further down is homeNotificationId, while this separate number goes
            // into both the combined pending intent and the model's final number argument.
            val nid = NotificationStore.nextNotificationId(3000, "knowledge")

            val pendingIntent =
                NotificationPendingIntents.createCombinedPendingIntent(context, homeNotificationId ?: 0, nid)

            val contentIntents = listOf(
                IntentTarget(R.drawable.startpen, pendingIntent)
            )

            // Persist config
            val config = NotificationConfig().apply {
                title = selectedTitle
                content = selectedText
                this.mediaIndex = mediaIndex.toString()
                isMedia = true
            }

            // The config is saved under the same category that picked the routing id above, so
            // both agree for a given title.
            val category = mediaKnowledgeFor(selectedTitle)
            NotificationConfigStore.saveCategory(config, category)

            // Image resolution
            val imageResId = when (mediaIndex) {
                // The image follows the same media index as the arrays: 1 and 2 get their own
                // pictures, and 0 or anything else gets general_b_pic_4.
                1 -> R.drawable.general_b_pic_5
                2 -> R.drawable.general_b_pic_6
                else -> R.drawable.general_b_pic_4
            }

            // Mask 256 leaves the summary empty; nid is the model's number.
            NotificationModel(
                homeNotificationId ?: 0,
                selectedTitle,
                selectedText,
                pendingIntent,
                null,
                null,
                BitmapFactory.decodeResource(
                    context.resources,
                    imageResId
                ),
                contentIntents,
                null,
                nid,
                256
            )
        }
    )

    internal val notificationLock = Mutex()
    private val sendLock = Mutex()
    private val triggerLock = Mutex()
    internal val alternateLock = Mutex()
    /**
     * Created on first use with the application context, then reused by every general notification
     * for the life of the process.
     */
    private val generalMediaSession by lazy {
        MediaSessionCompat(NotificationContextProvider.getAppContext(), "MusicPlayerService")
    }
    /**
     * Built lazily so the schedule list and tracker are read only when the first send path runs.
     * All three send paths then lock on this same instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val managerHolder = lazy {
        NotificationCandidateSelector(
            NotificationScheduleConfig.allSchedules as ArrayList<NotificationSchedule>,
            NotificationTracker(NotificationContextProvider.getAppContext())
        )
    }

    /**
     * Sends the default notifications, falling back to the general ones when none were sent.
     */
    @JvmStatic
    fun triggerBothNotification() {
        // Exceptions inside the coroutine are printed by the handler instead of reaching the
        // scope. The caller returns at once without waiting for any post.
        CoroutineScopes.scope.launch(
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
        ) {
            // triggerLock keeps two triggers from interleaving. The || short-circuits, so general
            // notifications are tried only when the default path selected no candidate.
            triggerLock.withLock {
                (sendDefaultNotifications() || sendGeneralNotifications())
            }
        }
    }

    /**
     * Vibrates when the device is locked or the screen is off, and wakes the screen if it is off.
     */
    internal fun vibrateAndWakeScreen() {
        // Example: locked with the screen on gives vibration only; screen off gives vibration and
        // a wake lock; unlocked with the screen on does nothing.
        val keyguardManager = NotificationContextProvider.getAppContext()
            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Vibration is tied to the lock or screen state so the user gets a physical cue when the
        // notification may not be seen.
        if (keyguardManager.isKeyguardLocked || !isScreenOn(NotificationContextProvider.getAppContext())) {
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (NotificationContextProvider.getAppContext()
                    .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                NotificationContextProvider.getAppContext()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // One 150 ms pulse at the device's default strength, made through VibratorManager on
            // API 31 and later, and through the older Vibrator service below that.
            vibrator.vibrate(VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        // Checked again on its own because the wake lock is needed only for a dark screen, not
        // merely a locked one.
        if (!isScreenOn(NotificationContextProvider.getAppContext())) {
            NotificationContextProvider.getAppContext().acquireWakeLock()
        }
    }

    /**
     * Sends the general notifications as media-style notifications.
     */
    private suspend fun sendGeneralNotifications(): Boolean {
        // Selection and recordSent happen under the manager's monitor, so concurrent send paths
        // can't pick or count the same schedule twice.
        val manager = managerHolder.value
        // Schedules that belong to an alarm are excluded, and any failing tip rule yields an empty
        // list, which makes this path report false.
        val candidates = synchronized(manager) {
            if (manager.tipRules.all { filter -> filter.accept(NotificationContextProvider.getAppContext(), manager.dataStore) }) {
                val eligibleNotifications = ArrayList<NotificationSchedule>().apply {
                    // The alarm's reminder is left to its alarm (sendNotificationsForType).
                    addAll(manager.selectCandidates({ it !in NotificationScheduleConfig.alarmSchedules }, LocalDateTime.now().hour))
                }
                // In debug mode only the first eligible schedule is recorded and sent; otherwise
                // every eligible one is.
                if (NotificationFlags.isDebug && eligibleNotifications.isNotEmpty()) {
                    val selected = eligibleNotifications[0]
                    manager.dataStore.recordSent(selected)
                    listOf(selected)
                } else {
                    // Schedules are marked sent before their models are built, so a schedule whose
                    // model comes back null still counts as sent and still makes this method
                    // return true.
                    eligibleNotifications.forEach { manager.dataStore.recordSent(it) }
                    eligibleNotifications
                }
            } else emptyList()
        }
        // Models are built outside the synchronized block because the builders are suspend
        // functions and may read resources or storage.
        candidates.forEach { schedule ->
            val model = invokeModelProvider(NotificationContextProvider.getAppContext(), schedule)
            if (model != null) {
                val eventBuilder = NotificationCompat.Builder(
                    NotificationContextProvider.getAppContext(),
                    "general_notification_channel"
                )
                    .setContentTitle(model.title)
                    .setContentText(model.text)
                    .setColor(ContextCompat.getColor(NotificationContextProvider.getAppContext(), R.color.notification_accent))
                    .also { NotificationIconConfig.holder.get() }
                    .setSmallIcon(R.drawable.w_pm2)
                    .setLargeIcon(model.largeIcon)
                    .setContentIntent(model.contentIntent)

                // Every action index, 0 to size minus 1, is offered to the compact view, in the
                // same order the actions are added below.
                val compactActions = IntArray(model.actions.size) { it }
                model.actions.forEach { show ->
                    eventBuilder.addAction(
                        NotificationCompat.Action(
                            show.requestCode,
                            "",
                            show.pendingIntent
                        )
                    )
                }
                // One session is shared across posts; its token is what makes MediaStyle render as
                // a media notification.
                val mediaSession = generalMediaSession

                // The flags are set again on every post, on the shared session.
                mediaSession.setFlags(
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
                )

                // Ongoing, so the user can't swipe the media notification away; the session token
                // is what lets MediaStyle link it to generalMediaSession.
                eventBuilder.setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.sessionToken)
                        .setShowActionsInCompactView(*compactActions))
                    .setOngoing(true)
                // The notification is built off the main thread; only posting, vibration and the
                // wake lock run on Dispatchers.Main.
                val notification = eventBuilder.build()
                withContext(Dispatchers.Main) {
                    NotificationManagerCompat.from(NotificationContextProvider.getAppContext())
                        .notify(model.id, notification)
                    vibrateAndWakeScreen()
                }
            }
        }
        // True means schedules were selected, not that anything was posted.
        return candidates.isNotEmpty()
    }


    /**
     * Sends the default notifications. Nothing is sent when any of the manager's checks fails.
     */
    internal suspend fun sendDefaultNotifications(): Boolean {
        // The daily report is sent only when posting is allowed and LaunchDateTracker returns true
        // for key 0. Key 2 plays the same role for the exact-alarm events below.
        if(NotificationContextProvider.getAppContext().canPostNotifications()){
            if (LaunchDateTracker.checkAndUpdateLaunchDate(0)){
                EventReporter.reportNotifyDaily()
            }
        }
        if(canScheduleExactAlarms2(NotificationContextProvider.getAppContext())){
            if (LaunchDateTracker.checkAndUpdateLaunchDate(2)){
                EventLogger.logBehavior("alarm_enable", null)
                EventReporter.BusinessType.BusinessNo9.onBusiness()
            }
        }
        val manager = managerHolder.value

        // Every interceptor must accept before refreshIntervals runs. Selection then uses the
        // current hour, so no candidate is picked while any check fails.
        val candidates = synchronized(manager) {
            if(manager.interceptors.all { valid_ntf -> valid_ntf.accept(NotificationContextProvider.getAppContext(), manager.dataStore) }) {
                manager.refreshIntervals()
                val currentTime = LocalDateTime.now()
                val slot = currentTime.hour
                val eligibleNotifications = ArrayList<NotificationSchedule>().apply {
                    addAll(manager.selectCandidates({ it !in NotificationScheduleConfig.alarmSchedules }, slot))
                }
                // In debug mode a RECIPE schedule is skipped in regions where
                // AdUtils.isLocaleInList is true. The second candidate is sent instead, or nothing
                // at all if there is only one, and then nothing is recorded.
                if (NotificationFlags.isDebug && eligibleNotifications.isNotEmpty()) {
                    var selected = eligibleNotifications.first()
                    if(selected.type == NotificationType.RECIPE && AdUtils.isLocaleInList()) {
                        if(eligibleNotifications.size > 1) selected = eligibleNotifications[1] else return@synchronized emptyList<NotificationSchedule>()
                    }
                    manager.dataStore.recordSent(selected)
                    listOf(selected)
                } else {
                    // Outside debug mode RECIPE is still recorded here, but invokeModelProvider
                    // returns null for it in those regions, so it is counted but never posted.
                    eligibleNotifications.forEach { manager.dataStore.recordSent(it) }
                    eligibleNotifications
                }
            }
            else emptyList()
        }
        // Each model goes through buildNotification; the default path always posts the built
        // notification directly, even for the alarm model.
        candidates.forEach { schedule ->
            val model = invokeModelProvider(NotificationContextProvider.getAppContext(), schedule)
            if (model != null) {
                val notification = buildNotification(model).build()
                withContext(Dispatchers.Main) {
                    NotificationManagerCompat.from(NotificationContextProvider.getAppContext())
                        .notify(model.id, notification)
                    vibrateAndWakeScreen()
                }
            }
        }
        // Returns whether anything was selected, which triggerBothNotification uses to decide
        // whether to fall back.
        return candidates.isNotEmpty()
    }

    /**
     * Acts only on the ALARM_SPORT model; any other id, or a missing ALARM_SPORT id, returns
     * without posting. Errors inside are swallowed by runCatching.
     */
    internal suspend fun showAlarmNotification(model: NotificationModel) {
        val notificationId =
            NotificationPendingIntents.notificationIds[NotificationType.ALARM_SPORT]
        if (notificationId == null || model.id != notificationId) return
        runCatching {
            val alarmScheduler = AlarmScheduler.factory.getInstance(NotificationContextProvider.getAppContext())
            val uri = alarmScheduler.getRingtoneUri()
            // Only the first failing condition is logged, in this order: permission, ringtone
            // setting, then ringtone uri.
            if (!NotificationContextProvider.getAppContext().canPostNotifications()) {
                EventLogger.logBehavior("alarmreminder_track_without_permission", null)
            } else if (!alarmScheduler.isSportRingtoneEnabled()) {
                EventLogger.logBehavior("alarmreminder_track_music_disable", null)
            } else if (uri == null) {
                EventLogger.logBehavior("alarmreminder_track_alarm_uri_null", null)
            }
            val canPost = NotificationContextProvider.getAppContext().canPostNotifications()
            val id = model.id
            // The ringtone path needs all three: posting allowed, sport ringtone enabled and a
            // non-null uri. Otherwise an ordinary notification is posted.
            if (canPost && alarmScheduler.isSportRingtoneEnabled() && uri != null) {
                EventLogger.logBehavior("alarmreminder_track_start_alarm_service", null)
                val applicationContext = NotificationContextProvider.getAppContext()
                // The setting is read again from a fresh factory instance just before the
                // foreground service starts, and nothing is posted if it now reads false.
                if (AlarmScheduler.factory.getInstance(applicationContext).isSportRingtoneEnabled()) {
                    NotificationAlarmSportService.startForegroundAlarm(applicationContext, uri, id)
                }
            } else {
                // Fallback: the alarm model is posted through buildNotification with the same id,
                // so it gets the messaging-style layout.
                EventLogger.logBehavior("alarmreminder_track_normal_notification", null)
                val applicationContext = NotificationContextProvider.getAppContext()
                NotificationManagerCompat.from(applicationContext).notify(id, buildNotification(model).build())
                // Here only the wake lock is taken; unlike vibrateAndWakeScreen, this path adds no
                // vibration.
                if (!isScreenOn(NotificationContextProvider.getAppContext())) {
                    NotificationContextProvider.getAppContext().acquireWakeLock()
                }
            }
        }
    }

    /**
     * Sends only the schedules of the given type. This is the path that covers alarm schedules,
     * which the other two paths filter out.
     */
    internal suspend fun sendNotificationsForType(type: NotificationType): Boolean {
        val manager = managerHolder.value

        val candidates = synchronized(manager) {
            // A single rejecting alarm rule, or ALARM_SPORT with its sport alarm setting off,
            // returns an empty list, so nothing is recorded or sent.
            val rejected = manager.alarmRules.any { valid_ntf -> !valid_ntf.accept(NotificationContextProvider.getAppContext(), manager.dataStore) }
            if(rejected
                || type == NotificationType.ALARM_SPORT && !NotificationIntervals.isSportAlarmNotificationEnabled()
                ) return@synchronized emptyList<NotificationSchedule>()
            val currentTime = LocalDateTime.now()
            val slot = currentTime.hour
            val eligibleNotifications = ArrayList<NotificationSchedule>().apply {
                // Unlike the other paths there is no alarm-schedule exclusion here: any schedule
                // of the matching type at this hour qualifies.
                addAll(manager.selectCandidates({ candidate -> (candidate as NotificationSchedule).type == type }, slot))
            }
            if (NotificationFlags.isDebug && eligibleNotifications.isNotEmpty()) {
                val selected = eligibleNotifications[0]
                manager.dataStore.recordSent(selected)
                listOf(selected)
            } else {
                eligibleNotifications.forEach { manager.dataStore.recordSent(it) }
                eligibleNotifications
            }
        }
        // Every model is handed to showAlarmNotification, so for any type other than ALARM_SPORT
        // the models are built but nothing is posted.
        candidates.forEach { schedule ->
            val model = invokeModelProvider(NotificationContextProvider.getAppContext(), schedule)
            if (model != null) {
                withContext(Dispatchers.Main) {
                    showAlarmNotification(model)
                }
            }
        }
        return candidates.isNotEmpty()
    }


    /**
     * Returns false without clearing lastNotifyTime when notifications can't be posted, so the
     * time stays for a later call.
     */
    fun consumeRecentlyShownFlag(): Boolean {
        val canPost = NotificationContextProvider.getAppContext().canPostNotifications()
        if (!canPost){
            return false
        }

        // The window is 10 * 60 * 1000 = 600,000 ms. Example: a notification 5 minutes ago returns
        // true once; the reset to 0 makes the next call false.
        val justShown = System.currentTimeMillis() - lastNotifyTime < 10 * 60 * 1000
        lastNotifyTime = 0
        return justShown
    }

    /**
     * The log event fires only for tabs 0 to 2; the title falls back to notification_result_1 for
     * any other index.
     */
    fun getResultPageTitle(): String {
        when (resultPageTabIndex) {
            0 -> EventLogger.logBehavior("resultpage_tdfirstclick_notify_enable", "water")
            1 ->  EventLogger.logBehavior(
                "resultpage_tdfirstclick_notify_enable", "quiz"
            )
            2 ->  EventLogger.logBehavior(
                "resultpage_tdfirstclick_notify_enable", "knowledge"
            )
        }
        return when (resultPageTabIndex) {
            0 -> NotificationContextProvider.getAppContext().resources.getString(R.string.notification_result_1)
            1 -> NotificationContextProvider.getAppContext().resources.getString(R.string.notification_result_2)
            2 -> NotificationContextProvider.getAppContext().resources.getString(R.string.notification_result_3)
            else -> NotificationContextProvider.getAppContext().resources.getString(R.string.notification_result_1)
        }
    }

    /**
     * RECIPE is suppressed wherever AdUtils.isLocaleInList returns true, and every other type goes
     * to its builder in modelManagerMap.
     */
    private suspend fun invokeModelProvider(context: Context, schedule: NotificationSchedule): NotificationModel? {
        if ((schedule.type != NotificationType.RECIPE) || !AdUtils.isLocaleInList()) {
            val provider = modelManagerMap[schedule.type]
            return provider?.invoke(context)
        } else {
            return null
        }
    }

    /**
     * Shared by the default and alarm paths. The builder is returned unbuilt, so callers call
     * build() and may still change it.
     */
    fun buildNotification(model: NotificationModel): NotificationCompat.Builder {
        // Get the current orientation
        val currentOrientation = Utils.getApp().resources.configuration.orientation

        // Determine the priority based on orientation
        val priority = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape gets default priority and portrait gets maximum priority, read from the
            // current orientation at build time.
            NotificationCompat.PRIORITY_DEFAULT
        } else {
            NotificationCompat.PRIORITY_MAX
        }
        // Each call gets its own group key from the current time, so separate posts aren't bundled
        // together. The content text is the model's title, with the body coming from the custom
        // views.
        val builder = NotificationCompat.Builder(
            NotificationContextProvider.getAppContext(),
            "general_notification_channel"
        )
            .setPriority(priority)
            .setColor(ContextCompat.getColor(NotificationContextProvider.getAppContext(), R.color.notification_accent))
            .also { NotificationIconConfig.holder.get() }
            .setSmallIcon(R.drawable.w_pm2)
            .setAutoCancel(true)
            .setGroup("push_" + System.currentTimeMillis())
            .setContentText(model.title)
            .setContentIntent(model.contentIntent)
            .setCustomContentView(model.collapsedView)
            .setCustomBigContentView(model.expandedView)

        // A custom heads-up view is set only on API 31 and later, and it reuses the collapsed
        // view.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomHeadsUpContentView(model.collapsedView)
        }
        val notificationId =
            NotificationPendingIntents.notificationIds[NotificationType.ALARM_SPORT]
        // Only the ALARM_SPORT model gets the messaging layout; every other model keeps its custom
        // views alone.
        if (notificationId != null && model.id == notificationId){
            // The style's own user is a person with a blank name; the message below comes from a
            // second person named after the title.
            val personBuilder = Person.Builder().setName(" ")
            val person = personBuilder.build()
            val messagingStyle = NotificationCompat.MessagingStyle(person)
            val msgTime = System.currentTimeMillis()
            NotificationIconConfig.holder.get()
            val applicationContext = NotificationContextProvider.getAppContext()
            val icon = IconCompat.createWithResource(applicationContext.resources,
                applicationContext.packageName,R.drawable.w_pm2)
            // The sender carries the app's small-icon drawable as its avatar, built from the
            // package resources.
            val personBuilder2 = Person.Builder().setName(model.title).setIcon(icon)
            val person2 = personBuilder2.build() // sender

            val newMessage = NotificationCompat.MessagingStyle.Message(model.title, msgTime, person2)

            val messagesList: MutableList<NotificationCompat.MessagingStyle.Message> = messagingStyle.messages
            messagesList.add(newMessage)
            if (messagesList.size > 25) {

                val index = 0

                messagesList.removeAt(index)

            }
            // A new MessagingStyle starts with no messages, so the style holds just the single
            // message added above.
            builder.setStyle(messagingStyle)
        }
        // Nothing has been posted yet; showAlarmNotification and the default path post the result
        // under model.id.
        return builder
    }


}
