package app.util

/** The time source AppUtils stands for. */
interface Clock {
    fun currentTimeMillis(): Long
}
