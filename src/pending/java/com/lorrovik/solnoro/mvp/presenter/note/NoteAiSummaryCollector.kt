/*
 * Requests an AI summary of the note and its book, first emitting LOADING to the fragment view
 * model's state collector. Any failure in the flow is emitted to that same collector as an
 * OnErrorCause. Every value the flow produces is passed to a WordLookupCollector built with the
 * presenter and 2.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.OpenAiSdkStatus
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class NoteAiSummaryCollector(
    private val presenter: NoteViewPresenter,
    private val note: Note,
) {
    suspend operator fun invoke() {
        // LOADING is emitted before the flow starts, so it always comes before any result or
        // error.
        presenter.fragmentViewModel.stateCollector.emit(OpenAiSdkStatus.LOADING)
        // flowOn moves only the upstream summary work to IO. catch sits before collect, so it
        // handles upstream errors but not errors thrown by the collector; a null message falls
        // back to a fixed text.
        AiPromptHelper()
            .buildSummaryFlow(note, note.belongBook)
            .flowOn(Dispatchers.IO)
            .catch { presenter.fragmentViewModel.stateCollector.emit(OnErrorCause(Exception(it.message ?: "未知错误"))) }
            .collect(WordLookupCollector(presenter, 2))
    }
}
