package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note

/** A load of the note review: the notes it found, in the order they are shown. */
data class NoteReviewData(val notes: List<Note>)
