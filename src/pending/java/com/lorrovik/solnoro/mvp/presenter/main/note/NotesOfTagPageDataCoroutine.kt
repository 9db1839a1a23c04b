package com.lorrovik.solnoro.mvp.presenter.main.note

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

// Loads the tag and shows its name; errors other than cancellation are reported to the view
suspend fun NotesOfTagPresenter.getPageData() {
    try {
        val note = solnoRoRepository.getTagNote(mModel.mTagId).await()
        mModel.mNote = note
        view?.setBookName(mModel.mNote!!.name)
    } catch (e: Exception) {
        e.printStackTrace()
        // Cancellation is only logged, never shown; an exception without a message also shows
        // nothing.
        if (e !is CancellationException) {
            e.message?.let { view?.showMessage("出错了：$it") }
        }
    }
}
