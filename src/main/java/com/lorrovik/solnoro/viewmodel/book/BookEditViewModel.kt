package com.lorrovik.solnoro.viewmodel.book

import action.ActionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.show.ShowGroupBase
import com.lorrovik.App
import com.lorrovik.common.helper.SingleLiveEvent
import app.selector.SelectorItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.BuildConfig
import com.lorrovik.solnoro.helper.book.edit.BookEditDraft
import com.lorrovik.solnoro.helper.book.edit.BookEditDraftStore
import com.lorrovik.solnoro.helper.book.edit.DeleteBookEditDraft
import com.lorrovik.solnoro.helper.book.edit.RestoreBookEditDraft
import com.lorrovik.solnoro.helper.book.edit.BookEditLaunchArgs
import com.lorrovik.solnoro.helper.book.edit.BookEditSnapshot
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loading.LoadState
import notes.model.TransferState2
import transfer.FileTransferStatus
import java.util.UUID

/**
 * 图书编辑页 ViewModel。
 *
 * 负责图书编辑草稿的保存、恢复与清除。
 */
class BookEditViewModel(state: SavedStateHandle) : ViewModel() {
    var isCoverUploading = false
    var isCoverChanged = false
    var listIsQuery = false
    var hasLoad = false
    var pageIndex = 0
    var pageOffset = 0
    var isEditing = false
    var isSubmitting = false
    var selectedGroup: BookGroupRef? = null
    var sourceGroup: BookGroupRef? = null
    var bookId = 0L
    var categoryContentId = 0L
    var tempProgress = 0.0
    var tempTotalPosition = 0
    var tempCurrReadingPosition = 0
    var tempTotalPage = 0
    var tempCurrReadingPage = 0

    /**
     * 表单内容是否已经发生变化。
     *
     * 只有 true 时才写入草稿，避免进入页面就覆盖旧草稿。
     */
    var hasChanged = false
    var errorReported = false
    var saveJob: Job? = null
    lateinit var editBook: Book
    lateinit var sourceBook: Book
    val draftStore = BookEditDraftStore(App.contextProvider())

    /**
     * 绑定页面草稿会话。
     *
     * 当页面从后台恢复或进程被系统回收后，[draftSessionId] 仍用于恢复本次录入草稿。
     */
    val draftSessionId: String = state.get<String>("draftSessionId")
        ?: UUID.randomUUID().toString().also {
            state["draftSessionId"] = it
        }

    /** 草稿被清除后置为 false，不再写入草稿。 */
    var draftSaveEnabled = true
    var sourceTagIds: Set<Long> = emptySet()
    var selectedTagIds: Set<Long> = emptySet()
    val errorEvent = SingleLiveEvent<String?>()

    /**
     * This runs after draftSessionId is set, so the check also covers that key.
     */
    init {
        state.assertDraftPayloadIsSerializable()
    }

    var behavior = 1
    var operation = 1
    var bookType = 1
    var targetId = -1L
    val selectedGroupLiveData by lazy { MutableLiveData<BookGroupRef?>() }

    /** 图片上传状态。 */
    var imageUploadStatus = FileTransferStatus.WAITING

