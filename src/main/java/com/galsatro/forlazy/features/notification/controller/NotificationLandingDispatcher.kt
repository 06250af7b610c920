/*
 * Turns an intent opened from a notification, widget or alarm into the matching landing screen. It
 * reads an int extra, maps it through InvertedLookupMap to a NotificationType, cancels the posted
 * notification, posts the home tab index for that type, and runs that type's entry in
 * dialogActions. handleLaunchIntent asks alt whether to go on and, if so, hands start and the
 * intent to LandingFragmentCallbacks. handleNewIntent runs the action itself and always strips the
 * id extra afterwards, so the same intent is not routed twice. Both showLandingDialog and
 * showKnowledge close any open landing before adding a new one, so at most one of these dialogs is
 * shown at a time.
 */
package com.galsatro.forlazy.features.notification.controller

import app.helpers.AdUtils
import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import analytics.report.EventReporter
import com.blankj.utilcode.util.AppUtils
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog
import com.galsatro.forlazy.features.notification.landing.NotificationQuizLandingDialog
import com.galsatro.forlazy.features.notification.landing.NotificationQuizResultDialog
import com.galsatro.forlazy.features.notification.landing.NotificationWaterLandingDialog
import com.galsatro.forlazy.myads.event.AdEventTracker
import eventbus.FlowBus
import events.BadgeEvent
import events.LandingDialogStateEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.QuizConfigHolder
import reminder.ReminderRepository

/**
 * GlobalScope needs this opt-in. The coroutines launched below belong to no lifecycle, so they
 * keep running after the caller's screen is gone.
 */
@OptIn(DelicateCoroutinesApi::class)
object NotificationLandingDispatcher {
  /**
   * Int extra that getNotificationType maps to a type. Its presence is what marks an intent as a
   * landing to handle; a missing extra reads as -1.
   */
  private const val KEY_NOTIFICATION_ID = "landing_notification_id"
  /**
   * Base id of a media notification. The quiz-answer variants sit at offsets below it, as
   * subtracted in dismissNotification and in the media quiz actions.
   */
  private const val KEY_MEDIA_NOTIFICATION_ID = "media_notification_id"

  /**
   * Home tab index posted for each type, with values 0, 1 or 2. A type missing here, such as
   * ALARM_SPORT_SETTING, or a null type, falls back to 0 at every lookup.
   */
  private val notificationCodes = mapOf(
    NotificationType.SPORT to 0,
    NotificationType.RECIPE to 1,
    NotificationType.QUIZ to 1,
    NotificationType.QUIZ_TRUE to 1,
    NotificationType.QUIZ_FALSE to 1,
    NotificationType.MEDIA_QUIZ to 1,
    NotificationType.MEDIA_QUIZ_TRUE to 1,
    NotificationType.MEDIA_QUIZ_FALSE to 1,
    NotificationType.WATER to 1,
    NotificationType.MEDIA_WATER to 1,
    NotificationType.MEDIA_KNOWLEDGE_WATER to 1,
    NotificationType.KNOWLEDGE_SPORT to 1,
    NotificationType.KNOWLEDGE_RECIPE to 1,
    NotificationType.KNOWLEDGE_WATER to 1,
    NotificationType.MEDIA_KNOWLEDGE_SPORT to 1,
    NotificationType.MEDIA_KNOWLEDGE_RECIPE to 1,
    NotificationType.MEDIA_KNOWLEDGE_WATER to 1,
    NotificationType.WIDGET_BURN to 0,
    NotificationType.WIDGET_INTAKE to 1,
    NotificationType.WIDGET_WATER to 1,
    NotificationType.WIDGET_WEIGHT to 2,
    NotificationType.WIDGET_TIPS_SPORT to 1,
    NotificationType.WIDGET_TIPS_RECIPE to 1,
    NotificationType.WIDGET_TIPS_WATER to 1,
    NotificationType.WIDGET_DRINK to 1,
    NotificationType.ALARM_SPORT to 0
  )

