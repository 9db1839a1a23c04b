/*
 * Restores a draft's chapter into the editing session by looking it up through attachRepository.
 * If the chapter's bookId matches the session's book, it becomes the note's chapter and is shown.
 * Otherwise, or when anything throws, the note gets a new empty Chapter bound to the session's
 * book.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.NoteDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle

class SaveDraftChapterAction(
    private val presenter: NoteEditPresenter2,
    private val draft: NoteDraft,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // awaitSingle suspends until the Single emits; an error signal is rethrown here and
            // lands in the catch block.
            val chapter = presenter.attachRepository.findChapter(draft.chapterId).awaitSingle()
            if (chapter.bookId == presenter.session().bookId) {
                chapter.bookId = presenter.session().bookId
                presenter.session().note.chapter = chapter
                presenter.view?.showChapter(chapter)
            } else {
                // the draft's chapter belongs to another book: fall back to an empty chapter
                presenter.session().note.apply {
                    chapter = Chapter().apply { bookId = presenter.session().bookId }
                }
                // The view receives a separate empty Chapter, not the instance stored on the note,
                // so the shown one has no bookId set.
                presenter.view?.showChapter(Chapter())
            }
        } catch (e: Exception) {
            presenter.session().note.apply {
                chapter = Chapter().apply { bookId = presenter.session().bookId }
            }
            presenter.view?.showChapter(Chapter())
        }
    }
}
