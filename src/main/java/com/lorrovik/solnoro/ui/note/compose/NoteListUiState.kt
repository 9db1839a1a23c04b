package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.viewmodel.note.LoadState
import menu.BottomMenuItem

/**
 * What the notes list of a book shows, in the order NotesFragment passes it: the notes and the list
 * state, the display settings, the note menu, the expand states of each note's content and idea,
 * which edges may overscroll, and the position to scroll back to.
 */
class NoteListUiState(
    val notes: List<Note>,
    val status: LoadState,
    val errorMessage: String?,
    val isLoadingMore: Boolean,
    val isSelectMode: Boolean,
    val isReadOnly: Boolean,
    val noteCardStyle: Int,
    val noteLayoutMode: Int,
    val hideNoteInfo: Boolean,
    val completeDisplayChapter: Boolean,
    val menuItems: List<BottomMenuItem>,
    val contentOverflowStateMap: Map<Long, Boolean>,
    val contentExpandStateMap: Map<Long, Boolean>,
    val ideaExpandStateMap: Map<Long, Boolean>,
    val ideaOverflowStateMap: Map<Long, Boolean>,
    val overscrollBoundary: NoteManagerContentOverscrollBoundary,
    val scrollPosition: Int,
)
