package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import menu.BottomMenuItem

/**
 * The notes list's actions, in the order NotesFragment passes them.
 */
class NoteListCallbacks(
    val onNoteClick: (Note, Int) -> Unit,
    val onNoteLongClick: (Note, Int) -> Unit,
    val onSelectNote: (Note) -> Unit,
    val onCopyNote: (Note?) -> Unit,
    val onToggleChapterStar: (Chapter) -> Unit,
    val onMenuItemClick: (BottomMenuItem, Note) -> Unit,
    val onEditChapter: (Chapter) -> Unit,
    val onDeleteChapter: (Chapter) -> Unit,
    val onSortClick: () -> Unit,
    val onSendClick: () -> Unit,
    val onTagClick: (Tag) -> Unit,
    val onLoadMore: () -> Unit,
    val onContentExpandChange: (Long, Boolean) -> Unit,
    val onRetry: () -> Unit,
    val onDeleteNote: (Note) -> Unit,
    val onAssistant: (Note) -> Unit,
    val onToggleNoteStar: (Note) -> Unit,
)
