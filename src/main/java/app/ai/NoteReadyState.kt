/*
 * A BaseState subtype carrying a single Note, unlike NoteDetailState, whose parent is NoteState.
 */
package app.ai

import com.lorrovik.common.model.vo.Note

class NoteReadyState(val note: Note) : BaseState()
