/*
 * Maps note content hashes to note ids for each book through the import-hash DAO. When a note has
 * no stored hashes, collectContentHashes writes one derived key, and updateTags relies on this
 * before it moves a note's hashes to another book; drainChain reads import-hash candidates in
 * batches.
 */
package app.chapter

import app.model2.NoteEntity
import app.model2.NoteImportHashEntity
import app.note.model.NoteImportHashCandidate
import com.lorrovik.data.db.NoteDatabase

/**
 * 笔记内容 hash 映射的读写。
 */

class NoteRepository (
    val database: NoteDatabase,
) {

    fun loadIdMap(bookId: Long): LinkedHashMap<String, Long?> {
        val mappings = database.noteImportHashDao()
            .getByBookId(bookId)
        return LinkedHashMap<String, Long?>().apply {
            // If two rows share a hash, the later row's note id wins, but the key keeps its first
            // position.
            mappings.forEach { m -> put(m.contentHash, m.noteId) }
        }
    }

    fun addEntry(noteId: Long, bookId: Long, contentHash: String): Boolean {
        val rowId = database.noteImportHashDao()
            .countByIds(NoteImportHashEntity(bookId = bookId, contentHash = contentHash, noteId = noteId))
        return rowId != -1L
    }

    fun collectContentHashes(note: NoteEntity): Set<String> {
        val dao = database.noteImportHashDao()
        val scoped = dao.getByNoteId(note.id)
            .mapTo(LinkedHashSet()) { it.contentHash }
        // Stored hashes take priority; the derived key below is used only for notes with no rows.
        if (scoped.isNotEmpty()) return scoped
        // 尚无映射时按缓存 key 补写一条
        cacheKeyFor(note, emptyList())?.let { key ->
            dao.countByIds(
                NoteImportHashEntity(bookId = note.bookId, contentHash = key, noteId = note.id)
            )
            return setOf(key)
        }
        // Reached only when cacheKeyFor returns null, and nothing is written in that case.
        return emptySet()
    }


    fun updateTags(note: NoteEntity, newId: Long) {
        // For the same book, only the side effect is needed: a missing hash gets written.
        if (note.bookId == newId) {
            collectContentHashes(note)
            return
        }
        // Hashes are collected before the delete; in the reverse order, the note would have no
        // rows and only the derived key would survive.
        val hashes = collectContentHashes(note)
        database.noteImportHashDao()
            .deleteByNoteIds(listOf(note.id))
        hashes.forEach { hash ->
            database.noteImportHashDao()
                .countByIds(
                    NoteImportHashEntity(bookId = newId, contentHash = hash, noteId = note.id)
                )
        }
    }

    companion object {

        fun cacheKeyFor(note: NoteEntity, customSortPaths: List<String>?): String? =
            computeCacheKey(note.position, note.chapter, customSortPaths ?: emptyList())


        // 分批处理，直到取不到新的一批为止；游标为上一批最后一条的 id
        fun drainChain(repo: NoteRepository, startNoteId: Long) {
            var lastId = 0L
            var processed = 0
            while (true) {
                var batch: List<NoteImportHashCandidate> = emptyList()
                // Each batch gets its own transaction, so a long drain is never held in one
                // transaction.
                repo.database.runInTransaction {
                    batch = repo.database.noteDao().getImportHashCandidates(startNoteId, lastId)
                    processed += batch.size
                }
                if (batch.isEmpty()) return
                // For example, a batch ending at id 40 passes 40 on the next query.
                lastId = batch.last().id
            }
        }
    }
}