  /**
   * Types whose landing clears AdUtils.debugFlag when shown from handleNewIntent. They are also
   * exposed as resetTypes.
   */
  private val mediaCategories = setOf(
    NotificationType.QUIZ,
    NotificationType.QUIZ_TRUE,
    NotificationType.QUIZ_FALSE,
    NotificationType.MEDIA_QUIZ,
    NotificationType.MEDIA_QUIZ_TRUE,
    NotificationType.MEDIA_QUIZ_FALSE,
    NotificationType.WATER,
    NotificationType.MEDIA_WATER,
    NotificationType.WIDGET_WATER,
    NotificationType.WIDGET_DRINK,
    NotificationType.KNOWLEDGE_SPORT,
    NotificationType.KNOWLEDGE_WATER,
    NotificationType.KNOWLEDGE_RECIPE,
    NotificationType.MEDIA_KNOWLEDGE_SPORT,
    NotificationType.MEDIA_KNOWLEDGE_WATER,
    NotificationType.MEDIA_KNOWLEDGE_RECIPE
  )

  /** The types whose landing opens over the home: a start from one of them is not a normal launch. */
  val resetTypes: Set<NotificationType>
    get() = mediaCategories

  /**
   * Per-type landing action, called through showLandingAction with the screen's FragmentManager
   * and the incoming intent. SPORT maps to an empty action, so only its tab switch has an effect.
   */
  private val dialogActions = mapOf(
    NotificationType.SPORT to { _: FragmentManager, _: Intent -> },
    NotificationType.KNOWLEDGE_SPORT to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.KNOWLEDGE_SPORT)
    },
    NotificationType.MEDIA_KNOWLEDGE_SPORT to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.MEDIA_KNOWLEDGE_SPORT)
    },
    NotificationType.RECIPE to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // Closes any open landing, then fetches quiz data before logging the recipe and discover
        // entry events. Everything runs on Main inside one coroutine, so these steps happen in
        // this order.
        dismissLandingDialogs(fm)
        appContext()
        QuizConfigHolder.getInstance().fetchData()
        EventLogger.logBehavior("sum_discover_total_enter", "discover_pushclick_enter")
        EventReporter.BusinessType.BusinessNo8.onBusiness()
        AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
        EventLogger.logBehavior("sum_diet_total_enter", "diet_enter_allpush")
        EventReporter.BusinessType.BusinessNo6.onBusiness()
      }
    },
    NotificationType.QUIZ to { fm: FragmentManager, _: Intent ->
      showLandingDialog(fm, 0, NotificationType.QUIZ)
    },
    NotificationType.QUIZ_TRUE to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.IO) {
        // Cancels the notification stored for QUIZ, or id 0 if none is stored. This coroutine is
        // separate from the one below, so the cancel and the dialog are not ordered against each
        // other.
        NotificationManagerCompat.from(appContext())
          .cancel(NotificationPendingIntents.notificationIds[NotificationType.QUIZ] ?: 0)
      }
      GlobalScope.launch(Dispatchers.IO) {
        // Records the answer off the main thread, then switches to Main because fragment
        // transactions must run there.
        QuizConfigHolder.getInstance().updateState(true)
        withContext(Dispatchers.Main) {
          showLandingDialog(fm, 0, NotificationType.QUIZ_TRUE)
        }
      }
    },
    NotificationType.QUIZ_FALSE to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.IO) {
        NotificationManagerCompat.from(appContext())
          .cancel(NotificationPendingIntents.notificationIds[NotificationType.QUIZ] ?: 0)
      }
      GlobalScope.launch(Dispatchers.IO) {
        QuizConfigHolder.getInstance().updateState(false)
        withContext(Dispatchers.Main) {
          showLandingDialog(fm, 0, NotificationType.QUIZ_FALSE)
        }
      }
    },
    NotificationType.MEDIA_QUIZ to { fm: FragmentManager, intent: Intent ->
      showLandingDialog(
        fm,
        intent.getIntExtra(KEY_MEDIA_NOTIFICATION_ID, -1),
        NotificationType.MEDIA_QUIZ
      )
    },
    NotificationType.MEDIA_QUIZ_TRUE to { fm: FragmentManager, intent: Intent ->
      GlobalScope.launch(Dispatchers.IO) {
        // The true-answer notification sits one below the base media id. For example, a base id of
        // 10 gives a reminder and a dialog for id 9.
        val mediaNotificationId = intent.getIntExtra(KEY_MEDIA_NOTIFICATION_ID, -1)
        QuizConfigHolder.getInstance().scheduleReminder(mediaNotificationId - 1, true)
        withContext(Dispatchers.Main) {
          showLandingDialog(fm, mediaNotificationId - 1, NotificationType.MEDIA_QUIZ_TRUE)
        }
      }
    },
    NotificationType.MEDIA_QUIZ_FALSE to { fm: FragmentManager, intent: Intent ->
      GlobalScope.launch(Dispatchers.IO) {
        // The false answer sits two below the base id. For example, a base id of 10 gives id 8,
        // which matches the id that dismissNotification cancels.
        val mediaNotificationId = intent.getIntExtra(KEY_MEDIA_NOTIFICATION_ID, -1)
        QuizConfigHolder.getInstance().scheduleReminder(mediaNotificationId - 2, false)
        withContext(Dispatchers.Main) {
          showLandingDialog(fm, mediaNotificationId - 2, NotificationType.MEDIA_QUIZ_FALSE)
        }
      }
    },
    NotificationType.MEDIA_WATER to { fm: FragmentManager, intent: Intent ->
      showLandingDialog(
        fm,
        intent.getIntExtra(KEY_MEDIA_NOTIFICATION_ID, -1),
        NotificationType.MEDIA_WATER
      )
    },
    NotificationType.WATER to { fm: FragmentManager, _: Intent ->
      showLandingDialog(fm, 0, NotificationType.WATER)
    },
    NotificationType.KNOWLEDGE_SPORT to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.KNOWLEDGE_SPORT)
    },
    NotificationType.KNOWLEDGE_WATER to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.KNOWLEDGE_WATER)
    },
    NotificationType.KNOWLEDGE_RECIPE to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // In listed locales the given manager is used. Otherwise the dialog waits for the manager
        // supplied by the quiz module.
        if (AdUtils.isLocaleInList()) {
          // This path uses the FragmentManager that was passed in as it is.
          showKnowledge(fm, NotificationType.KNOWLEDGE_RECIPE)
        } else {
          // The flag is set before the fetch, so it is already raised while the data loads.
          EventLogger.recipePushPending = true
          appContext()
          QuizConfigHolder.getInstance().fetchData()
          showKnowledge(fm, NotificationType.KNOWLEDGE_RECIPE)
        }
      }
    },
    NotificationType.MEDIA_KNOWLEDGE_SPORT to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.MEDIA_KNOWLEDGE_SPORT)
    },
    NotificationType.MEDIA_KNOWLEDGE_WATER to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.MEDIA_KNOWLEDGE_WATER)
    },
    NotificationType.MEDIA_KNOWLEDGE_RECIPE to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // Same locale split as KNOWLEDGE_RECIPE, but the else branch does not set
        // recipePushPending.
        if (AdUtils.isLocaleInList()) {
          showKnowledge(fm, NotificationType.MEDIA_KNOWLEDGE_RECIPE)
        } else {
          appContext()
          QuizConfigHolder.getInstance().fetchData()
          showKnowledge(fm, NotificationType.MEDIA_KNOWLEDGE_RECIPE)
        }
      }
    },
    NotificationType.WIDGET_BURN to { fm: FragmentManager, _: Intent ->
      showLandingDialog(fm, 0, NotificationType.WIDGET_BURN)
    },
    NotificationType.WIDGET_INTAKE to { _: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // No dialog for this type. The action only triggers a quiz data fetch; the tab switch
        // comes from notificationCodes.
        appContext()
        QuizConfigHolder.getInstance().fetchData()
      }
    },
    NotificationType.WIDGET_WATER to { fm: FragmentManager, _: Intent ->
      showLandingDialog(fm, 0, NotificationType.WIDGET_WATER)
    },
    NotificationType.WIDGET_WEIGHT to { _: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // The delay suspends only this coroutine on Main, so the caller is not blocked during the
        // 300 ms before the reset.
        delay(300L)
        QuizConfigHolder.getInstance().reset()
      }
    },
    NotificationType.WIDGET_TIPS_SPORT to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.WIDGET_TIPS_SPORT)
    },
    NotificationType.WIDGET_TIPS_RECIPE to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // Same locale split as MEDIA_KNOWLEDGE_RECIPE: the dialog is shown directly, or after a
        // data fetch.
        if (AdUtils.isLocaleInList()) {
          showKnowledge(fm, NotificationType.WIDGET_TIPS_RECIPE)
        } else {
          appContext()
          QuizConfigHolder.getInstance().fetchData()
          showKnowledge(fm, NotificationType.WIDGET_TIPS_RECIPE)
        }
      }
    },
    NotificationType.WIDGET_TIPS_WATER to { fm: FragmentManager, _: Intent ->
      showKnowledge(fm, NotificationType.WIDGET_TIPS_WATER)
    },
    NotificationType.WIDGET_DRINK to { fm: FragmentManager, _: Intent ->
      showLandingDialog(fm, 0, NotificationType.WIDGET_DRINK)
    },
    NotificationType.ALARM_SPORT to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // Closes any landing, stops the sport alarm service, then posts a refresh event.
        dismissLandingDialogs(fm)
        NotificationAlarmSportService.stopSportAlarmService(appContext(), false)
        QuizConfigHolder.getInstance().postRefreshEvent()
      }
    },
    NotificationType.ALARM_SPORT_SETTING to { fm: FragmentManager, _: Intent ->
      GlobalScope.launch(Dispatchers.Main) {
        // ALARM_SPORT_SETTING has no entry in notificationCodes, so the tab posted for it is 0.
        dismissLandingDialogs(fm)
        QuizConfigHolder.getInstance().openSportAlarm(appContext(), true)
      }
    }
  )

  /**
   * Application context that the cancels and the service stop go through.
   */
  private fun appContext(): Context = NotificationContextProvider.getAppContext()

  /**
   * Handles a launch intent. It does the shared bookkeeping, then either hands landing to
   * LandingFragmentCallbacks or drops the id extra. Its start and alt parameters play the opposite
   * roles to the same-named ones in handleNewIntent.
   */
  suspend fun handleLaunchIntent(
    fragmentManager: FragmentManager,
    intent: Intent,
    start: (Fragment) -> Boolean,
    alt: suspend () -> Boolean
  ) {
    // The notification is cancelled and the click recorded before any decision, so this happens
    // even when no landing follows.
    dismissNotification(intent)
    NotificationClickTracker.handleNotificationClick(intent)
    getNotificationType(intent)
    val onTabSelected = { tabIndex: Int ->
      if (intent.hasExtra(KEY_NOTIFICATION_ID)) {
        QuizConfigHolder.getInstance().postTabIndex(tabIndex, false)
      }
    }
    // The tab index is posted only when the id extra is present; an unknown type posts tab 0.
    onTabSelected(notificationCodes[getNotificationType(intent)] ?: 0)
    // An intent with no id extra always counts as showable. Otherwise alt decides, and an
    // exception from alt is printed and treated as true.
    val shouldShow = if (!intent.hasExtra(KEY_NOTIFICATION_ID)) {
      true
    } else {
      runCatching { alt.invoke() }
        .also { it.exceptionOrNull()?.printStackTrace() }
        .getOrDefault(true)
    }
    if (shouldShow) {
      // Registered with recursive set to false, so the callbacks see only fragments of this
      // manager and not of child managers. They get start and the intent to finish landing later.
      fragmentManager.registerFragmentLifecycleCallbacks(LandingFragmentCallbacks(start, intent), false)
    } else {
      // Dropping the extra makes later reads of this intent find no notification type.
      intent.removeExtra(KEY_NOTIFICATION_ID)
    }
  }

  /**
   * Cancels the notification behind a landing intent and, for media types, removes its stored
   * entry too. Intents without the id extra are left alone.
   */
  fun dismissNotification(intent: Intent) {
    if (!intent.hasExtra(KEY_NOTIFICATION_ID)) return
    val notificationType = getNotificationType(intent)
    // Any type whose name contains MEDIA takes the offset path. For example, MEDIA_QUIZ_FALSE with
    // base 10 cancels 8, and a missing base reads -1.
    if (notificationType?.name?.contains("MEDIA") == true) {
      // Quiz answer notifications are posted with ids offset from the media notification id.
      val actualNotificationId = intent.getIntExtra(KEY_MEDIA_NOTIFICATION_ID, -1).let { baseId ->
        when (notificationType) {
          NotificationType.MEDIA_QUIZ_TRUE -> baseId - 1
          NotificationType.MEDIA_QUIZ_FALSE -> baseId - 2
          else -> baseId
        }
      }
      // The system notification is cancelled before the stored list is edited.
      NotificationManagerCompat.from(NotificationContextProvider.getAppContext()).cancel(actualNotificationId)
      // Works on a copy of the loaded list. Only the first entry with a matching id is removed,
      // and the list is saved only when a match is found.
      ArrayList(NotificationStore.loadNotifications()).apply {
        val iterator = iterator()
        while (iterator.hasNext()) {
          val item = iterator.next()
          if (item.id == actualNotificationId) {
            iterator.remove()
            NotificationStore.saveNotifications(this)
            return
          }
        }
      }
    } else {
      // Plain quiz answers cancel the notification stored for QUIZ, or id 0 if none is stored.
      // Other non-media types cancel nothing.
      when (notificationType) {
        NotificationType.QUIZ_TRUE, NotificationType.QUIZ_FALSE -> {
          NotificationManagerCompat.from(NotificationContextProvider.getAppContext())
            .cancel(NotificationPendingIntents.notificationIds[NotificationType.QUIZ] ?: 0)
        }
        else -> {}
      }
    }
  }

  /**
   * Posts a badge for the type's tab, with 0 for unmapped types, then sets AdUtils.debugFlag.
   * handleNewIntent clears that flag for media categories.
   */
  @JvmStatic
  fun postBadgeEvent(type: NotificationType) {
    val tabIndex = notificationCodes[type] ?: 0
    postBusEvent(BadgeEvent(tabIndex))
    AdUtils.debugFlag = true
  }

  /**
   * Returns null when the extra is missing (read as -1) or its value has no entry in invertedMap.
   */
  fun getNotificationType(intent: Intent): NotificationType? {
    return InvertedLookupMap.invertedMap[intent.getIntExtra(KEY_NOTIFICATION_ID, -1)]
  }

  /**
   * Closes every landing dialog of the four classes in this manager, then announces that none is
   * showing.
   */
  @JvmStatic
  fun dismissLandingDialogs(fragmentManager: FragmentManager) {
    // Dialogs whose Dialog is null are skipped. dismissAllowingStateLoss avoids the exception a
    // normal dismiss throws after the state is saved. An error on one dialog is printed and does
    // not stop the rest.
    fragmentManager.fragments.filterIsInstance<NotificationQuizLandingDialog>().forEach { dialog ->
      runCatching {
        if (dialog.dialog != null) {
          dialog.dismissAllowingStateLoss()
        }
      }.exceptionOrNull()?.printStackTrace()
    }
    // Same close step, for quiz result dialogs.
    fragmentManager.fragments.filterIsInstance<NotificationQuizResultDialog>().forEach { dialog ->
      runCatching {
        if (dialog.dialog != null) {
          dialog.dismissAllowingStateLoss()
        }
      }.exceptionOrNull()?.printStackTrace()
    }
    // Same close step, for water landing dialogs.
    fragmentManager.fragments.filterIsInstance<NotificationWaterLandingDialog>().forEach { dialog ->
      runCatching {
        if (dialog.dialog != null) {
          dialog.dismissAllowingStateLoss()
        }
      }.exceptionOrNull()?.printStackTrace()
    }
    // Same close step, for knowledge landing dialogs.
    fragmentManager.fragments.filterIsInstance<NotificationKnowledgeLandingDialog>().forEach { dialog ->
      runCatching {
        if (dialog.dialog != null) {
          dialog.dismissAllowingStateLoss()
        }
      }.exceptionOrNull()?.printStackTrace()
    }
    // Posted even when nothing was dismissed, so listeners always end up in the not-showing state.
    postBusEvent(LandingDialogStateEvent().apply { isShowing = false })
  }

  /**
   * shouldTrack starts from AppUtils.isAppForeground() and is forced to false for types that have alarm schedules.
   * The show events are logged only when the install date is not today: "widget" for WIDGET types,
   * "push" for other known types, and nothing for unknown types.
   */
  suspend fun handleNewIntent(
    fragmentManager: FragmentManager,
    intent: Intent,
    start: suspend () -> Boolean,
    alt: () -> Boolean
  ) {
    // Read before any other work. A background app skips the direct path below and goes through
    // start instead.
    var shouldTrack = AppUtils.isAppForeground()
    dismissNotification(intent)
    NotificationClickTracker.handleNotificationClick(intent)
    getNotificationType(intent)

    // Alarm-scheduled types never take the direct path, even in the foreground.
    if (NotificationScheduleConfig.alarmSchedules.map { it.type }.contains(getNotificationType(intent))) {
      shouldTrack = false
    }

    val notificationType = getNotificationType(intent)
    if (notificationType != null && notificationType.name.contains("MEDIA")) {
      // Media types reset the quiz config on every new intent, before any landing.
      QuizConfigHolder.getInstance().reset()
    }
    if (notificationType != null && notificationType.name.contains("WIDGET")) {
      // Logging depends only on the type and the install date, not on whether a landing is shown.
      if (OneTimePrefs.InstallDates.isInstallDateNotToday()) EventLogger.logBehavior(
        "track_app_show",
        "widget"
      )
    } else if (notificationType != null) {
      if (OneTimePrefs.InstallDates.isInstallDateNotToday()) EventLogger.logBehavior(
        "track_app_show",
        "push"
      )
    }

    // alt is called only when shouldTrack is true. A false result runs the landing at once and
    // returns, skipping start.
    if (shouldTrack && !alt.invoke()) {
      // The tab index comes from notificationCodes, with 0 when the type is not mapped.
      val notificationId = notificationCodes[getNotificationType(intent)] ?: 0
      getNotificationType(intent)?.let { it ->
        if (it in mediaCategories) {
          // Media categories clear the flag that postBadgeEvent sets.
          AdUtils.debugFlag = false
        }
      }
      QuizConfigHolder.getInstance().postTabIndex(notificationId, false)
      showLandingAction(fragmentManager, intent)
      // The extra is stripped so this intent is not handled again.
      intent.removeExtra(KEY_NOTIFICATION_ID)
      return
    }

    // Same rule as in handleLaunchIntent: no id extra means show. Otherwise start decides, and an
    // exception from start counts as true.
    val shouldShow = if (!intent.hasExtra(KEY_NOTIFICATION_ID)) {
      true
    } else {
      runCatching { start.invoke() }
        .also { it.exceptionOrNull()?.printStackTrace() }
        .getOrDefault(true)
    }

    if (shouldShow) {
      // Same tab and flag steps as the direct path, taken when start allows it.
      val notificationId = notificationCodes[getNotificationType(intent)] ?: 0
      getNotificationType(intent)?.let { it ->
        if (it in mediaCategories) {
          AdUtils.debugFlag = false
        }
      }
      QuizConfigHolder.getInstance().postTabIndex(notificationId, false)
      showLandingAction(fragmentManager, intent)
    }
    // Removed whether or not a landing was shown.
    intent.removeExtra(KEY_NOTIFICATION_ID)
  }

  /**
   * Looks up and runs the action for the intent's type; a null or unmapped type does nothing.
   * runCatching catches only synchronous errors, because exceptions inside the launched coroutines
   * surface in those coroutines.
   */
  fun showLandingAction(fragmentManager: FragmentManager, intent: Intent) {
    runCatching {
      dialogActions[getNotificationType(intent)]?.invoke(fragmentManager, intent)
    }.exceptionOrNull()?.printStackTrace()
  }

  /**
   * Replaces any open landing with the dialog for the given type, passing the id and type name as
   * arguments.
   */
  private fun showLandingDialog(
    fragmentManager: FragmentManager,
    notificationId: Int,
    type: NotificationType
  ) {
    // Runs before the type check, so an unmatched type such as WIDGET_BURN still closes open
    // landings.
    dismissLandingDialogs(fragmentManager)
    // The type picks the landing: the quiz, its answer, or the water dialog. The burn widget has
    // none, so it only switches to its tab.
    val dialog = when (type) {
      NotificationType.QUIZ, NotificationType.MEDIA_QUIZ -> NotificationQuizLandingDialog()
      NotificationType.QUIZ_TRUE, NotificationType.QUIZ_FALSE,
      NotificationType.MEDIA_QUIZ_TRUE, NotificationType.MEDIA_QUIZ_FALSE -> NotificationQuizResultDialog()
      NotificationType.WATER, NotificationType.MEDIA_WATER,
      NotificationType.WIDGET_WATER, NotificationType.WIDGET_DRINK -> NotificationWaterLandingDialog()
      else -> return
    }
    // Argument keys the dialogs read. isFirstTodayIn is always false from this path.
    val bundle = Bundle()
    bundle.putInt("notificationId", notificationId)
    bundle.putBoolean("isFirstTodayIn", false)
    bundle.putString("notification_type", type.name)
    dialog.arguments = bundle
    // Shown under its simple class name, the tag hasLandingPage looks for.
    dialog.addFragmentSafely(fragmentManager)
  }

  /**
   * Shows the knowledge landing for a type. reminderConfig is a shared static: it is set only when
   * a config is found, otherwise the previous value stays.
   */
  private fun showKnowledge(fragmentManager: FragmentManager, type: NotificationType) {
    ReminderRepository.findConfig(type)?.also {
      NotificationKnowledgeLandingDialog.reminderConfig = it
    }
    dismissLandingDialogs(fragmentManager)
    NotificationKnowledgeLandingDialog().addFragmentSafely(fragmentManager)
  }

  /**
   * reified T gives the event's class name, which is used as the bus key. BusType.Common decides
   * whether the event is sticky and whether it is posted as latest or as a plain post.
   */
  private inline fun <reified T : Any> postBusEvent(event: T) {
    val scope = BusType.Common
    val bus = FlowBus.getBus()
    if (scope.isLatest()) {
      bus.postLatest(scope.isSticky(), T::class.java.name, event)
    } else {
      bus.post(scope.isSticky(), T::class.java.name, event)
    }
  }
}
