package com.lorrovik.solnoro.viewmodel.data.export

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.PreferenceStore
import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.model.vo.Book
import app.cache2.MenuItem2
import notes.model.NoteSourceType
import app.selector.SelectorItem

class ExcerptExportViewModel : ViewModel() {

    var isNoteBookSelected = false
    var isDirSelected = false
    var isSelectAll = false
    var isExporting = false
    var isDirExporting = false
    var isBookExporting = false
    val excerptLiveData by lazy { MutableLiveData<Any>() }
    val bookLiveData by lazy { MutableLiveData<Any>() }
    var exportName = "书摘批量导出"
    var exportDirName = "书摘批量导出"
    var exportFileName = "书摘批量导出"
    var exportFormat = "书摘批量导出"
    var exportStatus = "书摘批量导出"
    var exportTitle = ""
    var exportPath = ""
    var exportPrefix = ""
    var selectedNoteBook: NoteBookDto = NoteBookDto()
    var selectedNoteBookIndexes = intArrayOf()
    var currentDirPath = ""
    val excerptBooks = mutableListOf<NoteBookDto>()
    val excerptItems = mutableListOf<SelectorItem>()
    var excerptSortKey = ""
    var excerptSortOrder = ""
    var excerptFilter = ""
    var excerptGroup = ""
    var selectedDirIndexes = intArrayOf()
    val dirNames = mutableListOf<String>()
    val dirItems = mutableListOf<SelectorItem>()
    var selectedDirName = ""
    /** The notebook name typed in the batch export's name dialog. */
    var noteBookName = ""
    val selectedIds = mutableListOf<Long>()
    /**
     * Returns bookLiveData, so observers of this and of bookLiveData share one instance.
     */
    fun getExcerptLive(): MutableLiveData<Any> {
        return bookLiveData
    }

    val checkedBooks: MutableLiveData<MutableList<Long>> by lazy { MutableLiveData<MutableList<Long>>() }

    /**
     * Ids are stored before being posted, so observers and refreshCheckedState see the new
     * selection. checkedBooks receives the selectedIds list itself, so later calls mutate the
     * posted value in place. Setting value must happen on the main thread.
     */
    fun updateExcerpts(ids: ArrayList<Long>) {
        selectedIds.clear()
        selectedIds.addAll(ids)
        checkedBooks.value = selectedIds
        refreshCheckedState()
    }

    val bookItems = mutableListOf<Book>()
    var searchText = ""

    fun updateDirs(selectedDir: String?, dirs: List<String>) {
        dirNames.clear()
        dirNames.addAll(dirs)
        dirItems.clear()
        dirItems.addAll(dirs.map { SelectorItem(it, it, it == selectedDir) })
    }

    /**
     * excerptItems is rebuilt from excerptBooks, keeping both lists index-aligned.
     */
    fun updateNoteBooks(selectedId: String?, noteBooks: List<NoteBookDto>) {
        excerptBooks.clear()
        excerptBooks.addAll(noteBooks)
        excerptItems.clear()
        excerptItems.addAll(excerptBooks.map {
            it.toItem().apply {
                isChecked = it.id == selectedId
            }
        })
    }

    var exportName2 = ""

    /**
     * Only books already in bookItems are updated. Books added later stay unchanged until this
     * runs again. Each lookup scans selectedIds.
     */
    fun refreshCheckedState() {
        bookItems.forEach { it.isChecked = selectedIds.contains(it.id) }
    }

    /*
     * The batch note export screen's state, kept here so that it survives recreation
     * (NoteBatchExportActivity and its dialog listeners).
     */

    /** The notebook rename dialog is showing (set and cleared by the dialog's show and dismiss listeners). */
    @JvmField
    var dialogShowing = false

    /** The notebook picked in the rename dialog; an empty one once the dialog closes. */
    @JvmField
    var selectedBook = NoteBookDto()

    /** The book selector's search text. */
    @JvmField
    var keyword = ""

    /** Which of the screen's dialogs were open, to show them again after recreation. */
    var showBookDialog = false
    var showItemDialog = false
    var showTokenDialog = false

    /** The Notion token typed in the token dialog, and whether an authorisation is stored. */
    var tokenValue = ""
    var hasToken = false

    /**
     * The form's texts (the export's name, author, publisher, notebook, token), restored into its fields; the first is
     * the export's name, which names the folder the files go to.
     */
    var fieldA: String
        get() = exportName
        set(value) {
            exportName = value
        }
    var fieldB = ""
    var fieldC = ""
    var fieldD = ""
    var fieldE = ""

    /** The books chosen for the export. */
    var bookIds: List<Long> = emptyList()

