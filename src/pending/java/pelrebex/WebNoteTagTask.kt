package pelrebex

import androidx.sqlite.SQLiteConnection
import app.model2.NoteEntity

internal class WebNoteTagTask(
    private val repository: WebNoteRepository,
    private val value: NoteEntity,
    private val kind: Int
) : Function1<SQLiteConnection, Any> {
    /**
     * Kind 0 inserts through noteDao and returns Unit. Other kinds insert through chapterNoteDao
     * and return its result.
     */
    override fun invoke(value: SQLiteConnection): Any = when (kind) {
        0 -> {
            repository.noteDao.insert(value, this.value)
            Unit
        }
        else -> repository.chapterNoteDao.insertAndReturnId(value, this.value)
    }
}
