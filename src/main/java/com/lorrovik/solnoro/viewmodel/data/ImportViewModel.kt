package com.lorrovik.solnoro.viewmodel.data

import kotlin.Pair as Pair2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ImportConfig
import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
/**
 * Preparation work defaults to Dispatchers.IO; another dispatcher can be passed in, for example in
 * tests.
 */
class ImportViewModel(
    val preparationDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    var pendingPair: Pair2<*, *>? = null
    var importConfig: ImportConfig? = null
    var importBookInfo = false
    var importNotes = false
    var importReviews = false
    var importReadStatus = false
    var importTags = false
    var importGroups = false
    var importRating = false
    var importReadingRecords = false
    var importCover = false
    var skipDuplicates = false
    var overwriteExisting = false
    /**
     * Has a value from the start, so observers get false at once.
     */
    val loadingLiveData = MutableLiveData(false)
    /**
     * Has no value until first set; typed Any, so observers must check what arrives.
     */
    val resultLiveData = MutableLiveData<Any>()
    var currentPage = 1L
    var hasMore = true
    val pendingBooks = ArrayList<Any>()
    val importedBooks = ArrayList<Any>()
    val skippedBooks = ArrayList<Any>()
    val failedBooks = ArrayList<Any>()
    val lazyBookDao = kotlin.lazy(CommonViewModelFactory(4))
    val lazyNoteDao = kotlin.lazy(CommonViewModelFactory(5))
    val lazyLabelDao = kotlin.lazy(CommonViewModelFactory(6))

    /** Every book of the import; bookList holds the ones shown (the same unless a search filters them). */
    val allBookList = ArrayList<Book>()
    val bookList = ArrayList<Book>()
    val bookListLiveData = MutableLiveData<ArrayList<Book>>()
    /** The row last tapped in the book list: its position and book. */
    var clickedItem: Pair2<Int, Book>? = null
    /** The book whose notes the note list shows, and the list's notes and reviews. */
    var book: Book? = null
    val selectedBookLiveData = MutableLiveData<Book?>()
    val noteList = ArrayList<Note>()
    val noteListLiveData = MutableLiveData<ArrayList<Note>>()
    val reviewList = ArrayList<Review>()
    val reviewListLiveData = MutableLiveData<ArrayList<Review>>()
}
