/*
 * Sets the chapter's bookId from the view model, saves it through the repository, and writes the
 * returned id back into the same instance before returning it.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Chapter
import kotlinx.coroutines.rx2.awaitSingle

class SaveChapterLambda(
    private val chapter: Chapter,
    private val viewModel: NoteViewModel3,
) : suspend () -> Chapter {
    override suspend fun invoke(): Chapter {
        chapter.bookId = viewModel.bookId
        val result = viewModel.repository.saveChapter(chapter).awaitSingle()
        chapter.id = result!!
        return chapter
    }
}
