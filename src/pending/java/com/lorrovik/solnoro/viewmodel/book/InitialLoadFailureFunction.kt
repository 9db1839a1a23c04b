/*
 * Turns a failed initial load into an error result on whichever list the display setting uses,
 * then emits a user-facing error message.
 */
package com.lorrovik.solnoro.viewmodel.book

/**
 * 书籍列表初始加载失败时发布错误状态，并发出错误提示。
 */
class InitialLoadFailureFunction(
    private val viewModel: DefaultBookListViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val bookListState = viewModel.bookListState
        // A throwable that is not an Exception, such as an Error, is wrapped so both result types
        // still receive an Exception.
        val exception = p1 as? Exception ?: Exception(p1)
        if (viewModel.displaySetting.isEnableSection()) {
            bookListState.bookSectionList.value = BookErrorResult(exception)
        } else {
            bookListState.bookList.value = BookLoadErrorResult(exception)
        }
        bookListState.emitError("书籍列表加载出错了：${exception.message ?: "未知错误"}")
    }
}
