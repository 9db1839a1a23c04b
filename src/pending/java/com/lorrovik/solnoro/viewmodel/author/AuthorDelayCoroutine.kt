package com.lorrovik.solnoro.viewmodel.author

/**
 * 加载当前作者下的书籍列表。
 */
internal suspend fun AuthorStore.loadAuthorBooks(name: String) {
    try {
        // On failure bookListState keeps its previous value and only a message is shown.
        val books = bookRepository.queryBookListByAuthor(name)
        // The result is labelled with editForm.chineseName, not the queried name.
        editForm.bookListState.value = AuthorSuccess(
            editForm.chineseName,
            books
        )
    } catch (
        e: Exception
    ) {
        editForm.showMessage("获取书籍列表失败：${e.message ?: "未知错误"}")
    }
}
