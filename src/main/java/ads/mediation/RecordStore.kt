/*
 * Keeps a synchronized list of scored ItemKey records and answers highest-score queries over
 * subsets of it. upsert and remove locate records by ItemKey equality, while each query filters by
 * sortOrder or by the joined category, title and subtitle before taking the top score, which is
 * 0.0 when nothing remains.
 */
package ads.mediation

abstract class RecordStore {
    val records = ArrayList<ItemKey>()

    @Synchronized
    fun maxValue(): Double {
        // Records with sortOrder 5 are left out of this maximum.
        val filtered = records.filter { it.sortOrder != 5 }
        return bestScore(filtered)
    }

    @Synchronized
    fun maxValueByStatus(status: Int?): Double {
        val filtered = records.filter { status == null || it.sortOrder == status }
        return bestScore(filtered)
    }

    @Synchronized
    fun maxValueExcluding(category: String?, title: String?, subtitle: String?): Double {
        val filtered = records.filter {
            // Matching compares the joined strings, so a null part contributes "null" on both
            // sides.
            it.category + it.title + it.subtitle != category + title + subtitle &&
                    it.sortOrder != 5
        }
        return bestScore(filtered)
    }

    @Synchronized
    fun upsert(
        category: String?,
        title: String?,
        subtitle: String?,
        sortOrder: Int,
        score: Double,
        forceUpdate: Boolean
    ) {
        val key = ItemKey(sortOrder, category, title, score, subtitle)
        // indexOf relies on ItemKey equality; a found entry only rises in score unless forceUpdate
        // is set, so an existing 2.0 given 1.5 stays 2.0, or becomes 1.5 when forceUpdate is true.
        val index = records.indexOf(key)
        if (index >= 0) {
            val existing = records[index]
            if (score > existing.score || forceUpdate) {
                existing.score = score
            }
        } else {
            records.add(key)
        }
    }

    @Synchronized
    fun remove(category: String?, title: String?, subtitle: String?, sortOrder: Int) {
        // The probe key carries a score of 0.0 and depends on ItemKey equality to find the stored
        // record.
        records.remove(ItemKey(sortOrder, category, title, 0.0, subtitle))
    }

    companion object {
        // Same as maxValueExcluding, but records with status 5 are counted too.
        @JvmStatic
        fun maxValueExcludingKey(store: RecordStore, category: String?, title: String?, subtitle: String?): Double {
            // Locks on the store itself, the same monitor its @Synchronized members use, so this
            // read cannot interleave with upsert or remove.
            synchronized(store) {
                val filtered = store.records.filter {
                    it.category + it.title + it.subtitle != category + title + subtitle
                }
                return bestScore(filtered)
            }
        }

        private fun bestScore(list: List<ItemKey>): Double {
            val best = list.maxByOrNull { it.score }
            return best?.score ?: 0.0
        }
    }

    override fun toString(): String {
        return ""
    }
}
