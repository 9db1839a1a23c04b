/*
 * Runs one of two prepared SQL statements on a given connection, picked by the secondary
 * constructor that built it. The result is Unit for the update and an Int count for the query.
 */
package pelrebex

import kotlin.jvm.functions.Function1

// mode 0 updates a chapter's source, mode 1 counts other live tags with the same name and type
class ChapterDbAction private constructor(
    val mode: Int,
    val count: Int,
    val text: String,
    val key: Long
): Function1<Database.SqlConnection, Any> {
    /**
     * Argument order picks the mode: (Int, String, Long) builds mode 0.
     */
    constructor(count: Int, text: String, key: Long): this(0, count, text, key)
    /**
     * (String, Int, Long) builds mode 1. Here count is the tag type and key is the id to exclude.
     */
    constructor(text: String, count: Int, key: Long): this(1, count, text, key)
    override operator fun invoke(connection: Database.SqlConnection): Any {
        return when (mode) {
            0 -> {
                val st = connection.prepare("UPDATE chapter SET source_type = ?, source_uid = ? WHERE id = ?")
                // The statement is closed in finally, even if binding or stepping throws.
                try { st.bindLong(1, count.toLong()); st.bindString(2, text); st.bindLong(3, key); st.step() } finally { st.close() }

                Unit
            }

            else -> {
                val st = connection.prepare("""
        SELECT COUNT(*) FROM tag
        WHERE name = ? AND type = ? AND id != ? AND is_deleted = 0
    """)
                // Gives 0 when no row is returned, and narrows the COUNT to Int.
                try { st.bindString(1, text); st.bindLong(2, count.toLong()); st.bindLong(3, key); if (st.step()) st.getLong(0).toInt() else 0 } finally { st.close() }
            }
        }
    }
}