    /** 封面路径。 */
    var coverPath = ""
    var sourceTags = ArrayList<Tag>()
    var chapterListState = ""
    var editTag = Tag()
    var checkedPositions = IntArray(0)
    val tagList = ArrayList<Tag>()
    val tagSelectorItems = ArrayList<SelectorItem>()
    var searchKeyword = ""
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.IDLE)
    val actionState: MutableState<ActionState> = mutableStateOf(ActionState.IDLE)
    val dialog: MutableState<BookEditDialog?> = mutableStateOf(null)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isSaved: MutableState<Boolean> = mutableStateOf(false)

    /**
     * 保存草稿，失败时只上报一次错误。
     */
    suspend fun persistDraft(draft: BookEditDraft) {
        runCatching {
            draftStore.saveDraft(draft)
        }.onFailure {
            if (it is CancellationException) throw it
            if (!errorReported) {
                errorReported = true
                // The event carries null and fires at most once, because nothing shown here resets
                // errorReported. Later failures are silent.
                errorEvent.value = null
            }
        }
    }

    fun updateTagList(tagList: List<Tag>) {
        this.tagList.clear()
        this.tagList.addAll(tagList)
        tagSelectorItems.clear()
        tagSelectorItems.addAll(tagList.map { tag -> tag.toSelectorItem() })
    }

    fun showDialog(dialog: BookEditDialog?) {
        this.dialog.value = dialog
    }

    fun selectedTags(): List<Tag> {
        return tagList.filter { tag -> tag.isChecked }
    }

    /**
     * 异步保存当前草稿。
     */
    fun saveDraftToStore() {
        if (!draftSaveEnabled || !canSave()) {
            return
        }
        val draft = buildDraft()
        // Cancel the pending save first so only the newest snapshot is written. The draft was
        // already built above, so it holds the form state at call time, not at the time the
        // coroutine runs.
        saveJob?.cancel()
        saveJob = viewModelScope.launch {
            persistDraft(draft)
        }
    }

    suspend fun restoreDraft(): Boolean {
        val draft = draftStore.RestoreBookEditDraft(draftSessionId) ?: return false
        categoryContentId = draft.launchArgs.categoryContentId
        bookId = draft.launchArgs.bookId
        behavior = draft.launchArgs.behavior
        operation = draft.launchArgs.operation
        bookType = draft.launchArgs.bookType
        targetId = draft.launchArgs.targetId
        sourceBook = draft.sourceBook.toBook()
        editBook = draft.editBook.toBook()
        sourceGroup = draft.sourceGroup
        val selectedGroup = draft.selectedGroup
        selectedGroupLiveData.value = selectedGroup
        this.selectedGroup = selectedGroup
        sourceTagIds = draft.sourceTagIds.toSet()
        selectedTagIds = draft.selectedTagIds.toSet()
        tempCurrReadingPage = draft.tempCurrReadingPage
        tempTotalPage = draft.tempTotalPage
        tempCurrReadingPosition = draft.tempCurrReadingPosition
        tempTotalPosition = draft.tempTotalPosition
        tempProgress = draft.tempProgress
        // An unknown stored value falls back to WAITING so that one bad field does not make the
        // whole restore fail.
        imageUploadStatus = runCatching {
            FileTransferStatus.fromValue(draft.imageUploadStatus)
        }.getOrDefault(FileTransferStatus.WAITING)
        coverPath = draft.coverPath
        loadState.value = LoadState.IDLE
        actionState.value = ActionState.IDLE
        showDialog(null)
        isLoading.value = false
        isSaved.value = false
        // hasLoad is reset so the page loads its lists again. The restored group and tag ids are
        // then matched against fresh data in applyQueryResult.
        hasLoad = false
        listIsQuery = false
        isCoverChanged = false
        isCoverUploading = false
        chapterListState = ""
        searchKeyword = ""
        return true
    }

    /**
     * 用最新查询到的标签和分组刷新草稿中的分组引用与标签选中状态。
     */
    fun applyQueryResult(tags: List<Tag>, groups: List<Group>) {
        val groupMap = groups.associateBy { group -> group.id }
        // A group missing from the latest query result becomes null, so a deleted group is dropped
        // from both references.
        sourceGroup = sourceGroup?.let { groupMap[it.id] }?.let { BookGroupRef.from(it) }
        val selected = selectedGroup?.let { groupMap[it.id] }?.let { BookGroupRef.from(it) }
        selectedGroupLiveData.value = selected
        selectedGroup = selected
        // This marks the tags in place from the restored ids. It runs before updateTagList so
        // tagList, and so selectedTags(), reflects the saved selection.
        tags.forEach { tag ->
            tag.isChecked = selectedTagIds.contains(tag.id)
        }
        // Source tag ids with no matching tag in this query are dropped.
        sourceTags = ArrayList(tags.filter { tag -> sourceTagIds.contains(tag.id) })
        updateTagList(tags)
    }

    fun canSave(): Boolean {
        // buildDraft reads editBook, so nothing is saved until it is set. Nothing is saved until
        // the form has changed either.
        return hasChanged && isEditBookInitialized()
    }

    fun isEditBookInitialized(): Boolean {
        return this::editBook.isInitialized
    }

    /**
     * 停止自动保存并删除本次会话的草稿。
     */
    suspend fun discardDraft() {
        // The order matters. Disabling saves first stops new jobs from starting, and cancelling
        // the pending job stops it from rewriting the draft after the delete below.
        draftSaveEnabled = false
        saveJob?.cancel()
        draftStore.DeleteBookEditDraft(draftSessionId)
    }

    fun buildDraft(): BookEditDraft {
        val now = System.currentTimeMillis()
        return BookEditDraft(
            sessionId = draftSessionId,
            savedAt = now,
            launchArgs = BookEditLaunchArgs(categoryContentId, bookId, behavior, operation, bookType, targetId),
            sourceBook = BookEditSnapshot.from(sourceBook),
            editBook = BookEditSnapshot.from(editBook),
            sourceGroup = sourceGroup,
            selectedGroup = selectedGroup,
            sourceTagIds = sourceTags.map { item -> item.id },
            selectedTagIds = selectedTags().map { tag -> tag.id },
            tempCurrReadingPage = tempCurrReadingPage,
            tempTotalPage = tempTotalPage,
            tempCurrReadingPosition = tempCurrReadingPosition,
            tempTotalPosition = tempTotalPosition,
            tempProgress = tempProgress,
            imageUploadStatus = imageUploadStatus.toInt(),
            coverPath = coverPath
        )
    }

    private fun SavedStateHandle.assertDraftPayloadIsSerializable() {
        if (!BuildConfig.DEBUG) {
            return
        }
        keys().forEach { key ->
            val value = get<Any>(key) ?: return@forEach
            // This throws IllegalStateException for any non-null value that is not a String,
            // Number, Boolean or Char. Release builds skip the check.
            check(
                value is String ||
                    value is Number ||
                    value is Boolean ||
                    value is Char
            ) {
                "EditOrAddBook SavedStateHandle contains non-primitive key=$key type=${value.javaClass.name}"
            }
        }
    }

    // The editor presenter (EditOrAddBookPresenter) reads the state above under its own names.

    /** The book type the editor was opened with (1..4). */
    var mode: Int
        get() = bookType
        set(value) {
            bookType = value
        }

    /** The book as loaded, which canSave compares [book] with. */
    var originalBook: Book
        get() = sourceBook
        set(value) {
            sourceBook = value
        }

    /** The book being edited. */
    var book: Book
        get() = editBook
        set(value) {
            editBook = value
        }

    /** The group chosen in the form. */
    var bookGroupRef: BookGroupRef?
        get() = selectedGroup
        set(value) {
            selectedGroup = value
            selectedGroupLiveData.value = value
        }

    /** The group the book had when it was loaded. */
    var bookGroupRef1: BookGroupRef?
        get() = sourceGroup
        set(value) {
            sourceGroup = value
        }

    /** The group or book the editor was opened for (0 when none is preselected). */
    val groupId: Long
        get() = targetId

    /** The tags the book had when it was loaded. */
    val tagItems: ArrayList<Tag>
        get() = sourceTags

    var totalPosition: Int
        get() = tempTotalPosition
        set(value) {
            tempTotalPosition = value
        }
    var readPosition: Int
        get() = tempCurrReadingPosition
        set(value) {
            tempCurrReadingPosition = value
        }
    var totalPagination: Int
        get() = tempTotalPage
        set(value) {
            tempTotalPage = value
        }
    var readPagination: Int
        get() = tempCurrReadingPage
        set(value) {
            tempCurrReadingPage = value
        }
    var readProgress: Double
        get() = tempProgress
        set(value) {
            tempProgress = value
        }

    /** The user's groups, for the group selector. */
    val allGroups = ArrayList<Group>()

    /** The user's tags and groups as the presenter loaded them. */
    fun setTagsAndGroups(tags: List<Tag>, groups: List<Group>) {
        allGroups.clear()
        allGroups.addAll(groups)
        updateTagList(tags)
    }

    fun updateOriginalBook(book: Book) {
        originalBook = book
    }

    // The editor activity (EditOrAddBookActivity) reads the state above under its own names, in
    // the order of its start path.

    /** The last measured heights of the author intro and summary fields (0 until measured). */
    var authorIntroHeight = 0
    var summaryHeight = 0

    /** Whether one of the editor's input dialogs (cover address, tag name) is open. */
    var isDialogShowing = false

    /** The book counts as loaded once the book being edited is set (loaded or restored). */
    fun isBookLoaded(): Boolean = isEditBookInitialized()

    // UI requests that were open when the page was recreated; initData shows each again.
    var requestCameraPermission = false
    var pendingBarcodeScan = false
    var showCrawlerDisclaimer = false
    var showSelector = false
    var pendingCoverTransfer = false

    /** The tags, their selector rows and the checked rows, for the tag selector. */
    val checkedTags: ArrayList<Tag>
        get() = tagList
    val tagItemsList: ArrayList<SelectorItem>
        get() = tagSelectorItems
    val currentSelectItemIdList: IntArray
        get() = checkedPositions

    /** The selector's search keyword. */
    var selectedKeyword: String
        get() = searchKeyword
        set(value) {
            searchKeyword = value
        }

    val groupRef: BookGroupRef?
        get() = selectedGroup

    fun getSelectedTags(): List<Tag> = selectedTags()

    /** The chosen group; the activity shows its name. */
    val dialogTagLiveData: MutableLiveData<BookGroupRef?>
        get() = selectedGroupLiveData

    /** Draft save errors, shown as a message. */
    val messageLiveData: SingleLiveEvent<String?>
        get() = errorEvent

    /** The cover upload state, as the activity names its states (same order as [imageUploadStatus]). */
    var coverDraftState: TransferState2
        get() = TransferState2.values()[imageUploadStatus.toInt()]
        set(value) {
            imageUploadStatus = FileTransferStatus.fromValue(value.toInt())
        }

    // The reading progress of the form, by unit.
    val progressPage: Int
        get() = tempCurrReadingPage
    val progressChapter: Int
        get() = tempCurrReadingPosition
    val progressPercent: Double
        get() = tempProgress
    val totalPage: Int
        get() = tempTotalPage
    val totalChapter: Int
        get() = tempTotalPosition

    /** Set once the form has been filled from the book. */
    var isDataLoaded = false

    /** The cover address typed in the URL dialog, which the dialog's watcher writes to [coverPath]. */
    val coverUrlInput: String
        get() = coverPath

    val editingTag: Tag
        get() = editTag

    /** A user edit after loading: from now on the draft may be written. */
    fun onEdited() {
        hasChanged = true
    }

    /** The book was saved, so this session's draft is no longer needed. */
    suspend fun notifyBookInfoChanged() {
        discardDraft()
    }

    /** On leaving the page, the unsaved form is kept as this session's draft. */
    suspend fun saveBook() {
        if (draftSaveEnabled && canSave()) {
            persistDraft(buildDraft())
        }
    }

    val isDraftEnabled: Boolean
        get() = draftSaveEnabled

    fun buildBookEditDraft(): BookEditDraft = buildDraft()

    var saveDraftJob: Job?
        get() = saveJob
        set(value) {
            saveJob = value
        }

    suspend fun saveDraft(draft: BookEditDraft) {
        persistDraft(draft)
    }

    // The form's click listener (BookEditClickListener) reads and sets these.

    /** What the group books sheet shows; the group row sets it, null while nothing is asked for. */
    val uiState: MutableState<ShowGroupBase?> = mutableStateOf(null)

    /** The last request a form row sent (BookEditEvent / BookEditor constants). */
    val editEvent = SingleLiveEvent<Enum<*>>()

    fun sendEvent(event: Enum<*>) {
        editEvent.value = event
    }

    /** Set when the form asks for the date picker. */
    val pickDateEvent = SingleLiveEvent<Boolean>()

    /** Set when the form asks to pick a cover image. */
    val pickCoverEvent = SingleLiveEvent<Boolean>()

    /** The cover address of the book being edited, which the cover row loads. */
    val coverUrl: String
        get() = editBook.cover

    /** The title of the book being edited, the heading of the selector the status row opens. */
    val title: String
        get() = editBook.name
}
