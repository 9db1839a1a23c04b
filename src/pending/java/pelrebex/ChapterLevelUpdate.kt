/*
 * Sets a chapter's level, source path and updated date in one UPDATE, run by invoking the object
 * with a connection.
 */
package pelrebex

import kotlin.jvm.functions.Function1

class ChapterLevelUpdate(val updatedDate: Long, val chapterId: Long, val sourcePath: String, val level: Int): Function1<Database.SqlConnection, Unit> {
    override operator fun invoke(connection: Database.SqlConnection) {
        val st = connection.prepare("UPDATE chapter SET chapter_level = ?, source_path = ?, updated_date = ? WHERE id = ?")
        // Bind indexes follow the placeholder order, and the statement is closed even on failure.
        try { st.bindLong(1, level.toLong()); st.bindString(2, sourcePath); st.bindLong(3, updatedDate); st.bindLong(4, chapterId); st.step() } finally { st.close() }

        return Unit
    }
}
