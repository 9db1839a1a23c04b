/*
 * Suspending task that sends one note via the presenter's flomo repository and shows the result on
 * its activity.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.EventHelper
import kotlinx.coroutines.CoroutineScope
import util.ResUtils

internal class SendNoteToFlomoLambda(
    private val p: TagNoteListPresenter,
    private val note: Note2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            val result = p.flomoRepository.value.sendNote(note)
            with(p.activity) {
                // Without success, the repository's own message is shown.
                if (result.isRecordSuccess) {
                    showMessage(ResUtils.getString(R.string.flomo_send_success))
                } else {
                    showMessage(result.message)
                }
            }
            EventHelper.onEvent("Flomo")
        } catch (exception: Exception) {
            // Any exception skips the event log and shows its message after an error prefix.
            p.activity.showMessage("出错了：${exception.message}")
        }
    }
}
