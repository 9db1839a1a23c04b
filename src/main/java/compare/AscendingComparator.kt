/*
 * Orders comparable values by their natural order; reversing it yields the descending singleton.
 */
package compare

/**
 * 升序排序器
 *
 */
object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
