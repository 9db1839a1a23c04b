package com.lorrovik.solnoro.viewmodel.main.note

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BatchDeletePreview
import com.lorrovik.solnoro.ui.compose.components.ComponentDefaults
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState
import menu.NoteMenuItem

/**
 * 标签笔记列表页的界面状态，由 [NoteListViewModel] 写入，Compose 读取。
 */
class TagNoteListState {

    /** Paging of one list: load status, whether more pages exist, and the current page. */
    class Paging(val pageSize: Int) {
        val status = mutableStateOf<ComponentDefaults>(IdleState)
        val hasMore = mutableStateOf(true)
        val page = mutableIntStateOf(1)
        val currentStatus: ComponentDefaults get() = status.value
        fun updateHasMore(hasMore: Boolean) { this.hasMore.value = hasMore }
        fun updatePage(page: Int) { this.page.intValue = page }
    }

    val noteListPaging = Paging(20)
    val searchPaging = Paging(20)

    val tag = mutableStateOf(Tag())
    val sortRule = mutableIntStateOf(2)
    val sortVersion = mutableIntStateOf(0)
    val noteDisplayStyle = mutableIntStateOf(0)
    val menuItems = mutableStateOf<List<NoteMenuItem>>(emptyList())
    val scopeCount = mutableIntStateOf(0)
    val selectionMode = mutableStateOf(false)
    val batchTagSheetVisible = mutableStateOf(false)
    /** Counts shown before a batch delete of the selection; null when none is pending. */
    val preview = mutableStateOf<BatchDeletePreview?>(null)
    /** One-shot message for the page to show; the page clears it once shown. */
    val message = mutableStateOf<String?>(null)

    private val _notes = mutableStateOf<List<Note>>(emptyList())
    private val _searchResults = mutableStateOf<List<Note>>(emptyList())
    private val _selectedIds = mutableStateOf<Set<Long>>(emptySet())
    private val _checkedTagIds = mutableStateOf<Set<Long>>(emptySet())
    private val _tagKeyword = mutableStateOf("")
    private val _scopeLoading = mutableStateOf(false)
    private val _batchApplying = mutableStateOf(false)
    private val _filter = mutableStateOf("")

    val notes: List<Note> get() = _notes.value
    val searchResults: List<Note> get() = _searchResults.value
    val selectedIds: Set<Long> get() = _selectedIds.value
    val checkedTagIds: Set<Long> get() = _checkedTagIds.value
    val tagKeyword: String get() = _tagKeyword.value
    val isSelectionMode: Boolean get() = selectionMode.value
    val isBatchTagSheetVisible: Boolean get() = batchTagSheetVisible.value
    val isScopeLoading: Boolean get() = _scopeLoading.value
    var isBatchApplying: Boolean
        get() = _batchApplying.value
        set(value) { _batchApplying.value = value }
    /** Search keyword that bounds the selection scope; blank for the whole tag. */
    var currentFilter: String
        get() = _filter.value
        set(value) { _filter.value = value }

    // Names the page reads the same values under.
    val isMultiSelectMode: Boolean get() = isSelectionMode
    val selectedNoteIds: Set<Long> get() = selectedIds
    val selectedTagIds: Set<Long> get() = checkedTagIds
    val showBatchTagSheet: Boolean get() = isBatchTagSheetVisible
    val isProcessing: Boolean get() = isBatchApplying
    val isLoading: Boolean get() = isScopeLoading
    val noteCount: Int get() = scopeCount.intValue
    val searchKeyword: String get() = currentFilter

    fun updateNotes(notes: List<Note>) { _notes.value = notes }
    fun updateSearchResults(notes: List<Note>) { _searchResults.value = notes }
    fun updateSelectedIds(ids: Set<Long>) { _selectedIds.value = ids }
    fun updateCheckedTagIds(ids: Set<Long>) { _checkedTagIds.value = ids }
    fun updateTagKeyword(keyword: String) { _tagKeyword.value = keyword }
    fun updateScopeLoading(loading: Boolean) { _scopeLoading.value = loading }
    fun showMessage(text: String) { message.value = text }

