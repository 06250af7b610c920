/*
 * Called once per entry, it keeps only entries that hold an invalid candidate: it sets the shared
 * flag and stores the entry's valid candidates, which may be none, under its id. Other entries are
 * skipped.
 */
package ads.mediation

import kotlin.jvm.internal.Ref

internal class GroupByAvailability(
    private val found: Ref.BooleanRef,
    private val grouped: LinkedHashMap<Int, List<BidCandidate>>
) : (Int, List<BidCandidate>) -> Unit {

    override fun invoke(entryId: Int, candidates: List<BidCandidate>) {
        val hasDisabled = candidates.firstOrNull { candidate -> !candidate.isValid } != null
        if (hasDisabled) {
            found.element = true
            grouped[entryId] = candidates.filter { data -> data.isValid }
        }
    }

}
