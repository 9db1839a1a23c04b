package kotlin.collections

/**
 * Collection helpers of the standard library as the compiled callers name them; each forwards to the
 * kotlin.collections function that its callers' use shows.
 */
object Wwwwwwwwwwwwwwwwwww_2 {
    /** firstOrNull */
    @JvmStatic
    fun <T> IIll(items: Iterable<T>): T? = items.firstOrNull()

    /** first */
    @JvmStatic
    fun <T> IIllll(items: Iterable<T>): T = items.first()

    /** toList */
    @JvmStatic
    fun <T> IIllllll(items: Iterable<T>): List<T> = items.toList()

    /** toList */
    @JvmStatic
    fun <T> IIllllllll(items: Iterable<T>): List<T> = items.toList()

    /** distinct */
    @JvmStatic
    fun <T> Il(items: Iterable<T>): List<T> = items.distinct()

    /** chunked */
    @JvmStatic
    fun <T> Illl(items: Iterable<T>, size: Int): List<List<T>> = items.chunked(size)

    /** maxWithOrNull */
    @JvmStatic
    fun <T> O00(items: Iterable<T>, comparator: Comparator<in T>): T? = items.maxWithOrNull(comparator)

    /** lastOrNull */
    @JvmStatic
    fun <T> O00000(items: List<T>): T? = items.lastOrNull()

    /** last */
    @JvmStatic
    fun <T> O000000(items: List<T>): T = items.last()

    /** addAll */
    @JvmStatic
    fun <T> O0000000000(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    /** first */
    @JvmStatic
    fun <T> OO000(items: Iterable<T>): T = items.first()

    /** toIntArray */
    @JvmStatic
    fun QQO(items: Collection<Int>): IntArray = items.toIntArray()

    /** take */
    @JvmStatic
    fun <T> QQOOOOOO(items: Iterable<T>, count: Int): List<T> = items.take(count)

    /** sortedWith */
    @JvmStatic
    fun <T> QQOOOOOOOO(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** toSet */
    @JvmStatic
    fun <T> Ssssss(items: Iterable<T>): Set<T> = items.toSet()

    /** toMutableList */
    @JvmStatic
    fun <T> Sssssssss(items: Iterable<T>): MutableList<T> = items.toMutableList()

    /** toList */
    @JvmStatic
    fun <T> Sssssssssss(items: Iterable<T>): List<T> = items.toList()
}
