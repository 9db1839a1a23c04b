package com.lorrovik.solnoro.viewmodel.chapter

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * Screen state for chapters. Each public var delegates to a private snapshot state, so reads
 * during composition are tracked and writes trigger recomposition of those readers.
 */
class ChapterState : message() {

    /**
     * Int and Long fields use the primitive state holders, which store the value without boxing.
     */
    private val selectedIndexState = mutableIntStateOf(0)
    var selectedIndex by selectedIndexState


    private val searchInputState = mutableStateOf("")
    var searchInput by searchInputState


    private val lastLoadTimeState = mutableLongStateOf(0L)
    var lastLoadTime by lastLoadTimeState


    private val anchorIndexState = mutableIntStateOf(0)
    var anchorIndex by anchorIndexState


    /**
     * Unlike the other fields, these list states pass an explicit mutation policy. It decides
     * whether a newly assigned list counts as a change that notifies readers.
     */
    private val sourceListState = mutableStateOf(
        emptyList<Chapter>(),
        referentialEqualityPolicy()
    )
    var sourceList by sourceListState


    private val selectedSourceState = mutableStateOf(
        null as ChapterOrganizerSelection?,
        referentialEqualityPolicy()
    )
    val selectedSource = selectedSourceState


    /**
     * The default policy compares by equality. Assigning a new set with the same ids notifies
     * nobody, and only a reassignment is seen, not changes made inside the current value.
     */
    private val visibleSetState = mutableStateOf<Set<Long>>(emptySet())
    var visibleSet by visibleSetState


    private val flagSetState = mutableStateOf<Set<Long>>(emptySet())
    var flagSet by flagSetState


    private val isVisibleState = mutableStateOf(false)
    var isVisible by isVisibleState


    private val isArchivedState = mutableStateOf(false)
    var isArchived by isArchivedState


    private val isReadState = mutableStateOf(false)
    var isRead by isReadState


    private val isFavoriteState = mutableStateOf(false)
    var isFavorite by isFavoriteState


    private val isHighlightedState = mutableStateOf(false)
    var isHighlighted by isHighlightedState


    private val durationMsState = mutableLongStateOf(0L)
    var durationMs by durationMsState


    private val lastSyncTimeState = mutableLongStateOf(0L)
    var lastSyncTime by lastSyncTimeState


    private val isPausedState = mutableStateOf(false)
    var isPaused by isPausedState


    private val isSyncingState = mutableStateOf(false)
    var isSyncing by isSyncingState


    private val selectedItemState = mutableStateOf<ChapterSelection?>(null)
    var selectedItem by selectedItemState


    private val editingChapterState = mutableStateOf<Chapter?>(null)
    var editingChapter by editingChapterState


    private val extraInfoState = mutableStateOf<Any?>(null)
    var extraInfo by extraInfoState


    private val tagFilterState = mutableStateOf<Set<Long>>(emptySet())
    var tagFilter by tagFilterState


    private val isCheckedState = mutableStateOf(false)
    var isChecked by isCheckedState


    private val labelListState = mutableStateOf<Collection<Long>>(emptyList())
    var labelList by labelListState


    private val isHiddenState = mutableStateOf(false)
    var isHidden by isHiddenState


    private val isPinnedState = mutableStateOf(false)
    var isPinned by isPinnedState


    private val moveSelectionState = mutableStateOf(ChapterOrganizerMode.MoveSelection)
    var moveSelection by moveSelectionState


    private val chapterCountState = mutableLongStateOf(0L)
    var chapterCount by chapterCountState


    private val scrollIndexState = mutableIntStateOf(0)
    var scrollIndex by scrollIndexState


    private val chapterOrderState = mutableStateOf<List<Chapter>>(emptyList())
    var chapterOrder by chapterOrderState


    private val labelMapState = mutableStateOf<Map<Long, List<Long>>?>(emptyMap())
    var labelMap by labelMapState


    private val itemMenuState = mutableStateOf<ChapterItemMenu?>(null)
    var itemMenu by itemMenuState


