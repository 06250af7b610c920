package model

/**
 * One row of the notification settings list (MyNotificationActivity), drawn by its [type]: 0 a
 * permission not granted (title and summary tip), 1 a granted one, 2 an interval or time (title,
 * summary and value), 3 a section title.
 */
class SettingItem(val type: Int) {
    var title: String? = null
    var summary: String? = null
    var value: String? = null
}
