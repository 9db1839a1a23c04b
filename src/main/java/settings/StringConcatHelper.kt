package settings

/** Outlined toString step of the value classes: [prefix] [first] [middle] [second] [suffix]. */
object StringConcatHelper {
    @JvmStatic
    fun concatTwoInts(prefix: String, middle: String, suffix: String, first: Int, second: Int): String =
        prefix + first + middle + second + suffix
}