    private val sortedChaptersState = mutableStateOf(
        emptyList<Chapter>(),
        referentialEqualityPolicy()
    )
    var sortedChapters by sortedChaptersState


    private val isSelectAllState = mutableStateOf(false)
    var isSelectAll by isSelectAllState


    private val selectedIdsState = mutableStateOf<Set<Long>>(emptySet())
    var selectedIds by selectedIdsState


    /**
     * Starts at -1, while the other Long fields start at 0.
     */
    private val targetChapterIdState = mutableLongStateOf(-1L)
    var targetChapterId by targetChapterIdState


    /**
     * Starts true, so paging is not treated as finished before the first load.
     */
    private val hasMoreState = mutableStateOf(true)
    var hasMore by hasMoreState


    private val isEditModeState = mutableStateOf(false)
    var isEditMode by isEditModeState

    /** The edit mode flag as a state, for the steps that switch it off by value. */
    val isEditModeValue: androidx.compose.runtime.MutableState<Boolean> get() = isEditModeState


    private val checkedSetState = mutableStateOf<Set<Long>>(emptySet())
    var checkedSet by checkedSetState


    private val chapterGroupsState = mutableStateOf<Set<Long>>(emptySet())
    var chapterGroups by chapterGroupsState


    private val selectedBookIdsState = mutableStateOf<Set<Long>>(emptySet())
    var selectedBookIds by selectedBookIdsState


    private val batchActionState = mutableStateOf<ChapterBatchAction?>(null)
    var batchAction by batchActionState


    private val expandedIdsState = mutableStateOf<Set<Long>>(emptySet())
    var expandedIds by expandedIdsState


    private val hiddenIdsState = mutableStateOf<Set<Long>>(emptySet())
    var hiddenIds by hiddenIdsState


    private val errorTextState = mutableStateOf<String?>(null)
    var errorText by errorTextState


    private val isDialogVisibleState = mutableStateOf(false)
    var isDialogVisible by isDialogVisibleState


    private val isRefreshingState = mutableStateOf(false)
    var isRefreshing by isRefreshingState


    private val lastRefreshTimeState = mutableLongStateOf(0L)
    var lastRefreshTime by lastRefreshTimeState


    /**
     * Starts true, so state read before any load reports loading rather than an empty result.
     */
    private val isLoadingState = mutableStateOf(true)
    var isLoading by isLoadingState


    private val isDeletingState = mutableStateOf(false)
    var isDeleting by isDeletingState


    private val chapterItemsState = mutableStateOf<List<Chapter>>(emptyList())
    var chapterItems by chapterItemsState


    private val sortModeState = mutableStateOf<Any?>(null)
    var sortMode by sortModeState


    /**
     * Kept separately from sourceList and sortedChapters. Nothing here derives it from them, so it
     * must be updated alongside them.
     */
    private val isEmptyState = mutableStateOf(false)
    var isEmpty by isEmptyState


    private val bookDetailState = mutableStateOf<Any?>(null)
    var bookDetail by bookDetailState


    private val scrollPositionState = mutableIntStateOf(0)
    var scrollPosition by scrollPositionState


    private val scrollOffsetState = mutableIntStateOf(0)
    var scrollOffset by scrollOffsetState


    private val detachModeState = mutableStateOf(ChapterDeleteAction.Detach)
    var detachMode by detachModeState


    private val pendingActionState = mutableStateOf<Any?>(null)
    var pendingAction by pendingActionState


    /** The book whose chapters are shown; the screen copies it from its intent once. */
    val bookId = mutableLongStateOf(0L)

    val bookName = mutableStateOf("")

    val doubanId = mutableIntStateOf(0)

    /** The write that holds the screen while chapters change; null when none is open. */
    private val managerWriteStateState = mutableStateOf<ChapterManagerWriteState?>(null)
    var managerWriteState by managerWriteStateState

    /** True while a write is open, so other changes wait for it. */
    val isBusy: Boolean
        get() = managerWriteState != null

    /** True when the current selection is of the structure kind. */
    val isStructureSelected: Boolean
        get() = selectedItem?.kind == ChapterSelectionKind.Structure


