/*
 * Moves a chapter under a new parent and sets its order and updated date in one UPDATE, run by
 * invoking the object with a connection.
 */
package pelrebex

import kotlin.jvm.functions.Function1

class ChapterParentUpdate(val parentId: Long, val chapterOrder: Long, val updatedDate: Long, val chapterId: Long): Function1<Database.SqlConnection, Unit> {
    override operator fun invoke(connection: Database.SqlConnection) {
        val st = connection.prepare("UPDATE chapter SET parent_id = ?, chapter_order = ?, updated_date = ? WHERE id = ?")
        // Bind indexes follow the placeholder order, and the statement is closed even on failure.
        try { st.bindLong(1, parentId); st.bindLong(2, chapterOrder); st.bindLong(3, updatedDate); st.bindLong(4, chapterId); st.step() } finally { st.close() }

        return Unit
    }
}
