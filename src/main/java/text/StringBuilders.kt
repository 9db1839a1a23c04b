package text

/** Outlined toString steps of the timeline's value classes (the app's own helpers, written from their callers). */
object StringBuilders {
    /** Appends [value] and then [suffix] to [builder], and gives the text. */
    @JvmStatic
    fun appendWithSuffix(value: Float, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /** Starts a builder with [prefix] [first] [middle] [second] [next], for the caller to go on. */
    @JvmStatic
    fun startWithTwoInts(prefix: String, middle: String, next: String, first: Int, second: Int): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(next)
}
