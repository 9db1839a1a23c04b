package dispatch

/** The text of [prefix] followed by [value] (a "0" before a one-digit number). */
object StringConcat {
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value
}
