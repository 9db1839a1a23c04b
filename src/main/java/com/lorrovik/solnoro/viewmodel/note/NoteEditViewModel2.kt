/*
 * Holds Compose snapshot state for a note-editing screen: each private mutable state is exposed
 * through a read-only getter, so composables that read it recompose when it changes. Edit requests
 * move as a status value: showNoteEdit stores a NoteEditEvent in editEvent, and it stays there
 * until clearEditEvent puts back Idle.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.ui.compose.model.UiStateViewModel
import app.network2.StringResources

class NoteEditViewModel2 : UiStateViewModel() {
    /**
     * Backed by draftTextState, so both reads and writes go through snapshot state and recompose
     * any readers.
     */
    var draftText: String
        get() = draftTextState.value
        set(value) {
            draftTextState.value = value
        }

    private val titleState = mutableStateOf("")
    private val draftTextState = mutableStateOf("")
    private val loadingState = mutableStateOf(false)
    private val editingState = mutableStateOf(false)
    private val limitState = mutableIntStateOf(2)
    private val selectedIndexState = mutableIntStateOf(0)
    private val pageIndexState = mutableIntStateOf(0)
    private val pageSizeState = mutableStateOf(5)
    private val segmentState = mutableStateOf(SegmentedControlState(200, 50))
    private val inputLimitState = mutableStateOf(SegmentedControlState(Int.MAX_VALUE, 10))
    /**
     * Public as a mutable state, so callers can replace the list; the items getter returns this
     * same list instance.
     */
    val itemsState = mutableStateOf<ArrayList<Any>>(arrayListOf())
    private val selectedState = mutableStateOf<ArrayList<Any>>(arrayListOf())
    val snapshotEntries = androidx.compose.runtime.snapshots.SnapshotStateMap<Any, Any>()
    private val actionsState: SnapshotStateList<SortRule> = mutableStateListOf(
        SortRule(StringResources.getString(2131889573), R.drawable.ic_vector_copy, true, 1),
        SortRule(StringResources.getString(2131889574), R.drawable.ic_vector_share, true, 2),
        SortRule(StringResources.getString(2131886715), R.drawable.vector_drawable_edit_24px, true, 5)
    )
    /**
     * Starts as Idle and holds whichever ResultStatus was set last.
     */
    private val editEventState = mutableStateOf<ResultStatus>(Idle)

    val title: String get() = titleState.value
    val isLoading: Boolean get() = loadingState.value
    val isEditing: Boolean get() = editingState.value
    val limit: Int get() = limitState.intValue
    val selectedIndex: Int get() = selectedIndexState.intValue
    val pageIndex: Int get() = pageIndexState.intValue
    val pageSize: Int get() = pageSizeState.value
    val items: List<Any> get() = itemsState.value
    val selected: List<Any> get() = selectedState.value
    /**
     * Returns the snapshot list itself, typed as read-only.
     */
    val actions: List<SortRule> get() = actionsState
    val segment: SegmentedControlState get() = segmentState.value
    val inputLimit: SegmentedControlState get() = inputLimitState.value
    val editEvent: ResultStatus get() = editEventState.value

    fun showNoteEdit(note: CategoryContent2, text: String?) {
        // Replaces any pending event, so an earlier NoteEditEvent that was never cleared is lost.
        editEventState.value = NoteEditEvent(note = note, text = text)
    }

    fun clearEditEvent() {
        editEventState.value = Idle
    }

    /**
     * Leaves editing mode and empties the draft through the draftText setter; title, selection,
     * items and editEvent stay unchanged.
     */
    fun reset() {
        editingState.value = false
        draftText = ""
    }
}
