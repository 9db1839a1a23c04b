package pelrebex

/** One row of the tag note count queries (BookNoteTagCountQuery, StatsQueryFunction): a type 1 tag and how many live notes carry it. */
data class TagNoteCountRow(val tagId: Long, val tagName: String, val tagOrder: Int, val noteCount: Int)