    /** The batch tag sheet's data for the selected notes. */
    val batchTagState = mutableStateOf<BatchTagState>(BatchTagLoading)

    fun updateBatchTagState(state: BatchTagState) { batchTagState.value = state }

    /** Whether the batch tag sheet adds the checked tags to the selected notes or removes them. */
    val batchTagMode = mutableStateOf(com.lorrovik.data.repository.BatchTagOperation.ADD)

    /** Shown in the batch tag sheet while no note is selected; null when not. */
    val emptySelectionNotice = mutableStateOf<EmptySelectionNotice?>(null)

    /** The summary of the selected notes (how many notes and books), once loaded; null otherwise. */
    val selectionSummary = mutableStateOf<BatchDeletePreview?>(null)

    // ---- What the tag notes page (TagNoteListActivity) reads besides the above ----

    /** Whether the page's search bar is up; the keyword is [currentFilter]. */
    val searchMode = mutableStateOf(false)
    val isSearchMode: Boolean get() = searchMode.value

    /** The note display setting; the page reloads its notes when it changes. */
    private val _displayOptions = mutableStateOf<Any?>(null)
    val displayOptions: Any? get() = _displayOptions.value
    val displaySettings: Any? get() = _displayOptions.value
    fun updateDisplayConfig(config: Any?) { _displayOptions.value = config }

    /** The note card style the list draws with. */
    val noteCardStyle: Int get() = noteDisplayStyle.intValue

    /** Which part of the notes the list shows; 0 the notes themselves. */
    val contentTab: Int get() = 0

    /** The tags offered for the notes (the page's tag list). */
    private val _tags = mutableStateOf<List<Tag>>(emptyList())
    val tags: List<Tag> get() = _tags.value
    fun updateTags(tags: List<Tag>) { _tags.value = tags }

    /** The search list's load status. */
    val searchState: ComponentDefaults get() = searchPaging.currentStatus

    /** Changes each time the list should go back to its top. */
    private val _scrollToTopKey = mutableIntStateOf(0)
    val scrollToTopKey: Int get() = _scrollToTopKey.intValue
    fun scrollToTop() { _scrollToTopKey.intValue++ }

    /** Changes each time the batch tag sheet is asked to show. */
    private val _batchTagSheetEvent = mutableIntStateOf(0)
    val batchTagSheetEvent: Int get() = _batchTagSheetEvent.intValue
    fun requestBatchTagSheet() { _batchTagSheetEvent.intValue++ }

    /** The batch tag sheet's data (loading, loaded or failed). */
    val batchTagListState: BatchTagState get() = batchTagState.value

    /** The one-note delete confirmation (its Show state, with the note), or null when down. */
    val deleteNoteConfirmDialog = mutableStateOf<Any?>(null)
    val deleteNoteConfirmDialogState: Any? get() = deleteNoteConfirmDialog.value

    /** The batch delete confirmation of the selection; null when down. */
    val batchDeleteConfirmState = mutableStateOf<BatchDeleteConfirmation?>(null)
    val batchDeleteConfirm: BatchDeleteConfirmation? get() = batchDeleteConfirmState.value

    /** The sort sheet: whether it is up, the orders offered and the one in use (rule 1 oldest first, others newest first). */
    val sortSheetVisible = mutableStateOf(false)
    val showSortSheet: Boolean get() = sortSheetVisible.value
    val sortOptions: List<String>
        get() = listOf(
            com.lorrovik.App.instance.getString(com.lorrovik.solnoro.R.string.tag_note_sort_newest_first),
            com.lorrovik.App.instance.getString(com.lorrovik.solnoro.R.string.tag_note_sort_oldest_first),
        )
    val sortIndex: Int get() = if (sortRule.intValue == 1) 1 else 0

    /** Whether a sheet is up. */
    class SheetVisibility {
        val isVisible = mutableStateOf(false)
    }

    /** The note's AI sheets: the more-actions list, the book lens reading and the auto tag suggestions. */
    val moreActionSheetState = SheetVisibility()
    val bookLensSheetState = BookLensBottomSheetState()
    val autoTagSheetState = AutoTagBottomSheetState()
}
