/*
 * Looks up the books filed under a press name and publishes them, paired with the new press name,
 * to the group state.
 */
package com.lorrovik.solnoro.viewmodel.press

/**
 * 加载该出版社绑定下的书籍列表
 */
suspend fun PressEditViewModel.fetchBookListByPress(sourcePressName: String) {
    try {
        val bookList = bookRepository.queryBookListByTag(sourcePressName)
        groupUiState.pressTextGroup.value = PressTextGroup(groupUiState.newPressName, bookList)
    } catch (e: Exception) {
        // A failed query reports an error instead, with fallback text when the exception has no
        // message.
        groupUiState.error("获取书籍列表失败：${e.message ?: "未知错误"}")
    }
}
