/*
 * Streams AI-generated information about a note and its book into an AiViewModel. The state is set
 * to Loading first. The stream then runs its upstream on the IO dispatcher, and each emission is
 * passed to a TimelineFlowCollector. Any upstream exception becomes an OnErrorCause state.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.AiViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.solnoro.helper.AiPromptHelper
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal object BookLensSheetCoroutine {
    suspend operator fun invoke(
        bookLensBottomSheetState: AiViewModel,
        note: Note,
    ) {
        // Set before the flow is built, so observers see Loading ahead of any emission or error.
        bookLensBottomSheetState.updateState(Loading)
        AiPromptHelper().streamNoteInfo(note, note.belongBook)
            .flowOn(Dispatchers.IO)
            .catch {
                // catch only handles exceptions thrown upstream; exceptions thrown inside the
                // collector are not routed here.
                ErrorHandlerCoroutine(bookLensBottomSheetState, it)
            }
            .collect(TimelineFlowCollector(bookLensBottomSheetState, 1))
    }

    private object ErrorHandlerCoroutine {
        suspend operator fun invoke(
            bookLensBottomSheetState: AiViewModel,
            cause: Throwable,
        ) {
            // Only the cause's message is kept in a new Exception, and a null message gets a fixed
            // fallback text.
            bookLensBottomSheetState.updateState(
                OnErrorCause(
                    Exception(
                        cause.message ?: "未知错误",
                    ),
                ),
            )
        }
    }
}
