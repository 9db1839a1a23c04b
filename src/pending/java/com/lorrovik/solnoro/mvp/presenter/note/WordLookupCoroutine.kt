/*
 * Runs an AI word lookup and pushes each state into aiState, so observers see a loading state
 * first, then results or an error.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.OpenAiSdkBase
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 词义查询
 *
 * 先推送加载状态，再在 IO 线程收集 [AiPromptHelper.lookupWord] 返回的结果流；
 * 出错时以 [OnErrorCause] 推送错误状态。
 *
 * @param wordLookup 词义查询所需参数
 */
internal suspend fun NoteEditPresenter2.wordLookupCoroutine(wordLookup: WordLookup) {
    noteViewModel().aiState.emitState(OpenAiSdkBase)

    // flowOn moves only the upstream lookup to IO, and collect runs on the caller's dispatcher.
    AiPromptHelper().lookupWord(
        selectedText = wordLookup.word,
        context = wordLookup.contextSentence,
        bookName = wordLookup.bookName
    )
        .flowOn(Dispatchers.IO)
        .catch { throwable ->
            val cause = throwable.message ?: "未知错误"
            // A null message falls back to a fixed text, and after this error state the coroutine
            // returns normally.
            noteViewModel().aiState.emitState(OnErrorCause(cause = Exception(cause)))
        }
        .collect { event ->
            noteViewModel().aiState.emitState(event)
        }
}
