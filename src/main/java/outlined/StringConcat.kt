package outlined

/** Outlined string steps of the value classes' toString. */
object StringConcat {

    /** Starts [first] [a] [second] [b] [third], left open for the caller to append the rest. */
    @JvmStatic
    fun withTwoInts(first: String, second: String, third: String, a: Int, b: Int): StringBuilder =
        StringBuilder(first).append(a).append(second).append(b).append(third)

}
