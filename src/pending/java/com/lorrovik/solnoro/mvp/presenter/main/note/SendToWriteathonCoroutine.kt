/*
 * Sends a note to Writeathon through the repository, notifies the view and then shows a toast.
 * Nothing reaches the view if it is null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.solnoro.helper.ToastUtils
import java.util.concurrent.CancellationException

suspend fun NoteReviewPresenter.sendToWriteathon(note: NoteVo) {
    try {
        repository.sendToWriteathon(note)
        view?.apply {
            showWriteathonSent()
        }
        ToastUtils.showShort("Writeathon")
    } catch (e: Exception) {
        val tempView = view;
        e.printStackTrace()
        // Cancellation never reaches the view as an error, though its stack trace has already been
        // printed above.
        if (e is CancellationException) {
            return
        }
        e.message ?: return
        tempView?.showError("出错了：${e.message}")
    }
}
