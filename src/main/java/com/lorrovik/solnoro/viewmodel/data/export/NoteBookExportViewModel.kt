package com.lorrovik.solnoro.viewmodel.data.export

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.model.vo.Book
import app.cache2.MenuItem2
import notes.model.NoteSourceType
import app.selector.SelectorItem
import kotlinx.coroutines.flow.MutableStateFlow

class NoteBookExportViewModel : ViewModel() {

    var isNoteBookSelectAll = false
    var isDirSelectAll = false
    var isExcerptSelectAll = false
    var isNoteBookExporting = false
    var isDirSelected = false
    var isDirExporting = false
    var isExcerptSelected = false
    var isExcerptExporting = false
    private val noteBookLiveData by lazy { MutableLiveData<Any>() }
    var bookVo = Book()
    val selectedNoteBookIds = mutableListOf<Long>()
    var exportDir = ""
    val exportLiveData by lazy { MutableLiveData<Any>() }
    var selectedNoteBookId = ""
    var selectedDirName = ""
    var exportFileName = ""
    var exportFormat = ""
    var exportStatus = ""
    @JvmField
    var selectedNoteBook: NoteBookDto = NoteBookDto()
    var selectedNoteBookIndexes = intArrayOf()
    var currentDirPath = ""
    val noteBookDtos = mutableListOf<NoteBookDto>()
    val noteBookItems = mutableListOf<SelectorItem>()
    var noteBookSortKey = ""
    var noteBookSortOrder = ""
    var noteBookFilter = ""
    var noteBookGroup = ""
    var selectedDirIndexes = intArrayOf()
    val dirNames = mutableListOf<String>()
    val dirItems = mutableListOf<SelectorItem>()

    // The note export screen's form and dialog state, as NoteExportActivity and its presenter
    // read it.
    /** The screen whose dialogs the model's actions open; set when the screen takes the model. */
    var host: Any? = null
    val book: Book get() = bookVo
    val currentBook: Book get() = bookVo
    var fileName = ""
    /** The excerpt name typed in the note export's name dialog. */
    var excerptName = ""
    var keyword = ""
    var workspaceId = ""
    var databaseId = ""
    var token = ""
    var ipAddress = ""
    var apiKey = ""
    var useSsl = false
    var showBookSelector = false
    var bookList: List<Book> = emptyList()
    var showAuthDialog = false
    var authCode = ""
    var showItemSelector = false
    var itemList: List<Any> = emptyList()
    var itemKeyword = ""
    var showObsidianSelector = false
    var obsidianList: List<Any> = emptyList()
    var obsidianKeyword = ""
    /** The export target (a NoteSourceType id): a text file ([exportBooks]) unless the screen is given another. */
    var mode = NoteSourceType.TEXT.persistedId
    var isNotionAuthorized = false
    var isDialogShowing = false

    /** The name and notebook dialogs' state, as their show and dismiss listeners keep it. */
    @JvmField
    var inputDialogShowing = false
    @JvmField
    var inputText = ""
    @JvmField
    var noteBookDialogShowing = false

    /** The text export's formats, as the export text watcher writes them. */
    var titleFormat = ""
    var headerFormat = ""
    var excerptFormat = ""
    var ideaFormat = ""
    var dividerText = ""

    /** The chosen export target (a NoteSourceType's persistedId). */
    val selectedId = MutableLiveData<Int>()
    val exportTypeLiveData: MutableLiveData<Int> get() = selectedId
    /** The export targets the target menu offers (built by [createMenuItem] in CommonViewModelFactory 17). */
    @Suppress("UNCHECKED_CAST")
    val menuItems = MutableStateFlow(com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory(17).invoke() as List<MenuItem2>)

    /** The targets' settings under the names the presenter checks them by. */
    val accessToken: String get() = token
    val notionLinkBroken: Boolean get() = isNotionAuthorized
    val siyuanIpAddress: String get() = ipAddress
    var siyuanPort = "6806"
    val siyuanToken: String get() = apiKey
    val obsidianIpAddress: String get() = ipAddress
    val obsidianApiKey: String get() = apiKey

    /**
     * Exposes the private lazily created LiveData; the instance is built on first access and the
     * same one is returned afterwards.
     */
    fun getNoteBookLive(): MutableLiveData<Any> {
        return noteBookLiveData
    }

    /**
     * Both lists are rebuilt from the same input, so noteBookItems[i] always mirrors
     * noteBookDtos[i]. Only items whose id equals selectedId are checked.
     */
    fun updateNoteBooks(selectedId: String?, noteBookList: List<NoteBookDto>) {
        noteBookDtos.clear()
        noteBookDtos.addAll(noteBookList)
        noteBookItems.clear()
        noteBookItems.addAll(noteBookList.map {
            it.toItem().apply {
                isChecked = it.id == selectedId
            }
        })
    }

    /**
     * The directory name fills both of the first two SelectorItem arguments. Any entry equal to
     * selectedDir is checked, duplicates included.
     */
    fun updateDirs(selectedDir: String?, dirs: List<String>) {
        dirNames.clear()
        dirNames.addAll(dirs)
        dirItems.clear()
        dirItems.addAll(dirs.map { SelectorItem(it, it, it == selectedDir) })
    }

    companion object {
        /**
         * The menu item id is the source's persistedId, so a chosen item maps back to its
         * NoteSourceType.
         */
        fun createMenuItem(source: NoteSourceType, titleRes: Int, icon: String): MenuItem2 {
            return MenuItem2(titleRes, icon).apply {
                id = source.persistedId.toLong()
            }
        }
    }
}
