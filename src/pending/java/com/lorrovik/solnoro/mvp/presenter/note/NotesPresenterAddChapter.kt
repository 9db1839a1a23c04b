/*
 * Saves a chapter under the current book, then adds it to the in-memory chapter list and notifies
 * the view.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.model2.ChapterEntity

suspend fun NotesPresenter.addChapter(chapter: ChapterEntity) {
    try {
        chapter.bookId = bookInfo().id
        val id = chapterRepo.saveChapterAsync(chapter).await()
        chapter.id = id
        // Runs only after the save returns an id, so a failed save leaves the list unchanged.
        bookInfo().chapters.add(chapter)
        view.onChapterAdded(chapter)
    } catch (e: Exception) {
        errorMessage(view, e)?.let { logError(view, "出错了：$it") }
    }
}
