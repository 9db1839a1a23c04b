package androidx.compose.foundation.text.selection

import androidx.sqlite.SQLiteConnection
import app.model2.GroupBookEntity
import app.model2.GroupEntity2
import app.model2.NoteImportHashEntity
import app.model2.NotionBlockSyncEntity
import app.model2.NotionSyncOperationEntity
import app.model2.SortEntity
import app.model2.TagNoteEntity
import com.lorrovik.data.dao.CountDao
import com.lorrovik.data.dao.GroupBookDao
import com.lorrovik.data.dao.GroupDao
import com.lorrovik.data.dao.NoteImportHashDao
import com.lorrovik.data.dao.NoteImportHashRepository
import com.lorrovik.data.dao.SingleDaoHolder

/**
 * Merged write blocks of the DAOs, run against a database connection; [index] picks the body.
 * Each inserts the entity [second] through the insert adapter of the DAO [first] that takes its
 * type, and gives the new row id (Unit for 21, whose caller hands back Unit).
 */
class EntityInsertBlock(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (index) {
        16 -> (first as GroupBookDao).groupBookDao.insertAndReturnId(connection, second as GroupBookEntity)
        17 -> (first as GroupDao).groupDao.insertAndReturnId(connection, second as GroupEntity2)
        19 -> (first as NoteImportHashDao).cache.insertAndReturnId(connection, second as NoteImportHashEntity)
        20 -> (first as NoteImportHashRepository).deleteCache.insertAndReturnId(connection, second as NotionBlockSyncEntity)
        21 -> (first as NoteImportHashRepository).queryCache.insert(connection, second as NotionSyncOperationEntity)
        24 -> (first as SingleDaoHolder).dao.insertAndReturnId(connection, second as SortEntity)
        27 -> (first as CountDao).cache.insertAndReturnId(connection, second as TagNoteEntity)
        else -> throw IllegalArgumentException("block $index")
    }
}
