/*
 * Keeps the editor's in-progress excerpt as a draft that survives process death and can be offered
 * back later. Edits are copied into a RelevantEditSessionDraft snapshot and written to the draft
 * store under this screen's session id. For INDEXED_RECOVERY writes, the index also maps the
 * book/category/content key to that session, so another session can find the draft through
 * loadDraftFromIndex and apply it with applyDraftToEdit. All writes go through one mutex and
 * re-check the session before and after saving, so a discard that lands mid-save leaves nothing
 * behind.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.SingleLiveEvent
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CategoryImage
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftIndex
import com.lorrovik.solnoro.helper.content.edit.loadDraftSession
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftKey
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftStore
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftType
import com.lorrovik.solnoro.helper.content.edit.ContentEditImageSnapshot
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSnapshot
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

class RelevantEditViewModel(
    state: SavedStateHandle
) : ViewModel() {

    private val draftStore = ContentEditDraftStore(App.appContext)
    private val index = ContentEditDraftIndex(App.appContext)
    /**
     * The pending launched sync; each new request or flush cancels it, so only the latest edits
     * get written.
     */
    var draftSyncJobHolder: Job? = null
    /**
     * Set on the first sync failure so hasFailedEvent fires once per view model, not once per
     * failed save.
     */
    var hasFailed = false
    /**
     * Cleared by discardCurrentDraft; no method here sets it back to true, so every later sync is
     * skipped.
     */
    var isDraftSyncActive = true
    var isEditingEnabled = false
    var isRestoring = false

    // Save inputs
    var contentId = state.get<Long>("contentId") ?: 0L
    var categoryId = state.get<Long>("categoryId") ?: 0L
    var bookId = state.get<Long>("bookId") ?: 0L
    var category = Category()
    /**
     * A new UUID is written back into the saved state, so a recreated view model keeps the same
     * session and overwrites its own draft instead of starting another.
     */
    val draftSessionId: String = state.get<String>("draftSessionId") ?: UUID.randomUUID().toString().also {
        state["draftSessionId"] = it
    }
    val importSettings = ImportSettings(2)
    lateinit var editCategoryContent: CategoryContent2
    lateinit var sourceCategoryContent: CategoryContent2
    val savedAtState = androidx.compose.runtime.mutableLongStateOf(0L)
    val draftSavedAt = SingleLiveEvent<Long>()

    /** A draft's book id for the page to take as the excerpt's book ([setBookId]); nothing is sent until a draft names one. */
    val draftLiveEvent = SingleLiveEvent<Long?>()

    /** Takes [id] as the excerpt's book, so later saves are keyed by it. */
    @JvmName("updateBookId")
    fun setBookId(id: Long) {
        bookId = id
    }
    val hasFailedEvent = SingleLiveEvent<Unit?>()
    /** The AI word lookup's state: ChatResult.Loading, an OnErrorCause, or the reply text so far. */
    val lookupState = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    private val draftSaveMutex = Mutex()

    /**
     * Check runs only when the debug policy flag is on; it throws on any key outside the four
     * known ones or any value that is not a primitive or a string of at most 128 characters.
     */
    init {
        // Only the known keys with primitive or short string values may live in the saved state.
        if (RuntimeConfig.isDebugPolicyCheckEnabled) {
            val expectedKeys = setOf("draftSessionId", "bookId", "categoryId", "contentId")
            state.keys().forEach { key ->
                check(key in expectedKeys) { "Unexpected RelevantEdit SavedState key=$key" }
                val value = state.get<Any>(key)
                val isSafeValue = when (value) {
                    null -> true
                    is String -> value.length <= 128
                    is Boolean, is Char, is Byte, is Short, is Int, is Long, is Float, is Double -> true
                    else -> false
                }
                check(isSafeValue) { "RelevantEdit SavedState contains unsafe key=$key type=${value?.javaClass?.name}" }
            }
        }
    }

    /**
     * The snapshot is built now, before launching, so the write holds the edits as they were at
     * call time even if the job starts later; CLEAR passes null because syncDraft only deletes in
     * that mode.
     */
    fun requestDraftSync(syncMode: ContentEditDraftSyncMode) {
        if (!isDraftSyncActive || !canSyncDraft()) {
            return
        }
        val draftSnapshot = buildDraftFromEdit()
        val snapshot = if (syncMode == ContentEditDraftSyncMode.CLEAR) {
            null
        } else {
            draftSnapshot
        }
        draftSyncJobHolder?.cancel()
        val sessionId = draftSessionId
        draftSyncJobHolder = viewModelScope.launch {
            syncDraftWithMode(syncMode, sessionId, snapshot)
        }
    }

    /**
     * Syncs the draft now, in place of any pending request: CLEAR removes the session's draft, the
     * other modes write the edits as they are.
     */
    suspend fun flushDraftSync(syncMode: ContentEditDraftSyncMode) {
        // Unlike requestDraftSync this ignores isDraftSyncActive here, but syncDraft still checks
        // it under the lock.
        if (!canSyncDraft()) {
            return
        }
        draftSyncJobHolder?.cancel()
        val snapshot = if (syncMode == ContentEditDraftSyncMode.CLEAR) null else buildDraftFromEdit()
        syncDraftWithMode(syncMode, draftSessionId, snapshot)
    }

    suspend fun syncDraftWithMode(
        syncMode: ContentEditDraftSyncMode,
        sessionId: String,
        draft: RelevantEditSessionDraft?
    ) {
        // Cancellation is rethrown so a cancelled job ends normally; any other error only flags
        // the failure once and is otherwise swallowed.
        runCatching {
            syncDraft(syncMode, draft, sessionId)
        }.onFailure {
            if (it is CancellationException) throw it
            if (!hasFailed) {
                hasFailed = true
                hasFailedEvent.value = null
            }
        }
    }

    private suspend fun syncDraft(
        syncMode: ContentEditDraftSyncMode,
        draft: RelevantEditSessionDraft?,
        sessionId: String
    ) {
        // The lock serializes saves with each other and with discardCurrentDraft, so a delete
        // cannot run between a save and its index update.
        draftSaveMutex.withLock {
            // A job started for an older session id, or after a discard, writes nothing.
            if (!isDraftSyncActive || sessionId != draftSessionId) {
                return@withLock
            }
            if (draft != null && draft.sessionId != sessionId) {
                return@withLock
            }
            when (syncMode) {
                ContentEditDraftSyncMode.CLEAR -> {
                    draftStore.deleteDraft(ContentEditDraftType.RELEVANT, sessionId)
                    index.clearDraftsForOwner(sessionId)
                    savedAtState.longValue = 0L
                }

                ContentEditDraftSyncMode.SESSION_ONLY,
                ContentEditDraftSyncMode.INDEXED_RECOVERY -> {
                    requireNotNull(draft)
                    draftStore.saveDraft(
                        ContentEditDraftType.RELEVANT,
                        draft.sessionId,
                        draftStore.gson.toJson(draft)
                    )
                    // The session may have been discarded while saving; drop what was just written.
                    if (!isDraftSyncActive || draft.sessionId != draftSessionId) {
                        draftStore.deleteDraft(ContentEditDraftType.RELEVANT, draft.sessionId)
                        index.clearDraftsForOwner(draft.sessionId)
                        return@withLock
                    }
                    // Old index entries for this session are dropped first; SESSION_ONLY stops
                    // there, so its draft is stored but not findable by key, while
                    // INDEXED_RECOVERY points the key, e.g. book 3, category 7, content 0, at this
                    // session.
                    index.clearDraftsForOwner(draft.sessionId)
                    if (syncMode == ContentEditDraftSyncMode.INDEXED_RECOVERY) {
                        index.replaceDraft(
                            ContentEditDraftKey.relevant(draft.bookId, draft.categoryId, draft.categoryContentId),
                            draft.sessionId
                        )
                    }
                    savedAtState.longValue = draft.savedAt
                    // Posted rather than set because this runs inside a coroutine.
                    draftSavedAt.postValue(draft.savedAt)
                }
            }
        }
    }

    /**
     * Writes the current edits as an indexed recovery draft right away and reports true when no
     * exception was thrown, including when syncDraft skipped the write because the session was
     * inactive.
     */
    suspend fun restoreDraftIfNeeded(): Boolean {
        if (!canSyncDraft()) {
            return false
        }
        return runCatching {
            val expectedDraft = buildDraftFromEdit()
            syncDraft(
                ContentEditDraftSyncMode.INDEXED_RECOVERY,
                expectedDraft,
                expectedDraft.sessionId ?: draftSessionId
            )
        }.onFailure {
            if (!hasFailed) {
                hasFailed = true
                hasFailedEvent.value = null
            }
        }.isSuccess
    }

    /** Shows [savedAt] as the time the draft was last saved. */
    fun updateTimeline(savedAt: Long) {
        savedAtState.longValue = savedAt
        draftSavedAt.value = savedAt
    }

    /**
     * Both lateinit contents must be assigned before buildDraftFromEdit can read them, and editing
     * must be enabled, so every sync path checks this first.
     */
    fun canSyncDraft(): Boolean {
        return isEditingEnabled && ::editCategoryContent.isInitialized && ::sourceCategoryContent.isInitialized
    }

    /**
     * Returns null when no draft is indexed for the current key, when the indexed draft is this
     * session's own, or when the stored draft is gone.
     */
    suspend fun loadDraftFromIndex(): RelevantEditSessionDraft? {
        val loadedSessionId = index.loadDraftSession(
            ContentEditDraftKey.relevant(bookId, categoryId, contentId)
        ) ?: return null
        if (loadedSessionId == draftSessionId) {
            return null
        }
        val loadedDraft = draftStore.loadDraft<RelevantEditSessionDraft>(ContentEditDraftType.RELEVANT, loadedSessionId)
        if (loadedDraft == null) {
            // The index points at a draft that no longer exists.
            index.removeDraft(
                ContentEditDraftKey.relevant(bookId, categoryId, contentId)
            )
        }
        return loadedDraft
    }

    /**
     * The flag is cleared before waiting on the lock, so a sync already inside the lock sees it
     * after its save and deletes what it wrote.
     */
    suspend fun discardCurrentDraft() {
        val sessionId = draftSessionId
        isDraftSyncActive = false
        draftSyncJobHolder?.cancel()
        draftSaveMutex.withLock {
            draftStore.deleteDraft(ContentEditDraftType.RELEVANT, sessionId)
            index.clearDraftsForOwner(sessionId)
        }
    }

    /**
     * Takes no lock and ignores isDraftSyncActive; it removes the given draft and every index
     * entry owned by its session.
     */
    suspend fun discardDraft(draft: RelevantEditSessionDraft) {
        draftStore.deleteDraft(ContentEditDraftType.RELEVANT, draft.sessionId)
        index.clearDraftsForOwner(draft.sessionId)
    }

    /**
     * Throws if editCategoryContent is not yet assigned; callers gate this with canSyncDraft. Each
     * image's categoryContentId becomes the snapshot's ownerId.
     */
    fun buildDraftFromEdit(): RelevantEditSessionDraft {
        val now = System.currentTimeMillis()
        val editCategoryContentValue = editCategoryContent
        val snapshot = RelevantEditSnapshot(
            title = editCategoryContentValue.title,
            content = editCategoryContentValue.content,
            url = editCategoryContentValue.url,
            images = editCategoryContentValue.images.map {
                ContentEditImageSnapshot(
                    id = it.id,
                    ownerId = it.categoryContentId,
                    path = it.image,
                    order = it.order
                )
            }
        )
        return RelevantEditSessionDraft(
            sessionId = draftSessionId,
            savedAt = now,
            bookId = bookId,
            categoryId = categoryId,
            categoryContentId = contentId,
            editSnapshot = snapshot
        )
    }

    /**
     * Also adopts the draft's ids, so later saves are keyed by the draft's book, category and
     * content rather than the ones the screen opened with.
     */
    fun applyDraftToEdit(draft: RelevantEditSessionDraft) {
        bookId = draft.bookId
        categoryId = draft.categoryId
        contentId = draft.categoryContentId
        val editSnapshot = draft.editSnapshot
        editCategoryContent.apply {
            title = editSnapshot.title
            content = editSnapshot.content
            url = editSnapshot.url
            // Reverses the mapping in buildDraftFromEdit: ownerId goes back into the second
            // CategoryImage argument and path into the third.
            images = editSnapshot.images.map {
                CategoryImage(it.id, it.ownerId, it.path, it.order)
            }.toMutableList()
        }
        // Only the Compose state is updated; draftSavedAt is not sent, unlike updateTimeline and a
        // successful sync.
        savedAtState.longValue = draft.savedAt
    }
}
