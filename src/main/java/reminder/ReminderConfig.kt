package reminder

/**
 * The knowledge a notification showed, kept per type for its landing dialog. For built-in
 * (media) knowledge imagePath holds the media index, otherwise the path of the image file.
 * categoryId is the NotificationType ordinal.
 */
data class ReminderConfig(
    val title: String?,
    val subtitle: String?,
    val imagePath: String?,
    val isBuiltIn: Boolean,
    val categoryId: Int,
)
