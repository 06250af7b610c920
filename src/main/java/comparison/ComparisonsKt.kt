package comparison

/**
 * Returns zero if two values are equal, or a negative number if the first value is less than the second, or a positive
 * number if the first value is greater than the second.
 *
 * The result of comparing non-`null` values is determined by their natural ordering as defined by the implementation of
 * `Comparable<*>` interface in type `T`.
 *
 * `null` is considered less than any non-`null` value.
 */
public fun <T: Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Identity check first also makes two nulls equal, before either null branch below can return.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    // Unchecked cast: values of unrelated types fail inside compareTo at runtime, not here.
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
public fun <T: Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>
