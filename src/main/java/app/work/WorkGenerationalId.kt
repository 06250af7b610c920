/*
 * Pairs a work spec ID with a generation; data-class equality compares both.
 */
package app.work

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
