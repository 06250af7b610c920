package reminder

import com.galsatro.forlazy.features.notification.controller.NotificationConfig
import com.galsatro.forlazy.features.notification.controller.NotificationType

object NotificationConfigStore {
    /** Keeps a media knowledge notification's text for its category's landing dialog. */
    @JvmStatic
    fun saveCategory(config: NotificationConfig, category: NotificationType) {
        ReminderRepository.save(
            ReminderConfig(config.title, config.content, config.mediaIndex, config.isMedia, category.ordinal),
            category
        )
    }
}
