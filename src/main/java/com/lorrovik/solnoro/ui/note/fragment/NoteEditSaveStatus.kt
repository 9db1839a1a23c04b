package com.lorrovik.solnoro.ui.note.fragment

/** How a save of the related-note editor ended: saved, refused as empty, or failed. */
enum class NoteEditSaveStatus {
    SUCCESS,
    EMPTY,
    FAILED,
}