    /** True when there is an error text to show or the dialog flag is set. */
    val shouldShowDialog: Boolean
        get() = errorText != null || isDialogVisible


    /**
     * True for a selection of any kind, whereas isStructureSelected checks the kind as well.
     */
    val hasSelectedItem: Boolean
        get() = selectedItem != null

    /** The root chapters of the tree on screen. */
    fun roots(): List<Chapter> = chapterItems

    val roots: List<Chapter>
        get() = chapterItems

    fun sourceRoots(): List<Chapter> = chapterItems

    fun hasChapters(): Boolean = chapterItems.isNotEmpty()

    /** True while a write holds the screen, so no other change starts. */
    fun isSaving(): Boolean = isBusy

    fun hasPendingWrite(): Boolean = isBusy

    /** The root chapters under the names the star and reload steps use. */
    var rootChapters: List<Chapter>
        get() = chapterItems
        set(value) {
            chapterItems = value
        }

    val displayChapterList: List<Chapter>
        get() = chapterItems

    /** The organizer's working copy of the tree (the chapter order it edits). */
    var chapterList: List<Chapter>
        get() = chapterOrder
        set(value) {
            chapterOrder = value
        }

    val organizerChapterList: List<Chapter>
        get() = chapterOrder

    /** The chapter being edited. */
    var currentChapter: Chapter?
        get() = editingChapter
        set(value) {
            editingChapter = value
        }

    /** The ids of the expanded chapters. */
    val expandedChapterIds: Set<Long>
        get() = visibleSet

    val selectedChapterIds: Set<Long>
        get() = selectedIds

    var selectedItems: Set<Long>
        get() = selectedIds
        set(value) {
            selectedIds = value
        }

    /** How a chapter's notes are handled when it is deleted. */
    var pendingDeleteChapter: ChapterDeleteAction
        get() = detachMode
        set(value) {
            detachMode = value
        }

    fun setError(message: String?) {
        errorText = message
    }

    val dropHintVisible = mutableStateOf(false)

    val highlightChapter = mutableStateOf<Chapter?>(null)

    /** True once the tree was changed and not yet reloaded. */
    val isEdited = mutableStateOf(false)

    val scrollToChapterId = mutableLongStateOf(0L)

    /** The checked chapter ids, in the order they were checked. */
    val checkedChapterList = mutableStateOf<List<Long>>(emptyList())

    val checkedIds: List<Long>
        get() = checkedChapterList.value

    fun checkedIds(): List<Long> = checkedChapterList.value

    fun setCheckedIds(ids: List<Long>) {
        checkedChapterList.value = ids
    }

    private val inputTitleState = mutableStateOf<String?>(null)
    var inputTitle by inputTitleState

    private val showNewVersionDialogState = mutableStateOf(false)
    var showNewVersionDialog by showNewVersionDialogState

    private val showChapterSortDialogState = mutableStateOf<Any?>(null)
    var showChapterSortDialog by showChapterSortDialogState

    val inputRequestVersion = mutableLongStateOf(0L)

    /** The chapter being added, before it is saved. */
    val newChapter = mutableStateOf<Chapter?>(null)

    val draftTitle = mutableStateOf("")

    val showUnsavedStructureDialog = mutableStateOf(false)

    private val destinationConfirmState = mutableStateOf<List<ChapterMoveTargetUiModel>>(emptyList())
    var destinationConfirm by destinationConfirmState

    private val scrollToTopState = mutableIntStateOf(0)
    var scrollToTop by scrollToTopState

    private val moveWorkspaceState = mutableStateOf<ChapterMoveWorkspaceUiModel?>(null)
    internal var moveWorkspace by moveWorkspaceState

    val selectedChapterForDelete = mutableStateOf<Chapter?>(null)

    val pendingDeleteInfo = mutableIntStateOf(0)

    val pendingDeleteSubCount = mutableIntStateOf(0)

    val showDeleteDialog = mutableStateOf(false)

    val deleteChapterList = mutableStateOf<List<Chapter>>(emptyList())

