/*
 * Loading state for both tag suggestion and selection, holding any text streamed so far, which is
 * empty by default.
 */
package app.ai

import selection.SelectionState

/**
 * <pre>
 *     desc   : AI 加载中的状态，包含已流式输出的文本
 * </pre>
 */
data class LoadingState(val streamingText: String = ""): TagSuggestionState(), SelectionState {
    override fun toString(): String {
        return "Loading(streamingText=$streamingText)"
    }
}
