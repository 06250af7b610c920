package reminder

import android.content.Context
import com.galsatro.forlazy.features.notification.controller.NotificationContextProvider
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.google.gson.Gson

/**
 * Keeps, per notification type, the knowledge last posted (read back by the knowledge landing
 * dialog), and the rotating choices the builders take turns over.
 */
object ReminderRepository {
    private val gson = Gson()

    private val preferences
        get() = NotificationContextProvider.getAppContext().getSharedPreferences("reminder_repository", Context.MODE_PRIVATE)

    @JvmStatic
    fun schedule(record: ReminderRecord, type: NotificationType) {
        save(ReminderConfig(record.title, record.content, record.imagePath, false, type.ordinal), type)
    }

    @JvmStatic
    fun save(config: ReminderConfig, type: NotificationType) {
        preferences.edit().putString("config_" + type.name, gson.toJson(config)).apply()
    }

    /** Null when nothing was posted for the type yet. */
    @JvmStatic
    fun findConfig(type: NotificationType): ReminderConfig? =
        preferences.getString("config_" + type.name, null)?.let { gson.fromJson(it, ReminderConfig::class.java) }

    @JvmStatic
    fun getConfig(type: NotificationType): ReminderConfig? = findConfig(type)

    /**
     * Takes the choices in turn, one per call, and remembers the place under the key: with
     * [0, 1, 2] the calls give 0, 1, 2, 0...
     */
    @JvmStatic
    fun readInt(key: String, choices: List<Int>): Int {
        val turn = preferences.getInt("turn_$key", 0)
        preferences.edit().putInt("turn_$key", turn + 1).apply()
        return choices[turn % choices.size]
    }
}
