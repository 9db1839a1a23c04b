/*
 * Prepares the note editor before it is shown, either for an existing note or for a new one, and
 * then hands the result to the editing screen. It reads a stored draft first, then branches on
 * whether the view model holds a nonzero note id. Both branches keep a clone of the loaded note as
 * the original, reload type-1 tags, restore any draft edit snapshot, set loading and call
 * showNoteInfo. Any exception clears loading and toasts an error message when one exists and a
 * view is attached.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Holds no state of its own; every read and write goes through the presenter and its view model.
 */
internal class NoteEditSubmitContinuation(
    private val presenter: NoteEditPresenter2,
) {

    /**
     * Runs the steps strictly in order, suspending at each awaitSingle until its repository call
     * emits.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val draft = presenter.viewModel.draftStore.loadDraft(presenter.viewModel.draftKey)
            // A new note with no draft ends the screen after a toast, while an existing note with
            // no draft keeps loading.
            if (draft == null && presenter.viewModel.isNewNote) {
                presenter.view?.showToast(presenter.activity.getString(2131887046))
                presenter.activity.finish()
                return
            }
            if (draft != null) {
                presenter.viewModel.saveDraft(draft)
            }
            if (presenter.viewModel.noteId != 0L) {
                presenter.viewModel.note = presenter.noteRepository.loadById(presenter.viewModel.noteId).awaitSingle()
                // The original copy is taken before any idea text is appended below.
                presenter.viewModel.originalNote = presenter.viewModel.requireNote().clone()
                val noteBookId = presenter.viewModel.requireNote().bookId
                // A blank idea becomes the prefix plus the appended idea; an idea "A" becomes "A",
                // a blank line, the prefix and the appended idea.
                if (presenter.viewModel.ideaToAppend.isNotBlank()) {
                    if (presenter.viewModel.currentNote().idea.isBlank()) {
                        presenter.viewModel.currentNote().idea = "\ud83d\udd2e " + presenter.viewModel.ideaToAppend
                    } else {
                        presenter.viewModel.currentNote().idea = presenter.viewModel.currentNote().idea +
                            "\n\n\ud83d\udd2e " + presenter.viewModel.ideaToAppend
                    }
                }
                // A book id from the draft's launch arguments wins over the note's own book id.
                val launchBookId = draft?.launchArgs?.bookId ?: noteBookId
                val book = presenter.resolveBook(launchBookId, noteBookId)
                presenter.viewModel.applyBook(book)
                presenter.viewModel.tags.clear()
                val allTags = presenter.tagRepository.getTagsByType(1).awaitSingle()
                val noteTags = presenter.viewModel.currentNote().tags
                // Tags match by name; for example, all tags [a, b, c] and note tags [c] check only
                // c, giving checked positions [2].
                for (tag in allTags) {
                    for (noteTag in noteTags) {
                        if (tag.name == noteTag.name) {
                            tag.isChecked = true
                            break
                        }
                    }
                }
                presenter.viewModel.addTags(allTags)
                // Positions of the tags already attached to the note
                presenter.viewModel.checkedTagPositions = allTags
                    .mapIndexed { index, tag -> Pair(index, tag.isChecked) }
                    .filter { it.second }
                    .map { it.first }
                    .toIntArray()
                // The snapshot is restored after the note, book and tags are loaded, so draft
                // edits replace the loaded values.
                if (draft != null) {
                    val editSnapshot = draft.editSnapshot
                    if (editSnapshot != null) {
                        presenter.viewModel.restoreEditSnapshot(draft)
                        presenter.restoreChapter(editSnapshot.chapterId)
                    }
                }
                // Set only after all data is in place; the catch block sets it back to false.
                presenter.viewModel.loading = true
                presenter.view?.let {
                    (it as NoteEditActivity).showNoteInfo(
                        presenter.viewModel.book,
                        presenter.viewModel.currentNote(),
                        presenter.viewModel.currentNote().chapter,
                    )
                }
                return
            }
            val bookId = presenter.viewModel.bookId
            // A book id of 0 selects the default book.
            presenter.viewModel.book = (
                if (bookId == 0L) {
                    presenter.bookRepository.getDefaultBook()
                } else {
                    presenter.bookRepository.getBookById(bookId)
                }
                ).awaitSingle()
            // Writes the resolved id back, so a default book's real id replaces 0.
            presenter.viewModel.bookId = presenter.viewModel.book.id
            val note = Note()
            note.content = presenter.viewModel.content
            note.bookId = presenter.viewModel.book.id
            note.belongBook = presenter.viewModel.book
            presenter.viewModel.note = note
            val chapterId = presenter.viewModel.chapterId
            // Chapter id 0 loads the book's default chapter, -1 gives an empty Chapter, and any
            // other id is looked up.
            if (chapterId == 0L) {
                presenter.viewModel.requireNote().chapter =
                    presenter.chapterRepository.getDefaultChapter(presenter.viewModel.book.id).awaitSingle()
            } else if (chapterId == -1L) {
                // No chapter selected
                presenter.viewModel.requireNote().chapter = Chapter()
            } else {
                presenter.viewModel.requireNote().chapter =
                    presenter.chapterRepository.getChapterById(presenter.viewModel.chapterId).awaitSingle()
            }
            // Captured after the chapter is set but before any draft snapshot is restored.
            presenter.viewModel.originalNote = presenter.viewModel.requireNote().clone()
            // Unlike the existing-note branch, no tag is marked as checked here.
            val allTags = presenter.tagRepository.getTagsByType(1).awaitSingle()
            presenter.viewModel.tags.clear()
            presenter.viewModel.addTags(allTags)
            if (draft != null) {
                val editSnapshot = draft.editSnapshot
                if (editSnapshot != null) {
                    presenter.viewModel.restoreEditSnapshot(draft)
                    presenter.restoreChapter(editSnapshot.chapterId)
                }
            }
            presenter.viewModel.loading = true
            presenter.view?.let {
                (it as NoteEditActivity).showNoteInfo(
                    presenter.viewModel.book,
                    presenter.viewModel.currentNote(),
                    presenter.viewModel.currentNote().chapter,
                )
            }
        } catch (exception: Exception) {
            presenter.viewModel.loading = false
            val view = presenter.view
            val message = AppUtils.getErrorMessage(exception)
            if (message != null && view != null) {
                view.showToast(message)
            }
        }
    }
}
