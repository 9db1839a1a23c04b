package app.statistics

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book

/** Where each book section of the reading page stands while it loads. */
data class ReadingBookSectionsInitialLoadState(
    val annualBooks: LoadStatus = LoadStatus.PENDING,
    val recentBooks: LoadStatus = LoadStatus.PENDING,
)

/** The reading page's book sections and what its dialogs keep between recreations. */
class BookSectionsViewModel : ViewModel() {

    /** The books read lately, as the page's list shows them. */
    val recentBooks: ArrayList<Book> = ArrayList()

    /** Each new list of recently read books. */
    val recentBooksLiveData = MutableLiveData<List<Any>>()

    /** The books finished lately. */
    val readDoneLiveData = MutableLiveData<List<Book>>()

    /** How far the book sections have loaded. */
    val chartData = MutableLiveData(ReadingBookSectionsInitialLoadState())

    /** The hash of the page that last loaded these values; 0 before any. */
    var isLoaded: Int = 0

    /** True while the reading-target dialog is open, so a recreated page opens it again. */
    var isFirstLaunch: Boolean = false

    /** The minutes typed into the reading-target dialog and not yet saved; 0 for none. */
    var draftQuickTaskMode: Int = 0

    /** True while the time-of-day sheet is shown. */
    val showSheet = mutableStateOf(false)

    /** The time of day (seconds after midnight) the sheet opens at. */
    val timeOfDay = mutableStateOf(3600L)

    /** The request code the page's book search is opened with; its result is taken only when it carries the same code. */
    var loadLimiter: Int = 0

    /** The book the quick reading action times; a book with id 0 while none is chosen. */
    var readingTarget: Book = Book()

    /** The time-of-day sheet was closed. */
    fun dismissTimeOfDaySheet() {
        showSheet.value = false
    }

    /** The reading-target dialog was closed: nothing is to be reopened and the draft is dropped. */
    fun dismissReadingTargetInput() {
        isFirstLaunch = false
        draftQuickTaskMode = 0
    }
}
