package com.lorrovik.solnoro.viewmodel.note

import app.ai.AiViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.AiModel
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.solnoro.helper.AiPromptHelper
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Sets the initial state, then streams the AI response for the note on the IO dispatcher,
 * reporting any failure as an error state.
 */
 suspend fun AiViewModel.noteAiRequest(note:Note){
    setModel(AiModel.DEFAULT)
    val aiPromptHelper = AiPromptHelper()
    val aiFlow = aiPromptHelper.createFlowSource(note, note.belongBook)
    // flowOn moves only upstream work to IO; collection stays in the caller's context, and catch
    // sees upstream failures only.
    aiFlow.flowOn(Dispatchers.IO).catch {
        // A null message falls back to fixed text.
        setModel(OnErrorCause(Exception(it.message ?: "未知错误")))
    }.collect(collector = TimelineFlowCollector(this, 2))
}
