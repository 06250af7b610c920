package comparison

/**
 * A comparator that compares [Comparable] objects in reverse of the natural order.
 */
internal object ReverseOrder : Comparator<Comparable<Any>> {
    /**
     * Arguments are swapped, so larger values sort first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    /**
     * Reversing twice gives back the NaturalOrder singleton.
     */
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
