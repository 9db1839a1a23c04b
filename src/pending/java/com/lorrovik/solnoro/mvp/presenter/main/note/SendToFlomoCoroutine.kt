/*
 * Sends a note to Flomo through the repository and reports the result to the view. Cancellation
 * and exceptions without a message end quietly; other failures reach the view as an error.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.solnoro.helper.ToastUtils
import java.util.concurrent.CancellationException

suspend fun NoteReviewPresenter.sendToFlomo(note: NoteVo) {
    try {
        val resultDto: FlomoRecordResultDto = repository.sendToFlomo(note)
        if (resultDto.isRecordSuccess) {
            view?.showFlomoSent()
        } else {
            view?.showError(resultDto.message)
        }
        // Shown after both success and failure results; only a thrown exception skips it.
        ToastUtils.showShort("Flomo")
    } catch (e: Exception) {
        val tempView = view;
        e.printStackTrace()
        if (e is CancellationException) {
            return
        }
        e.message ?: return
        tempView?.showError("出错了：${e.message}")
    }
}
