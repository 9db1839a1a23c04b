package state

import com.lorrovik.common.model.vo.Note

/** The note a task (the AI assistant) runs on. */
data class NoteSelection(val note: Note)
