package tasks

import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.web.dto.NoteBatchMergeRequest
import com.lorrovik.web.dto.NoteMergeDraftRequest
import com.lorrovik.web.service.NoteBatchMergeCoroutine
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

/**
 * A note store's blocking work for an Rx caller, by [index]. 9 (the merge screen's save, NotesMergeActivityAction):
 * the notes of [noteIds] become [note] through the build's merge by ids, which opens the store itself.
 */
class RepositoryCallable(
    val repository: NoteRepository3,
    val noteIds: List<Long>,
    val note: Note,
    val index: Int,
) : Callable<Any> {
    override fun call(): Any = when (index) {
        9 -> runBlocking {
            val merged = NoteMergeDraftRequest(
                content = note.content,
                idea = note.idea,
                chapterId = note.chapter.id,
                tagIds = note.tags.map { it.id },
                imageUrls = note.attachImages.map { it.imageUrl },
                createdTime = note.createdDateTime,
            )
            NoteBatchMergeCoroutine(NoteBatchMergeRequest(noteIds, merged = merged)).run()
        }
        else -> throw IllegalArgumentException("RepositoryCallable has no case $index")
    }
}