    private val transitionUiModelState = mutableStateOf<ChapterOrganizerStructureTransitionUiModel?>(null)
    var transitionUiModel by transitionUiModelState

    /** The write lease the screen holds; null when none is open. */
    val writeStateLive: MutableState<WriteLease?> = mutableStateOf(null)

    val currentLease: WriteLease?
        get() = writeStateLive.value

    /** The organizer's mode (organize, move selection ...). */
    var mode: ChapterOrganizerMode
        get() = moveSelection
        set(value) {
            moveSelection = value
        }

    /** True once the chapters were loaded at least once. */
    val isLoaded = mutableStateOf(false)

    fun currentTransition(): ChapterOrganizerStructureTransitionUiModel? = transitionUiModel

    fun setStructureTransition(transition: ChapterOrganizerStructureTransitionUiModel?) {
        transitionUiModel = transition
    }

    /** The visible rows of the chapter tree (the table of contents as shown). */
    private val tocNodesState = mutableStateOf<List<ChapterManagerVisibleItem>>(emptyList())
    var tocNodes by tocNodesState

    /** The chapter being added or edited in the editor sheet (the new chapter's draft). */
    val activeDraft: MutableState<Chapter?>
        get() = newChapter

    /** The editor sheet's validation message; null when the input is valid. */
    val visibleValidationMessage = mutableStateOf<String?>(null)

    /** The write that holds the screen, under the name the screen reads. */
    val writeState: ChapterManagerWriteState?
        get() = managerWriteState

    /** The expanded chapters the list goes back to when the organizer is dismissed: the list's own visible set. */
    fun pendingRoots(): Set<Long> = visibleSet

    /** Whether the organizer's clear-catalog request is still open; dismissing the organizer drops it. */
    val clearRequest = mutableStateOf(false)

    /** The chapters a move is about to take (the move sheet's and workspace's moving set). */
    fun setListState(ids: Set<Long>) {
        movingChapterIds = ids
    }

    val isMoveWorkspaceOpen: Boolean
        get() = moveWorkspace != null

    /** True while a structure write (a move) is saved; the move sheet stays open meanwhile. */
    val isMoveInProgress: Boolean
        get() = managerWriteState?.kind == ChapterUpdateKind.Structure

    // The adjust-position panel for the chapter at the top of the list.
    val isAdjustPositionVisible = mutableStateOf(false)

    val topChapter = mutableStateOf<Chapter?>(null)

    val topChapterIndex = mutableIntStateOf(0)

    val topChapterItemHeightFromViewTop = mutableIntStateOf(0)

    private val showChapterItemActionState = mutableStateOf(false)
    var showChapterItemAction by showChapterItemActionState

    private val showDispositionConfirmState = mutableStateOf(false)
    var showDispositionConfirm by showDispositionConfirmState

    // Selection: whether it is on, how many chapters there are and whether all are selected.
    val selectionMode = mutableStateOf(false)

    val totalCount = mutableIntStateOf(0)

    private val isAllSelectedState = mutableStateOf(false)
    var isAllSelected by isAllSelectedState

    private val isSelectionModeState = mutableStateOf(false)
    var isSelectionMode by isSelectionModeState

    private val isSortModeState = mutableStateOf(false)
    var isSortMode by isSortModeState

    // One-off screen requests, each seen once per eventVersion.
    private val pendingEventState = mutableStateOf(false)
    var pendingEvent by pendingEventState

    val eventVersion = mutableLongStateOf(0L)

    private val openMoveSheetState = mutableStateOf(false)
    var openMoveSheet by openMoveSheetState

    private val openMenuState = mutableStateOf(false)
    var openMenu by openMenuState

    /** The title being typed in the chapter edit dialog. */
    val editingTitle = mutableStateOf("")

    /** The chapter whose action menu is open, or null. */
    private val menuChapterState = mutableStateOf<Chapter?>(null)
    var menuChapter by menuChapterState

    /** Whether the move-target sheet is open, and the chapters it moves. */
    private val isMoveSheetVisibleState = mutableStateOf(false)
    var isMoveSheetVisible by isMoveSheetVisibleState

