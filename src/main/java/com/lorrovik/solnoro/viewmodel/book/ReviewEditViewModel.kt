package com.lorrovik.solnoro.viewmodel.book

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.lorrovik.solnoro.viewmodel.note.streamWordLookup
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.SingleLiveEvent
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.solnoro.BuildConfig
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftIndex
import com.lorrovik.solnoro.helper.content.edit.loadDraftSession
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftKey
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftStore
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftType
import com.lorrovik.solnoro.helper.content.edit.ContentEditImageSnapshot
import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft
import com.lorrovik.solnoro.helper.content.edit.ReviewEditSnapshot
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.CommonUtils
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

class ReviewEditViewModel(state: SavedStateHandle) : ViewModel() {

    /** 当前正在编辑的书评 id。 */
    @JvmField
    var reviewId: Long = state["reviewId"] ?: 0

    /** 所属书籍 id。 */
    @JvmField
    var bookId: Long = state["bookId"] ?: 0

    /** 表单初始快照。 */
    @JvmField
    var originalReview: Review = Review()

    private var draftUpdater: Job? = null

    /** 表单当前内容快照；草稿由此构造，恢复草稿时也写回此处。 */
    @JvmField
    var currentReview: Review = Review()

    /** 当前 ReviewEdit 会话草稿 sessionId，由 SavedStateHandle 持久化，Activity 重建时复用。 */
    @JvmField
    val draftSessionId: String = state["draftSessionId"]
        ?: java.util.UUID.randomUUID().toString().also {
            // Written back so that a recreated ViewModel reads the same id instead of generating a
            // new one.
            state["draftSessionId"] = it
        }

    /** 书评导入/导出设置。 */
    val importSettings: ImportSettings = ImportSettings(2)

    /** 草稿加载阶段标记。 */
    val draftLoadingState: MutableState<Boolean> = mutableStateOf(false)

    /** 最近一份草稿的保存时间，0 表示当前没有草稿。 */
    val draftSavedAtState: MutableLongState = mutableLongStateOf(0L)

    /** 草稿保存失败时通知页面。 */
    val draftCount = SingleLiveEvent<Long?>()

    /** 草稿保存成功事件，携带保存时间。 */
    val draftSavedAt = SingleLiveEvent<Long>()

    /**
     * The draft that a completed save wrote (LiveData, as the page observes it). Posted only where
     * a draft save finishes; it holds no value at start, so an observer is not called on opening.
     */
    val draftStateFlow = MutableLiveData<ReviewEditSessionDraft>()

    /** The draft built from the form's current content by [updateCurrentDraftData]; null before. */
    var currentDraft: ReviewEditSessionDraft? = null
        private set

    /** 草稿功能开关；关闭后不再保存草稿。 */
    var draftEnabled: Boolean = true
        private set

    /** 串行化草稿的写入与清除。 */
    private val draftMutex = Mutex()

    /** 草稿存储。 */
    private val draftStore = ContentEditDraftStore(App.appContext)

    /** 草稿索引，维护 draftKey → sessionId 映射。 */
    private val drafts = ContentEditDraftIndex(App.appContext)

    /** 是否启用草稿保存；为 false 时 saveDraftAsync 与 syncDraft 直接返回。 */
    var recoveryEnabled: Boolean = false

    var isDirty: Boolean = false

    /** 草稿保存失败是否已上报，保证只通知一次。 */
    private var errorReported: Boolean = false

    /** 是否在保存时自动更新创建时间，随草稿一并保存和恢复。 */
    var createTimeAutoUpdate: Boolean = false

    init {
        // 调试构建下校验 SavedState 只包含约定的键与轻量值。
        if (BuildConfig.DEBUG) {
            // Debug-only guard. Values must be null, a primitive, or a String of at most 128
            // characters; a 129-character string fails.
            val allowedKeys = setOf("draftSessionId", "bookId", "reviewId")
            for (key in state.keys()) {
                check(key in allowedKeys) { "Unexpected ReviewEdit SavedState key=$key" }
                val value = state.get<Any>(key)
                if (value != null && value !is Boolean && value !is Char && value !is Byte &&
                    value !is Short && value !is Int && value !is Long && value !is Float &&
                    value !is Double && (value !is String || value.length > 128)
                ) {
                    error("ReviewEdit SavedState contains unsafe key=$key type=${value.javaClass.name}")
                }
            }
        }
    }

