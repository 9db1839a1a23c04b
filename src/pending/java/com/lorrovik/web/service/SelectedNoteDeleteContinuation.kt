package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NoteRepository3
import kotlinx.coroutines.CoroutineScope

/**
 * 交给仓库在IO线程中处理选中的书籍
 */
internal fun deleteSelectedNotes(
    noteRepository: NoteRepository3,
    selectedBooks: List<Book>
): suspend CoroutineScope.() -> Unit = {
    noteRepository.deleteNotesOfBooks(selectedBooks)
}
