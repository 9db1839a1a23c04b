package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 收集选词释义的流式结果
 *
 * **职责**:
 * 1. 从 AiPromptHelper 获取流式结果
 * 2. 同步返回给调用方
 */
internal suspend fun NoteViewPresenter.collectWordLookup(
  wordLookup: WordLookup
) {
  // 同步状态到调用方
  fragmentViewModel.importSettings.status.value = ChatResult.Loading
  // 调用 AiPromptHelper
  val helper = AiPromptHelper()
  // Start goes out before collection. catch only sees upstream failures, including those on IO,
  // and reports them to the lookup state. Index 0 forwards every value to that state unchanged.
  helper.lookupWord(wordLookup.queryText, wordLookup.queryContext, wordLookup.bookTitle)
    .flowOn(Dispatchers.IO)
    .catch { e ->
      fragmentViewModel.importSettings.status.value = OnErrorCause(Exception(e.message ?: "未知错误"))
    }
    .collect(WordLookupCollector(this, 0))
}
