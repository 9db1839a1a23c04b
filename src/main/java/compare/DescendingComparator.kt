/*
 * Orders values in reverse natural order by swapping compareTo's operands; reversing returns the
 * ascending singleton.
 */
package compare

/**
 * 降序排序器
 *
 */
object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
