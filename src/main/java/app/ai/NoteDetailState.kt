/*
 * A NoteState subtype that carries a single Note.
 */
package app.ai

import com.lorrovik.common.model.vo.Note

class NoteDetailState(val note: Note) : NoteState()
