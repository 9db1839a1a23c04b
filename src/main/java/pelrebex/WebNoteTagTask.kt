package pelrebex

import androidx.sqlite.SQLiteConnection
import app.model2.NoteEntity
import com.lorrovik.data.dao.EntityUpdateStatement

internal class WebNoteTagTask(
    private val repository: WebNoteRepository,
    private val value: NoteEntity,
    private val kind: Int
) : Function1<SQLiteConnection, Any> {
    /**
     * Kind 0 updates the stored note (the note table's update statement) and returns Unit. Other kinds insert through chapterNoteDao
     * and return its result.
     */
    override fun invoke(value: SQLiteConnection): Any = when (kind) {
        0 -> {
            EntityUpdateStatement(10).handle(value, this.value)
            Unit
        }
        else -> repository.chapterNoteDao.insertAndReturnId(value, this.value)
    }
}
