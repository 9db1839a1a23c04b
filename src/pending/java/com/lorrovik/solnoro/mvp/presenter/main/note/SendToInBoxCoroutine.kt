/*
 * Sends a note to the inbox through the repository, shows the toast before notifying the view, and
 * handles failures like the other send helpers.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.solnoro.helper.ToastUtils
import java.util.concurrent.CancellationException

suspend fun NoteReviewPresenter.sendToInBox(note: NoteVo) {
    try {
        repository.sendToInBox(note)
        ToastUtils.showShort("InBox")
        view?.apply {
            showInBoxSent()
        }
    } catch (e: Exception) {
        val tempView = view;
        e.printStackTrace()
        if (e is CancellationException) {
            return
        }
        // An exception with a null message is swallowed without informing the view.
        e.message ?: return
        tempView?.showError("出错了：${e.message}")
    }
}
