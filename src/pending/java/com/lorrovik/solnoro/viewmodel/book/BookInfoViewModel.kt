/*
 * Loads one book by id from the repository into Compose-observable state, then fetches its source
 * groups in a separate coroutine, so a failure there keeps the loaded book shown. loadBook drives
 * the whole flow; uiState holds what the screen reads, while currentBook keeps the same book
 * privately.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.solnoro.ui.compose.model.ComposeState
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class BookInfoViewModel : ViewModel() {

    val bookRepository by createBookRepositoryLazy()

    private var currentBook: Book? = null

    val uiState = UiState()

    /**
     * allowAddToRead becomes true only when the caller permits it and isDeleted equals 1; for
     * example, permission true with isDeleted 0 gives false.
     */
    fun loadBook(bookId: Long, allowAddToReadForDeletedBook: Boolean) {
        viewModelScope.launch {
            try {
                val book = bookRepository.getBookById(bookId).await()
                // A null result is still stored here before the !! below throws, and the outer
                // catch only prints that error.
                uiState.book = book
                // 已被软删除的book，在调用方允许时也可以重新加入阅读
                uiState.allowAddToRead = allowAddToReadForDeletedBook && book!!.isDeleted == 1
                setBook(book!!)
                // This nested launch has its own try, so a source-list failure is printed without
                // touching the book state already set.
                viewModelScope.launch {
                    try {
                        loadBookSources(book)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun loadBookSources(book: Book) {
        uiState.bookSourceList = bookRepository.getBookSourceList(book)
    }

    class UiState : ComposeState() {
        var allowAddToRead by mutableStateOf(false)
        var book by mutableStateOf<Book?>(null)
        var bookSourceList by mutableStateOf<List<BookGroup>>(emptyList())
    }

    fun setBook(book: Book) {
        currentBook = book
    }

}
