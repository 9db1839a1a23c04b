package tag

object TagUtils {
    /** The tag names of [names], in order, for a TagsView. */
    fun fromArray(names: Array<String>): List<String> = names.toList()
}
