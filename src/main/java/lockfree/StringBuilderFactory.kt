package lockfree

/** Outlined toString step of the value classes: starts [prefix] [first] [middle] [second], left open. */
object StringBuilderFactory {
    @JvmStatic
    fun builderOf(first: Long, prefix: String, second: Int, middle: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second)
}
