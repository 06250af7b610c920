package reminder

object ReminderUtils {
    /** The next of the choices kept under the key, as ReminderRepository.readInt takes them. */
    @JvmStatic
    fun indexOfKey(key: String, choices: List<Int>): Int = ReminderRepository.readInt(key, choices)
}
