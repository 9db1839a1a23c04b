/*
 * Streams an AI explanation of a note into a ComposeState: Loading first, then each emitted
 * result, or a Failure if the flow throws.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.AiResult
import com.lorrovik.solnoro.helper.LLMService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uistate.ComposeState

/**
 * 调用 AI 解读笔记，并把加载中、结果和错误依次写入 [state]。
 */
fun NotesViewModel.explain(note: Note, state: ComposeState) {
    viewModelScope.launch {
        // Loading is set before the request starts, so progress shows until the first result
        // arrives.
        state.updateResult(AiResult.Loading)
        val aiService = LLMService()
        // flowOn runs the upstream work on IO; catch sees only upstream errors and replaces a null
        // message with fallback text.
        aiService.explain(
            note,
            note.belongBook
        ).flowOn(Dispatchers.IO).catch { e ->
            state.updateResult(AiResult.Failure(Exception(e.message ?: "未知错误")))
        }.collect { result ->
            state.updateResult(result)
        }
    }
}
