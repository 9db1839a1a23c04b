package com.lorrovik.solnoro.viewmodel.data.export

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import java.util.ArrayList

/**
 * @desc Notion书籍批量导出 ViewModel
 */
class NotionExportViewModel : ViewModel() {

    val notionStateLiveData by lazy { MutableLiveData<Int>() }
    val bookListLiveData by lazy { MutableLiveData<MutableList<Long>>() }
    var exportName = "书籍批量导出"
    var exportDirName = ""
    var exportPath = ""

    val books = mutableListOf<Book>()
    var isNoteBookSelected = false
    var isSelectAll = false
    private val bookSelectedItems = mutableListOf<Long>()
    var isConnectPending = false

    /*
     * The book batch export screen's state, kept here so that it survives recreation
     * (BookBatchExportActivity).
     */

    /** The chosen export target (0 CSV, 1 Notion): the state that checkExportParams checks. */
    val exportTarget: MutableLiveData<Int> get() = notionStateLiveData

    /** A Notion authorisation is stored. */
    var isNotionLinked: Boolean
        get() = isConnectPending
        set(value) {
            isConnectPending = value
        }

    /** The name typed for the export, the one checkExportParams checks. */
    var groupName: String
        get() = exportName
        set(value) {
            exportName = value
        }

    /** The books the screen was opened with. */
    val bookIds = mutableListOf<Long>()

    fun setBookIds(ids: List<Long>) {
        bookIds.clear()
        bookIds.addAll(ids)
    }

    /** The book selector was open, with this search text and these checked books. */
    var isSelectorPending = false
    var searchKeyword = ""
    var selectedBooks: List<Book> = emptyList()

    /** The checked books, under the name the selector's callback sets them by. */
    var bookModels: List<Book>
        get() = selectedBooks
        set(value) {
            selectedBooks = value
        }

    /** The books to export: those checked in the selector, else the ones the screen was opened with. */
    val selectedBookIds: List<Long>
        get() = if (selectedBooks.isNotEmpty()) selectedBooks.map { it.id } else bookIds

    /** The export path dialog was open with this path, and an export waits for it. */
    var isPathDialogPending = false
    var pathDialogPath = ""
    var pendingExport = false

    /** The Notion pages found by the last page search. */
    var resolvedPages: List<*> = emptyList<Any>()

    fun clearResolvedPages() {
        resolvedPages = emptyList<Any>()
    }

    /** The Notion page picked in the page selector, the export's parent page. */
    var selectedNotionPage: com.lorrovik.solnoro.ui.data.activity.export.NotionPageItem? = null

    /** A page was picked in the page selector: it becomes the export's parent page. */
    fun onNotionPageSelected(page: com.lorrovik.solnoro.ui.data.activity.export.NotionPageItem) {
        selectedNotionPage = page
    }

    /** The book search is over: its text is cleared. */
    fun clearBookSearch() {
        searchKeyword = ""
    }

    /** The order of the books to export: the sort dialog's rule index (0 by add time, newest first). */
    val exportBookSort = ExportBookSort()

    class ExportBookSort {
        val sortType = MutableLiveData(0)

        fun sortTypeLiveData(): LiveData<Int> = sortType
    }

    /** The sort dialog picked rule [rule]. */
    fun changeSortRule(rule: Int) {
        exportBookSort.sortType.value = rule
    }

    /**
     * The book selector opens on the loaded books and the last search text; it stays pending until
     * it is resumed or dismissed.
     */
    fun requestBookSearch(onResult: (List<Book>, String) -> Unit) {
        isSelectorPending = true
        onResult(books.toList(), searchKeyword)
    }

    /** A Notion page search runs with the last search text. */
    fun requestNotionPageSearch(onSearch: (String) -> Unit) {
        onSearch(searchKeyword)
    }

    /**
     * Returns (valid, message), and the message is empty on success. The first failing check wins.
     * A null state skips every check.
     */
    fun checkExportParams(): Pair<Boolean, String> {
        // State 1 exports to Notion and needs a connection; state 0 exports to a named file
        val notionState = notionStateLiveData.value
        if (notionState != null && notionState == 0x1 && !isConnectPending) {
            return Pair(false, "导出前请先连接 Notion")
        }
        val status = notionStateLiveData.value
        if (status != null && status == 0x0) {
            if (exportName.isBlank()) {
                return Pair(false, "文件名称不能为空")
            }
            // The name may be at most 255 characters and at least one. The first character may not
            // be whitespace or any of \ / : * ? " < > |. Inner characters may also be spaces. The
            // last may not be a dot either, so "my notes" and "a" pass and "notes." fails.
            val validAsFileName = exportName.isNotBlank() && exportName.length <= 0xff && exportName.matches(
                Regex("([^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*)?[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$")
            )
            if (!validAsFileName) {
                return Pair(false, "文件名称不合法，名称中不能包含特殊字符")
            }
        }
        return Pair(true, "")
    }

    fun updateBooks(selectedBooks: ArrayList<Long>) {
        bookSelectedItems.clear()
        bookSelectedItems.addAll(selectedBooks)
        // Posts the backing list itself, not a copy.
        bookListLiveData.value = bookSelectedItems
        refreshCheckedState()
    }

    private fun refreshCheckedState() {
        books.forEach {
            it.isChecked = bookSelectedItems.contains(it.id)
        }
    }
}
