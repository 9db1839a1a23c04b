package pagetype

/**
 * Page types of the note collection screen. Each value is also the child index of its tab in the
 * tab row (tags, quotes, related notes, reviews).
 */
object NoteCollectionPageTypePolicy {
    const val TAG = 0
    const val QUOTE = 1
    const val RELATED_NOTE = 2
    const val REVIEW = 3

    /** A known page type as is; anything else is the tags page. */
    fun normalize(type: Int): Int = if (type in TAG..REVIEW) type else TAG
}
