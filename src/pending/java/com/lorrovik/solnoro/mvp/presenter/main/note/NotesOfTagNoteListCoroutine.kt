/*
 * Fetches one page of a tag's notes using the model's sort settings, then extends both the model's
 * note list and its id list with that page.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

// Appends one page of the tag's notes; the loading indicator is cleared even after an error
suspend fun NotesOfTagPresenter.getNoteList(pageIndex: Int) {
    try {
        view?.showLoading(true)
        val noteList = bookRepository.getNoteListOfTag(mModel.mSortType, mModel.mSortOrder, pageIndex, mModel.mTagId).await()
        mModel.mIsEmpty = noteList.isEmpty()
        // Copies the current list so that setNoteList receives a new list instead of the old one
        // mutated in place.
        val tempList = mModel.mNoteList.toMutableList()
        tempList.addAll(noteList)
        mModel.mNoteIdList.addAll(noteList.map { it.id })
        mModel.setNoteList(tempList)
    } catch (e: Exception) {
        e.printStackTrace()
        // A cancellation is only logged and never shown as a message.
        if (e !is CancellationException) {
            e.message?.let { view?.showMessage("出错了：$it") }
        }
    }
    view?.showLoading(false)
}
