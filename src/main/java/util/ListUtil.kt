package util

/** List helpers of the mapping lambdas. */
object ListUtil {

    /** A list that holds just [item]. */
    @JvmStatic
    fun <T> toSingleList(item: T): List<T> = listOf(item)
}
