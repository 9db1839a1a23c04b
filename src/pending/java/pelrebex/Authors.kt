package pelrebex

/** One row of StatsQueryFunction's tag note count query (case 1): a type 1 tag and how many live notes carry it. */
data class Authors(val tagId: Long, val tagName: String, val tagOrder: Int, val noteCount: Int)
