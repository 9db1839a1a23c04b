package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookSection
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.App
import com.lorrovik.common.model.vo.ScrollMode
import com.lorrovik.common.model.vo.TitleStyle
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * The book list state of a group's books page (GroupBooksViewModel.shelfViewModel): which list it
 * shows (display type and key texts), its display setting and sort, and the loaded books, flat or in
 * sections, as the results the page draws.
 */
class BookShelfViewModel2 : message() {

    /** Which books the page lists: 0 a group, 4 a score, 5 an author, 6 a press, others a tag; -1 unknown. */
    var displayType = -1
        private set

    var displaySetting = BookShelfDisplaySetting()
        private set

    /** The sort option of the list; 0 is the default order. */
    val sortOption = mutableIntStateOf(0)

    /** The flat list's result: BookListContent, an empty state, or the load's error. */
    val bookPageState = mutableStateOf<Any?>(null)

    /** The flat list's result under the name the page's reorder reads it by. */
    val state: Any? get() = bookPageState.value

    /** The sectioned list's result: BookSectionContent, an empty state, or the load's error. */
    val bookGroupState = mutableStateOf<Any?>(null)

    /** The books last shown, in their shown order. */
    var bookList: List<Book> = emptyList()
        private set

    var bookSections: List<BookSection> = emptyList()
        private set

    /** The index letters (or labels) of the sections. */
    var firstLetters: List<*> = emptyList<Any>()
        private set

    /** The count text of the list ("12本"). */
    @set:JvmName("assignSelectedBookTitle")
    var selectedBookTitle = ""

    var searchKeyword = ""
        private set

    var searchHint = ""
        private set

    var selectedGroupName = ""
        private set

    var isBatchMode = false
    var isSelectAll = false

    /** The last message for the user; null while there is none. */
    val message = mutableStateOf<String?>(null)

    /** The sections of books chosen on the group books page (it starts them from [defaultBookSections]). */
    val selectedBooks = ArrayList<BookSection>()

    /** The sections a page of [type] starts from: the shelf's sections while it shows that type, else none. */
    fun defaultBookSections(type: Int): List<BookSection> = if (type == displayType) bookSections else emptyList()

    fun setDisplayType(type: Int) {
        displayType = type
    }

    fun applyDisplaySetting(setting: BookShelfDisplaySetting) {
        displaySetting = setting
    }

    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
    }

    fun setSearchHint(hint: String) {
        searchHint = hint
    }

    fun setSelectedGroupName(name: String) {
        selectedGroupName = name
    }

    fun setSelectedBookTitle(title: String) {
        selectedBookTitle = title
    }

    fun setBookList(books: List<Book>) {
        bookList = books
        bookPageState.value = if (books.isEmpty()) EmptyBooksState else BookListContent(books)
    }

    fun setBookSections(sections: List<BookSection>) {
        bookSections = sections
        bookGroupState.value = BookSectionContent(sections)
    }

    fun setFirstLetters(letters: List<*>) {
        firstLetters = letters
    }

    fun showMessage(text: String) {
        message.value = text
    }

    /** An error of the list's load or changes, shown as the page's message. */
    override fun showError(message: String) {
        showMessage(message)
    }

    /** The books' title mode (the app-wide book title display mode), as the display setting sheet shows it. */
    private val titleMode by lazy { mutableStateOf(TitleStyle.values()[App.getSetting().getBookTitleDisplayMode().ordinal]) }

    /** Whether the books show their note count badge (the "noteCountBadgeDisplay" setting). */
    private val noteCountBadge by lazy { mutableStateOf(App.getSetting().noteCountBadgeDisplay) }

    val displayConfig: TitleStyle get() = titleMode.value

    val isCompactMode: Boolean get() = noteCountBadge.value

    fun updateDisplayConfig(config: TitleStyle) {
        titleMode.value = config
        App.getSetting().setBookTitleDisplayMode(ScrollMode.values()[config.ordinal])
    }

    /** Stores the badge choice and tells the shelves, as the shelf's own sheet does. */
    fun updateCompactMode(compact: Boolean) {
        noteCountBadge.value = compact
        val settings = App.getSetting()
        settings.sp.edit().putBoolean("noteCountBadgeDisplay", compact).apply()
        settings.noteCountBadgeDisplayLiveData.postValue(compact)
    }
}