    private val movingChapterIdsState = mutableStateOf<Set<Long>>(emptySet())
    var movingChapterIds by movingChapterIdsState

    /** Root chapters the organizer keeps shown while it has focus. */
    private val runtimeVisibleRootIdsState = mutableStateOf<Set<Long>>(emptySet())
    var runtimeVisibleRootIds by runtimeVisibleRootIdsState

    /** The latest request to show the sort-mode coachmark (0 for none), and the latest one already shown. */
    var sortModeCoachmarkRequestId by mutableLongStateOf(0L)

    var lastDismissedCoachmarkId by mutableLongStateOf(0L)

    /** How the notes of the chapters about to be deleted are handled. */
    fun setPendingDeleteNoteDisposition(disposition: ChapterDeleteAction) {
        pendingDeleteChapter = disposition
    }

    /** Whether an error message is standing. */
    fun errorMessage(): Boolean = errorText != null

    /** Sets the selected chapter ids. */
    fun setChapters(ids: Set<Long>) {
        selectedIds = ids
    }

    /** Shows or hides the add-chapter dialog. */
    fun setShowAddDialog(show: Boolean) {
        showNewVersionDialog = show
    }

    /** The index the list scrolls to. */
    fun updateChapterGroup(index: Int) {
        scrollIndex = index
    }

    fun updateSelectedItem(item: ChapterSelection?) {
        selectedItem = item
    }

    /** The organizer's recorded order of children, by parent id (labelMap). */
    fun childIdsByParent(): Map<Long, List<Long>> = labelMap.orEmpty()

    /** Resets the drag's passing state: the highlighted chapter becomes [chapter], the drop hint goes. */
    fun resetAndReload(chapter: Chapter?) {
        highlightChapter.value = chapter
        dropHintVisible.value = false
    }

    /** The moving chapters' ids in their order in the move workspace: the checked ids, in order. */
    var movingItems: List<Long>
        get() = checkedChapterList.value
        set(value) {
            checkedChapterList.value = value
        }

    /** The parent chapter under which the list's selected place stands (0 for the top level). */
    val parentIdState = mutableLongStateOf(0L)

    /** The note count of the chapters about to be deleted, under the name the delete steps use. */
    val selectedOption: MutableIntState
        get() = pendingDeleteSubCount

    /** How the notes of the chapters about to be deleted are handled, as the delete steps name it. */
    var chapterActionKind: ChapterDeleteAction
        get() = pendingDeleteChapter
        set(value) {
            pendingDeleteChapter = value
        }

    /** Puts the delete's note handling back to [action] when the delete dialog closes. */
    fun resetWriteLease(action: ChapterDeleteAction) {
        pendingDeleteChapter = action
    }

    /** The organizer's recorded order of children, by parent id (labelMap), as the delete steps name it. */
    var chapterMap: Map<Long, List<Long>>
        get() = labelMap.orEmpty()
        set(value) {
            labelMap = value
        }

    /** True while the undo of an organizer delete is offered. */
    var isDeleteUndoVisible by mutableStateOf(false)

    /** The expanded chapters' ids, under the name the expand toggle uses. */
    fun expandedRowIds(): Set<Long> = expandedIds

    fun setExpandedRowIds(ids: Set<Long>) {
        expandedIds = ids
    }

    /** True while the organizer is closing; its state is reset once the exit has finished. */
    var isExiting by mutableStateOf(false)

    /** The organizer's confirmation waiting for its structure transition; null when none waits. */
    var pendingConfirmation by mutableStateOf<ChapterOrganizerSelection?>(null)

    /** The organizer's structure snapshots kept while it is open. */
    var chapterSnapshots by mutableStateOf<List<ChapterStructureSnapshot>>(emptyList())

    /** The ids of the chapters the organizer is editing. */
    var chapterEditingIds by mutableStateOf<Set<Long>>(emptySet())

    /** The id the organizer gives its next new chapter before it is saved: -1, then counting down. */
    val tempId = mutableLongStateOf(-1L)
}
