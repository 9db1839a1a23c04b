/*
 * Adds a suspend loader to TimelinePresenter that shows a loading state, reads existing tag names
 * from the repository, streams AI tag suggestions for the note's text and book context into the
 * sheet's state through ChatResponseCollector, and turns failures into an error state.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.ai.ErrorState
import app.ai.LoadingState
import app.ai.UiStateHolder2
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.displayPathTitle
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.flow.catch

/**
 * 为笔记生成 AI 标签建议（附带已有标签的名称），
 * 并将结果以加载/成功/错误状态流式传输到 autoTagBottomSheetState 中。
 */
suspend fun TimelinePresenter.loadAutoTags(autoTagBottomSheetState: UiStateHolder2, note: Note) {
    try {
        // Set first so the sheet shows progress during the repository query and AI request.
        autoTagBottomSheetState.uiState.value = LoadingState()
        val tags = repository.queryTags()
        val tagNameArray = tags.map { it.name }
        AiPromptHelper().generateTags(
            getTrimmedPlainText(App.appContext, note.content),
            note.belongBook.name,
            note.belongBook.author,
            note.chapter.displayPathTitle(),
            tagNameArray
        ).catch {
            // Only catches errors from upstream of this operator, so the flow ends without
            // reaching the outer catch.
            autoTagBottomSheetState.uiState.value = ErrorState(it.message ?: "未知错误")
        }.collect(ChatResponseCollector(autoTagBottomSheetState))
    } catch (e: Exception) {
        // Covers queryTags failures and exceptions thrown inside the collector.
        autoTagBottomSheetState.uiState.value = ErrorState(e.message ?: "未知错误")
    }

}
