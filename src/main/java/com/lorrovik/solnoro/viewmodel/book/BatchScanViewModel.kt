package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag

/**
 * State of the batch scan screen: the launch's book type and group, the books found so far and
 * whether scanning is paused. It outlives the activity, so a rotation keeps the scanned books.
 */
class BatchScanViewModel : ViewModel() {
    /** The type the scanned books are saved with; the presenter copies it from the launch intent. */
    @JvmField
    var bookType = 2

    /** The group the scanned books join; 0 for none. */
    @JvmField
    var groupId = 0L

    /** The group loaded for [groupId], or null while none is set. */
    var bookGroup: Group? = null

    /** The books found by their scanned ISBNs, in scan order. */
    val books = ArrayList<Book>()

    /** Posted with [books] each time a lookup adds one, for the cover list. */
    val scanBooksLiveData = MutableLiveData<List<Book>>()

    var isPaused = false

    /** The scan type the list and the save use: the launch's book type. */
    val scanType: Int
        get() = bookType

    /** The tags the scanned books will carry, shown in the tag bar. */
    val uiState: MutableState<List<Tag>> = mutableStateOf(emptyList())

    /** Adds a found book and republishes the list. */
    fun addBook(book: Book) {
        books.add(book)
        scanBooksLiveData.value = ArrayList(books)
    }
}
