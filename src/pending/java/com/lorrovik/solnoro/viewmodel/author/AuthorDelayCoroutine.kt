package com.lorrovik.solnoro.viewmodel.author

/**
 * 加载当前作者下的书籍列表。
 */
internal suspend fun AuthorEditViewModel.loadAuthorBooks(name: String) {
    try {
        // On failure bookListState keeps its previous value and only a message is shown.
        val books = bookRepository.queryBookListByAuthor(name)
        // The result is labelled with authorEditState.chineseName, not the queried name.
        authorEditState.bookListState.value = AuthorSuccess(
            authorEditState.chineseName,
            books
        )
    } catch (
        e: Exception
    ) {
        authorEditState.showMessage("获取书籍列表失败：${e.message ?: "未知错误"}")
    }
}
