package comparison

/**
 * A comparator that compares [Comparable] objects in natural order.
 */
internal object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    /**
     * Returns the shared ReverseOrder singleton instead of wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
