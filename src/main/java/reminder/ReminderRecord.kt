package reminder

/** A knowledge notification's title, text and image, as the builder fills it in. */
class ReminderRecord {
    var title: String? = null
    var content: String? = null
    var imagePath: String? = null
}