    /**
     * 保存草稿，失败时只上报一次错误。
     */
    suspend fun saveDraftCatching(
        mode: ContentEditDraftSyncMode,
        sessionId: String,
        snapshot: ReviewEditSessionDraft?,
    ) {
        val result = runCatching {
            saveDraftInternal(mode, snapshot, sessionId)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // errorReported is never reset, so only the first failure in this ViewModel reaches the
        // page.
        if (result.exceptionOrNull() != null && !errorReported) {
            errorReported = true
            draftCount.value = null
        }
    }

    /**
     * 按同步模式写入或清除当前会话的草稿及其索引。
     * 会话已不是当前会话或草稿功能已关闭时，撤销刚写入的草稿。
     */
    private suspend fun saveDraftInternal(
        mode: ContentEditDraftSyncMode,
        snapshot: ReviewEditSessionDraft?,
        sessionId: String,
    ) {
        draftMutex.withLock {
            if (!draftEnabled || sessionId != draftSessionId ||
                (snapshot != null && snapshot.sessionId != sessionId)
            ) {
                return@withLock
            }
            when (mode) {
                ContentEditDraftSyncMode.CLEAR -> {
                    draftStore.deleteDraft(ContentEditDraftType.REVIEW, sessionId)
                    drafts.clearDraftsForOwner(sessionId)
                    draftSavedAtState.longValue = 0L
                }

                ContentEditDraftSyncMode.SESSION_ONLY,
                ContentEditDraftSyncMode.INDEXED_RECOVERY -> {
                    val draft = requireNotNull(snapshot)
                    draftStore.saveDraft(
                        ContentEditDraftType.REVIEW,
                        draft.sessionId,
                        draftStore.gson.toJson(draft),
                    )
                    // Re-checked after the write because disableDraft clears draftEnabled without
                    // taking the mutex, so it can flip while saveDraft suspends. A draft written
                    // after that point is deleted again instead of being left behind.
                    if (draftEnabled && draft.sessionId == draftSessionId) {
                        // The session's index entry is dropped before any rebinding, so in
                        // SESSION_ONLY mode the draft stays stored but no review key points to it.
                        // Only INDEXED_RECOVERY makes it findable by loadDraft.
                        drafts.clearDraftsForOwner(draft.sessionId)
                        if (mode == ContentEditDraftSyncMode.INDEXED_RECOVERY) {
                            drafts.replaceDraft(
                                ContentEditDraftKey.review(draft.bookId, draft.reviewId),
                                draft.sessionId,
                            )
                        }
                        draftSavedAtState.longValue = draft.savedAt
                        draftSavedAt.postValue(draft.savedAt)
                        draftStateFlow.postValue(draft)
                    } else {
                        draftStore.deleteDraft(ContentEditDraftType.REVIEW, draft.sessionId)
                        drafts.clearDraftsForOwner(draft.sessionId)
                    }
                }
            }
        }
    }

    /**
     * 异步保存草稿，新的保存会取消尚未完成的上一次保存。
     */
    fun saveDraftAsync(mode: ContentEditDraftSyncMode) {
        if (!draftEnabled || !recoveryEnabled) {
            return
        }
        // The snapshot is built before launching, so it captures currentReview as it is at call
        // time, not when the coroutine runs.
        val snapshot = buildDraft()
        // CLEAR carries no snapshot. The save modes call requireNotNull, so a null there throws
        // and is reported through saveDraftCatching.
        val savedSnapshot = if (mode == ContentEditDraftSyncMode.CLEAR) null else snapshot
        // Cancelling makes the latest call win. A save that has already finished its write inside
        // the mutex still stands.
        draftUpdater?.cancel()
        draftUpdater = viewModelScope.launch {
            saveDraftCatching(mode, draftSessionId, savedSnapshot)
        }
    }

    /**
     * 立即保存草稿并建立恢复索引，返回是否保存成功。
     */
    suspend fun syncDraft(): Boolean {
        if (!recoveryEnabled) return false
        val result = runCatching {
            // 基于 currentReview 构造草稿快照，反映 UI 当前编辑内容。
            val snapshot = buildDraft()
            saveDraftInternal(
                mode = ContentEditDraftSyncMode.INDEXED_RECOVERY,
                snapshot = snapshot,
                sessionId = snapshot.sessionId ?: draftSessionId,
            )
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.exceptionOrNull() != null && !errorReported) {
            errorReported = true
            draftCount.value = null
        }
        // Also true when the save was skipped because drafts are disabled or the session no longer
        // matches.
        return result.isSuccess
    }

    /**
     * Returns null when no index entry exists, when the entry belongs to this session, or when the
     * stored draft is gone; in the last case the stale index entry is removed.
     */
    suspend fun loadDraft(): ReviewEditSessionDraft? {
        val draftKey = ContentEditDraftKey.review(bookId, reviewId)
        val targetSessionId = drafts.loadDraftSession(draftKey)
            ?: return null
        // A draft owned by this same session is never offered for recovery; only one left by
        // another session is returned.
        if (targetSessionId == draftSessionId) return null
        val draft = draftStore.loadDraft<ReviewEditSessionDraft>(
            sessionId = targetSessionId, type = ContentEditDraftType.REVIEW
        ) ?: run {
            // 草稿已不存在时清理失效索引。
            drafts.removeDraft(
                ContentEditDraftKey.review(bookId, reviewId)
            )
            return null
        }
        return draft
    }

    /**
     * 关闭草稿功能，并删除当前会话的草稿及其索引。
     */
    suspend fun disableDraft() {
        // Cleared before waiting on the lock, so a save already queued on the mutex sees false and
        // returns without writing.
        draftEnabled = false
        draftUpdater?.cancel()
        draftMutex.withLock {
            draftStore.deleteDraft(ContentEditDraftType.REVIEW, draftSessionId)
            drafts.clearDraftsForOwner(draftSessionId)
        }
    }

    /**
     * Updates the draft this view model holds from the form's current content, as the draft sync
     * builds it, without saving it and without posting [draftStateFlow].
     */
    fun updateCurrentDraftData() {
        currentDraft = buildDraft()
    }

    /** Whether the review editor's auto-save is on (a new review's, while its page runs it). */
    var autoSaveEnabled: Boolean = false

    /**
     * The auto-save of a new review's page: saves the draft now, while auto-save is on. No
     * interval is given anywhere, so there is no timer: after this first save the page saves on
     * each change (its text watchers call saveDraft).
     */
    suspend fun autoSave() {
        if (autoSaveEnabled) {
            syncDraft()
        }
    }

    /** Drops a draft save still pending and forgets when the last draft was saved. */
    fun clearDraftState() {
        draftUpdater?.cancel()
        draftSavedAtState.longValue = 0L
    }

    /** Deletes this session's draft and its index entries; the draft feature stays on. */
    suspend fun clearDraft() {
        draftUpdater?.cancel()
        draftMutex.withLock {
            draftStore.deleteDraft(ContentEditDraftType.REVIEW, draftSessionId)
            drafts.clearDraftsForOwner(draftSessionId)
            draftSavedAtState.longValue = 0L
        }
    }

    /**
     * 删除指定草稿及其索引。
     */
    private suspend fun clearDraftIfOwned(draft: ReviewEditSessionDraft) {
        draftStore.deleteDraft(ContentEditDraftType.REVIEW, draft.sessionId)
        drafts.clearDraftsForOwner(draft.sessionId)
    }

    /**
     * 根据当前表单内容构造草稿。
     */
    private fun buildDraft(): ReviewEditSessionDraft = ReviewEditSessionDraft(
        sessionId = draftSessionId,
        savedAt = System.currentTimeMillis(),
        bookId = bookId,
        reviewId = reviewId,
        editSnapshot = ReviewEditSnapshot(
            title = currentReview.title,
            content = currentReview.content,
            images = currentReview.images.map {
                // Field mapping must stay the inverse of applyDraft (reviewId to ownerId, image to
                // path).
                ContentEditImageSnapshot(
                    id = it.id,
                    ownerId = it.reviewId,
                    path = it.image,
                    order = it.order,
                )
            },
            createdDateTime = currentReview.createdDateTime,
            isCreateTimeAutoUpdate = createTimeAutoUpdate
        )
    )

    /**
     * 把草稿内容写回当前表单快照。
     */
    fun applyDraft(draft: ReviewEditSessionDraft) {
        // Adopting the draft's ids means later drafts and index keys use the recovered review, not
        // the ids from SavedState.
        bookId = draft.bookId
        reviewId = draft.reviewId
        currentReview.title = draft.editSnapshot.title
        currentReview.content = draft.editSnapshot.content
        currentReview.images = draft.editSnapshot.images.map {
            ReviewImage(id = it.id, reviewId = it.ownerId, image = it.path, order = it.order)
        }.toMutableList()
        currentReview.createdDateTime = draft.editSnapshot.createdDateTime
        createTimeAutoUpdate = draft.editSnapshot.isCreateTimeAutoUpdate
        draftSavedAtState.longValue = draft.savedAt
    }

    /**
     * Starts the editing session over (the page's restartSession): unless the draft is kept, this
     * session's draft is deleted; the form then holds the review as it was loaded again.
     */
    suspend fun restartSession(keepDraft: Boolean) {
        if (!keepDraft) {
            clearDraft()
        }
        val review = originalReview
        currentReview = Review(review.bookId, review.title, review.content).also { copy ->
            copy.id = review.id
            copy.createdDateTime = review.createdDateTime
            copy.images = review.images.map {
                ReviewImage(it.id, it.reviewId, it.image, it.order)
            }.toMutableList()
        }
    }

    /** Draws the review's attached images again in [view] (their icons and upload marks). */
    suspend fun setAttachImageViewIcon(view: AttachImagesView) {
        withContext(Dispatchers.Main) { view.refresh() }
    }

    /** The single-image OCR of the review page: opens OCR as the note editor does. */
    fun startSingleOcr(activity: FragmentActivity) {
        CommonUtils.startCameraCoroutine(activity)
    }

    /**
     * The word lookup of [request]: the AI helper's streamed answer goes into [importSettings]' lookup state
     * (its status), a failure as [com.lorrovik.openai_sdk.OnErrorCause].
     */
    suspend fun lookupWord(request: app.ai.WordLookup) {
        importSettings.streamWordLookup(request)
    }
}
