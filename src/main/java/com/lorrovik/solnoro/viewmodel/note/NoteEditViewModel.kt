package com.lorrovik.solnoro.viewmodel.note

import editmode.ContentEditMode
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.TagRepository
import editor.EditorFocusState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.SingleLiveEvent
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.BuildConfig
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftIndex
import com.lorrovik.solnoro.helper.content.edit.loadDraftSession
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftKey
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftStore
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftType
import com.lorrovik.solnoro.helper.content.edit.ContentEditImageSnapshot
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchArgs
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import com.lorrovik.solnoro.helper.content.edit.NoteEditSnapshot
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import event.Event
import event.IdeaChangedEvent
import event.IdleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.selector.SelectorItem
import java.util.UUID
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

/**
 * 笔记编辑页面 ViewModel
 *
 * 负责笔记编辑页面的状态管理，包括：
 * - 草稿的自动保存和恢复
 * - 书籍的选择
 * - 标签选择器的数据
 *
 * 使用 SingleLiveEvent 处理一次性事件。
 */
class NoteEditViewModel(
    val state: SavedStateHandle
) : ViewModel() {

    /**
     * 草稿存储层。
     */
    private val draftStore = ContentEditDraftStore(App.appContext)

    /**
     * 运行时恢复索引。
     */
    private val draftIndex = ContentEditDraftIndex(App.appContext)

    val stateHolder = NoteEditStateHolder()

    /** Whether the note differs from what was saved, for the editor's save state. */
    private val draftState = MutableLiveData(false)

    fun draftStateLiveData(): MutableLiveData<Boolean> = draftState

    /** Whether the tag rename dialog is open. */
    var isTagEditing = false

    /** The field the editor's text goes to (the idea after an idea append). */
    var editMode: ContentEditMode = ContentEditMode.CONTENT
        private set

    fun setEditMode(mode: ContentEditMode) {
        editMode = mode
    }

    /** Discarding the draft was confirmed / leaving was asked for (the draft dialog's choices). */
    var discardConfirmed = false
    var exitRequested = false

    /** The tag selector's search text, whether it is searching, and the rows it checked. */
    var keyword = ""
    var isTagSearching = false
    var checkedIndices: IntArray = IntArray(0)

    /** The tag selector's rows, each tag with its checked state. */
    val selectedTagList = ArrayList<SelectorItem>()

    /** The tag the rename dialog acts on. */
    var selectedTag: Tag = Tag()

    val bookLiveData: MutableLiveData<Book> by lazy {
        MutableLiveData<Book>()
    }

    val editNoteLiveData: MutableLiveData<Note> by lazy {
        MutableLiveData<Note>()
    }

    val importSettings = ImportSettings(2)

    private val _eventFlow = MutableStateFlow<Event>(IdleEvent)

    val eventFlow: StateFlow<Event> = _eventFlow.asStateFlow()

    /**
     * SavedState 中保留的页面级标量。
     */
    var bookId: Long = state["bookId"] ?: 0L
    var noteId: Long = state["noteId"] ?: 0L
    private var chapterId: Long = state["chapterId"] ?: 0L
    private var contentFromClipboard: Boolean = state["contentFromClipboard"] ?: false
    private var hasNewClipboardContent: Boolean = state["hasNewClipboardContent"] ?: false
    private var fromFloatingBallClipboard: Boolean = state["fromFloatingBallClipboard"] ?: false
    private var quickTaskMode: Int = state["quickTaskMode"] ?: 0
    private var initialDraftRequired: Boolean = state["initialDraftRequired"] ?: false
    /**
     * The session id is created once and written back, so a recreated ViewModel keeps writing to
     * the same draft slot.
     */
    private var draftSessionIdString: String = (state.get<String>("draftSessionId") ?: UUID.randomUUID().toString().also {
        state["draftSessionId"] = it
    })

    init {
        if (BuildConfig.DEBUG) {
            val allowedKeys = setOf(
                "draftSessionId",
                "initialDraftRequired",
                "bookId",
                "noteId",
                "chapterId",
                "contentFromClipboard",
                "fromFloatingBallClipboard",
                "hasNewClipboardContent",
                "quickTaskMode",
            )
            // Debug builds fail fast if SavedState gains an unlisted key or a value that is not a
            // primitive or a String of at most 128 characters.
            state.keys().forEach { key ->
                check(key in allowedKeys) { "Unexpected NoteEdit SavedState key=$key" }
                val value = state.get<Any?>(key)
                check(value == null ||
                    value is Boolean || value is Char || value is Byte || value is Short ||
                    value is Int || value is Long || value is Float || value is Double ||
                    value is String && value.length <= 128
                ) {
                    "NoteEdit SavedState contains unsafe key=$key type=${value?.javaClass?.name}"
                }
            }
        }
    }

    var clipboardContent = ""
        private set

    private var clipboardDigest = ""

    private val _tagList = arrayListOf<Tag>()
    val tagList: List<Tag> get() = _tagList

    private val _selectorItemList = arrayListOf<SelectorItem>()
    val selectorItemList: List<SelectorItem> get() = _selectorItemList

    var bookVo: Book = Book()
        private set

    var currentTag = Tag()

    var selectedTagIndexes: IntArray = IntArray(0)

    /** 是否允许同步草稿 */
    private var draftSyncEnabled = true

    /** 草稿同步互斥锁 */
    private val draftMutex = Mutex()

    /** 最近一次异步同步任务的句柄，供主动停止草稿同步时取消。 */
    private var syncJob: Job? = null

    /** 标记草稿同步异常是否已上报，避免重复上报。 */
    private var errorReported = false

    /** 草稿是否被标记为已修改。 */
    private var draftDirty = false

    /**
     * 内容是否已修改，未修改时不同步草稿。
     */
    var isDirty = false

    /**
     * 是否正在保存。
     */
    var isSaving = false

    var isLoading = false

    var hasFailed = false

    var isFinishing = false

    /**
     * 是否需要自动更新创建时间
     */
    var isCreateTimeAutoUpdate = false

    var selectedPosition = 0

    /** 草稿防抖保存间隔（毫秒） */
    val draftSaveDelayMillis = 2000L

    /**
     * 最近一次草稿保存时间（时间戳，毫秒；0 表示未保存）。
     */
    val lastSavedTime = mutableLongStateOf(0L)

    /**
     * 向调用方投同步错误信号。
     */
    val errorLiveData = SingleLiveEvent<Any?>()
    /**
     * 向调用方投草稿保存成功信号，携带保存时间（毫秒）。
     */
    val savedAtLiveData = SingleLiveEvent<Long>()

    /** 启动参数中携带的 AI 解释文本 */
    var lastSelectedId = ""

    var firstLetters = ""

    /**
     * 来源笔记，用于解析草稿归属的书籍。
     */
    lateinit var sourceNote: Note

    /**
     * 当前页面正在编辑的笔记。
     */
    lateinit var editNote: Note

    val tagsLiveData: MutableLiveData<List<Tag>> by lazy {
        MutableLiveData<List<Tag>>()
    }

    /**
     * 将尚未存在的标签合并到可选择的标签列表。
     */
    fun updateTagList(tags: List<Tag>) {
        // Incoming tags are matched by id against the existing list only. Two incoming tags with
        // the same new id are both added.
        val temp = tags.filter { tagItem ->
            _tagList.none { it.id == tagItem.id }
        }
        _tagList.addAll(temp)
        tagsLiveData.value = _tagList
        // The selector list is rebuilt from the whole tag list, so selector index i always refers
        // to _tagList[i]. restoreFromSnapshot relies on this.
        _selectorItemList.run {
            clear()
            addAll(_tagList.map { it.toSelectorItem() })
        }
    }

    /**
     * 发送页面事件
     */
    fun emitEvent(event: Event) {
        _eventFlow.value = event
    }

    /**
     * 停止草稿同步并删除当前会话的草稿。
     */
    suspend fun stopDraftSync() {
        // The flag is cleared before cancelling and locking, so a job already past its guard is
        // caught by the post-save check in syncDraftInternal.
        draftSyncEnabled = false
        syncJob?.cancel()
        draftMutex.withLock {
            draftStore.deleteDraft(ContentEditDraftType.NOTE, draftSessionIdString)
            draftIndex.clearDraftsForOwner(draftSessionIdString)
        }
    }

    /** 异步同步当前草稿。 */
    fun saveDraft(mode: ContentEditDraftSyncMode) {
        // Nothing is written until the content is dirty and both notes are initialized, because
        // buildSessionDraft reads editNote.
        if (!draftSyncEnabled || !isEditRequired()) return
        val sessionId = draftSessionIdString
        // CLEAR carries no draft and only deletes.
        val draft = buildSessionDraft().takeIf { mode != ContentEditDraftSyncMode.CLEAR }
        // Only the latest snapshot should be written. A cancelled job that has not yet taken the
        // lock is dropped.
        syncJob?.cancel()
        syncJob = viewModelScope.launch { syncDraftSafely(mode, draft, sessionId) }
    }

    /** 异步同步当前草稿。 */
    fun saveDraftImmediately(mode: ContentEditDraftSyncMode) {
        if (!draftSyncEnabled || !isEditRequired()) return
        val sessionId = draftSessionIdString
        val draft = buildSessionDraft().takeIf { mode != ContentEditDraftSyncMode.CLEAR }
        syncJob?.cancel()
        syncJob = viewModelScope.launch { syncDraftSafely(mode, draft, sessionId) }
    }

    /** 丢弃当前草稿并轮换到新会话。 */
    suspend fun discardCurrentDraft() {
        val sessionId = draftSessionIdString
        draftSyncEnabled = false
        syncJob?.cancel()
        draftMutex.withLock {
            draftStore.deleteDraft(ContentEditDraftType.NOTE, sessionId)
            draftIndex.clearDraftsForOwner(sessionId)
        }
        // A new id makes every job still queued for the old session fail the session check in
        // syncDraftInternal. The id is also persisted so that recreation does not revive the old
        // session.
        draftSessionIdString = UUID.randomUUID().toString()
        state["draftSessionId"] = draftSessionIdString
        initialDraftRequired = false
        state["initialDraftRequired"] = false
        // Sync is re-enabled only after the old session's files and pointers are gone.
        draftSyncEnabled = true
        errorReported = false
        draftDirty = false
        lastSavedTime.longValue = 0L
        lastSelectedId = ""
        clipboardContent = ""
        clipboardDigest = ""
        hasNewClipboardContent = false
        contentFromClipboard = false
        fromFloatingBallClipboard = false
        isDirty = false
    }

    /** 立即以可恢复模式同步当前草稿，返回是否同步成功。 */
    suspend fun restoreDraftOnStart(): Boolean {
        if (!isEditRequired()) return false
        val result = runCatching {
            val draft = buildSessionDraft()
            // This runs in the caller's coroutine rather than through syncJob, so the result is
            // known before returning.
            syncDraftInternal(ContentEditDraftSyncMode.INDEXED_RECOVERY, draft, draft.sessionId ?: draftSessionIdString)
        }
        // errorReported is shared with syncDraftSafely and reset only in discardCurrentDraft, so
        // at most one error signal is sent per session.
        if (result.exceptionOrNull() != null && !errorReported) {
            errorReported = true
            // The null value is only a signal. Observers should not read it.
            errorLiveData.value = null
        }
        return result.isSuccess
    }

    /**
     * 内容已修改且笔记已初始化时才需要同步草稿。
     */
    private fun isEditRequired(): Boolean {
        return isDirty && ::sourceNote.isInitialized && ::editNote.isInitialized
    }

    /** 同步草稿，异常只上报一次。 */
    suspend fun syncDraftSafely(
        mode: ContentEditDraftSyncMode,
        draft: NoteEditSessionDraft?,
        sessionId: String,
    ) {
        try {
            syncDraftInternal(mode, draft, sessionId)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            if (!errorReported) {
                errorReported = true
                errorLiveData.value = null
            }
        }
    }

    /**
     * 更新创意
     */
    fun setIdea(idea: String) {
        // A blank idea resets the event to IdleEvent. Otherwise at most the first 50 characters
        // are sent.
        _eventFlow.value = if (idea.isBlank()) IdleEvent else IdeaChangedEvent(idea.take(50))
    }

    /** 隐藏表情面板 */
    fun hideEmojiPanel() {
        stateHolder.emojiPanelVisible.value = false
    }

    /** 标记草稿为已修改 */
    fun markDraftDirty() {
        draftDirty = true
    }

    // ---- 字段访问 ----

    fun isDraftDirty(): Boolean = draftDirty

    fun getQuickTaskMode(): Int = quickTaskMode

    fun isInitialDraftRequired(): Boolean = initialDraftRequired

    fun isContentFromClipboard(): Boolean = contentFromClipboard

    /** 获取上次草稿保存时间（时间戳，毫秒；0 表示未保存） */
    fun getLastSavedTimeValue(): Long = lastSavedTime.longValue

    /** 应用启动参数到字段 */
    fun applyLaunchArgs(draft: NoteEditSessionDraft) {
        val launchArgs = draft.launchArgs
        bookId = launchArgs.bookId
        noteId = launchArgs.noteId
        chapterId = launchArgs.chapterId
        contentFromClipboard = launchArgs.contentFromClipboard
        fromFloatingBallClipboard = launchArgs.fromFloatingBallClipboard
        hasNewClipboardContent = launchArgs.hasNewClipboardContent
        clipboardDigest = launchArgs.clipboardDigest
        quickTaskMode = launchArgs.quickTaskMode
        draft.launchSeed?.let {
            clipboardContent = it.content
            lastSelectedId = it.aiExplain
        }
    }

    /** 从草稿快照恢复编辑字段。 */
    fun restoreFromSnapshot(draft: NoteEditSessionDraft) {
        val snapshot = draft.editSnapshot ?: return
        restoredFromDraft = true
        editNote.apply {
            content = snapshot.content
            idea = snapshot.idea
            position = snapshot.position
            positionUnit = snapshot.positionUnit
            // The chapter is rebuilt with only its id and the current bookId. Other chapter fields
            // are not restored.
            chapter = Chapter().apply {
                id = snapshot.chapterId
                bookId = this@NoteEditViewModel.bookId
            }
            // Snapshot tag ids that are not in tagList are dropped, because tags are restored from
            // the loaded list rather than from the snapshot.
            tags = tagList.filter { snapshot.tagIds.contains(it.id) }.toMutableList()
            attachImages = snapshot.images.map {
                AttachImage(it.id, it.ownerId, it.path).apply {
                    order = it.order
                }
            }.toMutableList()
            createdDateTime = snapshot.createdDateTime
        }
        tagList.forEach { it.isChecked = snapshot.tagIds.contains(it.id) }
        // Example: with tags [A, B, C] and snapshot ids for B and C, the result is [1, 2].
        selectedTagIndexes = tagList.mapIndexedNotNull { index, tag -> index.takeIf { tag.isChecked } }.toIntArray()
        // This matches by index. Selector items beyond the tag list are unchecked.
        selectorItemList.forEachIndexed { index, item ->
            item.isChecked = tagList.getOrNull(index)?.isChecked ?: false
        }
        tagsLiveData.value = tagList
        isCreateTimeAutoUpdate = snapshot.isCreateTimeAutoUpdate
        lastSavedTime.longValue = draft.savedAt
    }

    // ---- Draft helpers ----

    fun getAppClipboardFlag() = fromFloatingBallClipboard

    /** 加载其他会话留下的可恢复草稿，草稿已丢失时清理对应的恢复指针。 */
    suspend fun loadDraftFor(): NoteEditSessionDraft? {
        // For a new note (noteId 0) the key uses bookId as given. For example, bookId 7 and noteId
        // 0 give the key for book 7, note 0.
        val key = ContentEditDraftKey.note(resolveBookId(noteId, bookId), noteId)
        val draftSessionId = draftIndex.loadDraftSession(key) ?: return null
        // A pointer to the current session is this page's own draft, not one left by another
        // session, so it is not offered for recovery.
        if (draftSessionId == draftSessionIdString) return null

        val draft = draftStore.loadNoteDraft(draftSessionId)
        if (draft == null) {
            // The index pointed at a draft that no longer loads, so the dangling pointer is
            // removed and the next call returns null early.
            draftIndex.removeDraft(ContentEditDraftKey.note(resolveBookId(noteId, bookId), noteId))
        }
        return draft
    }

    /** 根据是否需要系统恢复选择草稿同步模式。 */
    fun resolveSyncMode(recoverable: Boolean): ContentEditDraftSyncMode {
        if (recoverable) {
            return ContentEditDraftSyncMode.INDEXED_RECOVERY
        }
        if (initialDraftRequired) {
            return ContentEditDraftSyncMode.SESSION_ONLY
        }
        return ContentEditDraftSyncMode.CLEAR
    }

    /** 当前来源笔记与给定笔记 id 相同时使用其书籍 id，否则使用备用书籍 id。 */
    fun resolveBookId(noteId: Long, fallbackBookId: Long): Long {
        // A noteId of 0 never matches a source note, so new notes always fall back.
        if (::sourceNote.isInitialized && noteId != 0L && sourceNote.id == noteId) {
            return sourceNote.bookId
        }
        return fallbackBookId
    }

    /** 删除指定草稿及其恢复指针。 */
    suspend fun deleteDraftIfMatching(draft: NoteEditSessionDraft) {
        draftStore.deleteDraft(ContentEditDraftType.NOTE, draft.sessionId)
        draftIndex.clearDraftsForOwner(draft.sessionId)
    }

    private suspend fun syncDraftInternal(
        requestedMode: ContentEditDraftSyncMode,
        requestedDraft: NoteEditSessionDraft?,
        sessionId: String,
    ) {
        draftMutex.withLock {
            // Stale requests are dropped here. This covers a job whose session was rotated by
            // discardCurrentDraft, a job that runs after sync was disabled, and a draft built for
            // a different session than the one it targets.
            if (!draftSyncEnabled || sessionId != draftSessionIdString ||
                requestedDraft != null && requestedDraft.sessionId != sessionId
            ) return
            when (requestedMode) {
                ContentEditDraftSyncMode.CLEAR -> {
                    draftStore.deleteDraft(ContentEditDraftType.NOTE, sessionId)
                    draftIndex.clearDraftsForOwner(sessionId)
                    lastSavedTime.longValue = 0L
                }
                ContentEditDraftSyncMode.SESSION_ONLY,
                ContentEditDraftSyncMode.INDEXED_RECOVERY -> {
                    // Only CLEAR is built with a null draft in saveDraft, so a null here means a
                    // caller passed a non-CLEAR mode without a draft.
                    val draft = requireNotNull(requestedDraft)
                    draftStore.saveNoteDraft(draft)
                    // 保存期间同步已停止或会话已轮换时，撤回刚写入的草稿
                    if (!draftSyncEnabled || draft.sessionId != draftSessionIdString) {
                        draftStore.deleteDraft(ContentEditDraftType.NOTE, draft.sessionId)
                        draftIndex.clearDraftsForOwner(draft.sessionId)
                        return
                    }
                    // Pointers owned by this session are removed before a new one is added, so a
                    // session has at most one recovery pointer. SESSION_ONLY therefore leaves the
                    // draft stored but not indexed, so loadDraftFor never offers it.
                    draftIndex.clearDraftsForOwner(draft.sessionId)
                    if (requestedMode == ContentEditDraftSyncMode.INDEXED_RECOVERY) {
                        draftIndex.replaceDraft(
                            key = draft.launchArgs.run { ContentEditDraftKey.note(
                                resolveBookId(noteId, bookId),
                                noteId
                            ) },
                            hostSessionToken = draft.sessionId,
                        )
                    }
                    lastSavedTime.longValue = draft.savedAt
                    // postValue can be called from any thread. Rapid posts may be merged into one
                    // delivery.
                    savedAtLiveData.postValue(draft.savedAt)
                }
            }
        }
    }

    /** 构建当前页面的会话草稿。 */
    private fun buildSessionDraft(): NoteEditSessionDraft {
        val draftSessionId = draftSessionIdString
        // savedAt uses wall-clock time, which is also what restoreFromSnapshot puts back into
        // lastSavedTime.
        val now = System.currentTimeMillis()
        return NoteEditSessionDraft(
            sessionId = draftSessionId,
            savedAt = now,
            launchArgs = NoteEditLaunchArgs(
                bookId = bookId,
                noteId = noteId,
                chapterId = chapterId,
                contentFromClipboard = contentFromClipboard,
                fromFloatingBallClipboard = fromFloatingBallClipboard,
                hasNewClipboardContent = hasNewClipboardContent,
                clipboardDigest = clipboardDigest,
                quickTaskMode = quickTaskMode,
            ),
            editSnapshot = NoteEditSnapshot(
                content = editNote.content,
                idea = editNote.idea,
                position = editNote.position,
                positionUnit = editNote.positionUnit,
                chapterId = editNote.chapter.id,
                tagIds = editNote.tags.map { it.id },
                images = editNote.attachImages.map {
                    ContentEditImageSnapshot(
                        id = it.id,
                        ownerId = it.noteId,
                        path = it.imageUrl,
                        order = it.order,
                    )
                },
                createdDateTime = editNote.createdDateTime,
                isCreateTimeAutoUpdate = isCreateTimeAutoUpdate,
            ),
        )
    }

    /** 设置笔记所属书籍 */
    fun setBook(book: Book) {
        bookVo = book
        bookId = book.id

        // editNote must be initialized before this is called, or the lateinit access throws.
        editNote.also {
            it.bookId = book.id
            it.bookTitle = book.name
            it.belongBook = book
        }
    }

    /**
     * 取消异步草稿同步任务。
     */
    fun cancelSync() {
        syncJob?.cancel()
        // Clearing the handle makes a later cancel a no-op.
        syncJob = null
    }

    // ---- What the editor screen (NoteEditActivity and its listeners) reads and drives ----

    /** Focus state of the content editor, which picks the toolbar of the compact layout. */
    class EditorState {
        val focusState = mutableStateOf<EditorFocusState>(EditorFocusState.Unfocused)
    }

    private val contentEditorState = EditorState()
    private val messageEvent = SingleLiveEvent<Any?>()
    private val noteLoadedEvent = MutableLiveData<Note>()
    private val noteEmptyLiveData = MutableLiveData<Boolean>()
    private val saveStateLiveData = MutableLiveData<Any?>()
    private val editStatusLiveData = MutableLiveData<Any?>()
    private var hostId = 0
    private var firstBindDone = false
    private var autoSaveStarted = false
    private var originalIdea = ""

    /** Set when the page was filled from a stored draft. */
    private var restoredFromDraft = false

    /** The note as the screen shows it, for the parts that set it anew. */
    val noteLiveData = MutableLiveData<Note>()

    /** Notes of the note's chapter, loaded on request. */
    val chapterNotesLiveData = MutableLiveData<List<Note>>()

    /** Unsaved edits, as the screen reports them. */
    val unsavedChanges = mutableStateOf(false)

    /** The edit state the draft controls read. */
    val draftHolder: NoteEditStateHolder get() = stateHolder

    /** Which camera task was started: text recognition (ocrMode) or an image (imageMode). */
    var ocrMode = false
    var imageMode = false

    /** A recognised text waits to be put into the content or the idea field. */
    var contentPending = false
    var ideaPending = false

    /** The tag dialog is to be shown again for [tagData] after recreation. */
    var showTagDialog = false
    var tagData = Tag()

    /** Positions of the checked tags in the selector list. */
    var checkedTagPositions: Set<Int> = emptySet()

    /** The tags as the selector list shows them, by position. */
    val tagSelectorItems: List<SelectorItem> get() = selectorItemList

    /** Title and items of the selector dialog to show again after recreation. */
    var title = ""
    var items: List<SelectorItem> = emptyList()

    /** Input mode of the idea field. */
    var inputMode: Any? = null
        private set

    /** Editing is possible while the note is loaded and not being saved or closed. */
    val isEditable: Boolean get() = isDataLoaded() && !isSaving && !isFinishing

    fun isDataLoaded(): Boolean = ::editNote.isInitialized

    fun getHostId(): Int = hostId

    fun setHostId(id: Int) {
        hostId = id
    }

    /** 1 while an existing note is edited, 0 for a new one. */
    fun getEditMode(): Int = if (noteId != 0L) 1 else 0

    fun isNewNote(): Boolean = noteId == 0L

    fun isEditExistingNote(): Boolean = noteId != 0L

    fun isPasteFromClipboard(): Boolean = contentFromClipboard

    fun hasDraft(): Boolean = restoredFromDraft

    fun markRestoredFromDraft() {
        restoredFromDraft = true
    }

    fun isFirstBindDone(): Boolean = firstBindDone

    fun markFirstBindDone() {
        firstBindDone = true
    }

    fun setAutoSaveStarted(started: Boolean) {
        autoSaveStarted = started
    }

    fun getLastAutoSaveTime(): Long = lastSavedTime.longValue

    fun setOriginalIdea(idea: String) {
        originalIdea = idea
    }

    fun setInputMode(mode: Any?) {
        inputMode = mode
    }

    fun setFocusState(state: EditorFocusState) {
        contentEditorState.focusState.value = state
    }

    fun contentEditor(): EditorState = contentEditorState

    /** A selector dialog waits to be shown again. */
    fun isSelectorPending(): Boolean = items.isNotEmpty()

    fun getSelectorItems(): List<SelectorItem> = items

    fun getSelectorTitle(): String = title

    /** The live tag list, for the tag adapter. */
    @JvmName("tagArrayList")
    fun getTagList(): ArrayList<Tag> = _tagList

    /** Tags can be picked once the tag list has loaded. */
    fun canSelectTags(): Boolean = isEditable && _tagList.isNotEmpty()

    /** The draft is the note being edited; its fields take the editors' text. */
    fun getDraft(): Note = editNote

    fun canSaveDraft(): Boolean = isDataLoaded() && draftSyncEnabled && !isFinishing

    fun updateDraft(mode: ContentEditDraftSyncMode) {
        markDraftDirty()
        isDirty = true
        saveDraft(mode)
    }

    /** An empty note leaves nothing to recover, so its draft is cleared. */
    fun getDraftSyncMode(isNoteEmpty: Boolean): ContentEditDraftSyncMode =
        if (isNoteEmpty) ContentEditDraftSyncMode.CLEAR else resolveSyncMode(true)

    fun showMessage(message: Any?) {
        messageEvent.value = message
    }

    fun getMessageEvent(): SingleLiveEvent<Any?> = messageEvent

    fun getNoteLoadedEvent(): MutableLiveData<Note> = noteLoadedEvent

    fun getNoteEmptyLiveData(): MutableLiveData<Boolean> = noteEmptyLiveData

    fun getSaveStateLiveData(): MutableLiveData<Any?> = saveStateLiveData

    fun getEditStatusLiveData(): MutableLiveData<Any?> = editStatusLiveData

    fun emitState(state: Any?) {
        stateHolder.state.value = state
    }

    /** The idea events set the editor's focus state while the page collects them. */
    suspend fun collectDraftState() {
        eventFlow.collect { event ->
            if (event is IdeaChangedEvent) setFocusState(EditorFocusState.Text(event.idea))
        }
    }

    /** Loads the tags to pick from. */
    suspend fun loadTags() {
        val tags = withContext(Dispatchers.IO) { TagRepository(App.instance).getTags().awaitSingleOrNull() }
        updateTagList(tags ?: emptyList())
    }

    /** Loads the notes of the chapter [chapterId] of the book. */
    suspend fun loadChapterNotes(chapterId: Long) {
        val notes = withContext(Dispatchers.IO) { NoteRepository(App.instance).getAllNotes(bookId).awaitFirst() }
        chapterNotesLiveData.value = notes.filter { it.chapter.id == chapterId }
    }

    /** Leaving the editor: no further draft sync runs. */
    fun onExitEdit() {
        isFinishing = true
        cancelSync()
    }

    // ---- What the editor's presenter (NoteEditPresenter2) reads and drives ----

    /** The book the note belongs to (the one [setBook] and [submitBook] keep). */
    @set:JvmName("assignBook")
    var book: Book
        get() = bookVo
        set(value) {
            bookVo = value
        }

    /** The note's book, as the book search sheet preselects it (SettingClickHandler case 8). */
    val currentBook: Book get() = book

    /** Takes the book picked in the book search sheet as the note's. */
    val onBookSelected: (Book) -> Unit = { submitBook(it) }

    /** Set once a session's note is in the editor; cleared while it loads. */
    var isLoaded = false

    /** The edited note is not stored: a new note, or one removed since it was opened. */
    var isDeleted = false

    /** The note as it was loaded, before any edit: what the unsaved-changes check compares with. */
    fun state(): Note = sourceNote

    /**
     * Loads the note this page edits (the stored note [noteId], or a new one) and returns the draft
     * to restore: one another session left for this note, else this session's own.
     */
    suspend fun loadSessionDraft(): NoteEditSessionDraft {
        val stored = if (noteId != 0L) withContext(Dispatchers.IO) { NoteRepository(App.instance).getNoteById(noteId) } else null
        isDeleted = stored == null
        sourceNote = stored ?: Note()
        editNote = sourceNote.clone()
        return loadDraftFor() ?: buildSessionDraft()
    }

    /** Takes the draft's launch arguments as this page's. */
    fun submitDraft(draft: NoteEditSessionDraft) {
        applyLaunchArgs(draft)
    }

    /** Links the note to [book]; a new note's starting state is on that book too. */
    fun submitBook(book: Book) {
        setBook(book)
        if (!sourceNote.isEdit) sourceNote.bookId = book.id
    }

    /** Puts back the edits of a draft that another session left, and marks the note loaded. */
    fun prepareForExistingNoteEdit(draft: NoteEditSessionDraft) {
        if (draft.sessionId != draftSessionIdString) restoreFromSnapshot(draft)
        editNoteLiveData.value = editNote
        isLoaded = true
    }

    /**
     * The word lookup of [request]: the AI helper's streamed answer goes into [importSettings]' lookup state
     * (its status), a failure as [com.lorrovik.openai_sdk.OnErrorCause].
     */
    suspend fun lookupWord(request: app.ai.WordLookup) {
        importSettings.streamWordLookup(request)
    }
}

/** Streams the AI helper's answer to [request] into this lookup state's status (a failure as OnErrorCause); the note and review editors share it. */
internal suspend fun com.lorrovik.solnoro.viewmodel.data.ImportSettings.streamWordLookup(request: app.ai.WordLookup) {
    com.lorrovik.solnoro.helper.AiPromptHelper()
        .lookupWord(request.queryText, request.queryContext, request.bookTitle)
        .flowOn(Dispatchers.IO)
        .catch { e -> status.value = com.lorrovik.openai_sdk.OnErrorCause(Exception(e.message ?: "未知错误")) }
        .collect { status.value = it }
}
