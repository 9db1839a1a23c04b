/*
 * Inserts a chapter, then clears loading and reloads the book's chapter list; any exception
 * becomes a toast.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Chapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * 新增章节后刷新当前书籍的章节列表，出错时提示错误信息。
 */
fun NoteEditViewModel.addChapter(chapter: Chapter) {
    viewModelScope.launch {
        try {
            // Awaiting the Rx insert first means the reload below includes the new chapter.
            repository.insertChapter(chapter).await()
            uiState.isLoading.value = false
            uiState.chapterList = repository.getChapterList(bookId)
        } catch (e: Exception) {
            uiState.toastMessage("出错了：${e.message}")
        }
    }
}
