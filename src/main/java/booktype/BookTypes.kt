package booktype

/**
 * The bookshelf's list types, as its pages and the saved shelf setting number them: 0 the default
 * list, 1 reading status, 2 tag, 3 source, 4 rating, 5 author, 6 press.
 */
object BookTypes {
    /** [type] when it is one of the shelf's list types, else the default list (0). */
    @JvmStatic
    fun of(type: Int): Int = if (type in 0..6) type else 0

    /** The list type that [type] stands for, as the shelf page reads it. */
    @JvmStatic
    fun getType(type: Int): Int = of(type)
}