    /** The notebook whose name was confirmed in the rename dialog. */
    var notebookName = NoteBookDto()

    /** The books the selector lists. */
    val bookList: List<Book>
        get() = bookItems

    /** The selector's search: the text is kept for the list and for recreation. */
    fun searchBook(text: String) {
        keyword = text
        searchText = text
    }

    /** Checks every listed book. */
    fun selectAllBooks() {
        updateExcerpts(ArrayList(bookItems.map { it.id }))
    }

    /** Unchecks every book. */
    fun clearAllSelectedBooks() {
        updateExcerpts(ArrayList())
    }

    /** The selector's checked books changed. */
    fun setSelectedIds(ids: List<Long>) {
        updateExcerpts(ArrayList(ids))
    }

    /** The checked books become the books to export. */
    fun confirmSelectedBooks() {
        bookIds = selectedIds.toList()
    }

    /** The export targets the target menu offers (built by [createMenuItem] in CommonViewModelFactory 13). */
    @Suppress("UNCHECKED_CAST")
    val items: List<MenuItem2> by (kotlin.lazy(CommonViewModelFactory(13)) as Lazy<List<MenuItem2>>)

    val itemsList by lazy { MutableLiveData(items) }

    /** The same targets, as the item selector lists them. */
    val itemList: List<MenuItem2>
        get() = itemsList.value.orEmpty()

    /** The chosen export target's persisted id; the screen observes it and applies each change. */
    private val exportTargetLiveData by lazy { MutableLiveData<Int>() }

    fun resultLiveData(): MutableLiveData<Int> = exportTargetLiveData

    /** The export target in force (a persisted [NoteSourceType] id). */
    var exportTarget = NoteSourceType.MARKDOWN.persistedId

    fun onExportTargetChanged(target: Int) {
        exportTarget = target
    }

    /** The number of books being exported, posted when an export starts (the progress dialog shows it). */
    val stateLiveData by lazy { MutableLiveData<Int>() }

    /** The export stops: the progress dialog was cancelled. */
    fun cancelExport() {
        isExporting = false
    }

    /** Notes are exported below their book's text rather than on their own (the form's switch). */
    var exportNotePlace = false

    fun onExportNotePlaceChanged(checked: Boolean) {
        exportNotePlace = checked
    }

    /** The SiYuan and Obsidian targets typed in the form, by field. */
    val siyuanDatabaseFields = mutableMapOf<String, String>()

    fun handleInputChange(field: String, text: CharSequence?) {
        siyuanDatabaseFields[field] = text?.toString().orEmpty()
    }

    /**
     * The SiYuan kernel's address, port and token and the Obsidian plugin's address and key, as typed in the form's
     * fields A to E; a field not typed in keeps the saved setting.
     */
    private val settings get() = PreferenceStore.getInstance(App.instance)
    val siYuanIpAddress get() = siyuanDatabaseFields[SIYUAN_DATABASE_FIELD_A] ?: settings.siYuanIpAddress
    val siYuanPort get() = siyuanDatabaseFields[SIYUAN_DATABASE_FIELD_B] ?: settings.siYuanPortAddress
    val siYuanApiToken get() = siyuanDatabaseFields[SIYUAN_DATABASE_FIELD_C] ?: settings.siYuanApiToken
    val obsidianIpAddress get() = siyuanDatabaseFields[SIYUAN_DATABASE_FIELD_D] ?: settings.getObsidianIpAddress()
    val obsidianApiKey get() = siyuanDatabaseFields[SIYUAN_DATABASE_FIELD_E] ?: settings.obsidianApiKey

    /** The token dialog's save: the typed Notion token is kept in the settings, and the dialog is not shown again. */
    fun saveNotionToken() {
        PreferenceStore.getInstance(App.instance).sp.edit().putString("notionToken", tokenValue.trim()).apply()
        showTokenDialog = false
    }

    /** The book selector closed: it is not shown again after recreation. */
    fun onFinishSelectBookDialog() {
        showBookDialog = false
    }

    companion object {
        const val SIYUAN_DATABASE_FIELD_A = "siyuan_database_field_a"
        const val SIYUAN_DATABASE_FIELD_B = "siyuan_database_field_b"
        const val SIYUAN_DATABASE_FIELD_C = "siyuan_database_field_c"
        const val SIYUAN_DATABASE_FIELD_D = "siyuan_database_field_d"
        const val SIYUAN_DATABASE_FIELD_E = "siyuan_database_field_e"

        fun createMenuItem(source: NoteSourceType, titleRes: Int, icon: String): MenuItem2 {
            return MenuItem2(titleRes, icon).apply {
                id = source.persistedId.toLong()
            }
        }
    }
}
