/*
 * Posts a failure to chatResult as ChatResult.Error, with a fallback text for a null message.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.openai_sdk.ChatResult

suspend fun NotesOfTagPresenter.explainError(e: Throwable) {
    viewModel.chatResult.postValue(
        ChatResult.Error(
            Exception(e.message ?: "未知错误")
        )
    )
}
