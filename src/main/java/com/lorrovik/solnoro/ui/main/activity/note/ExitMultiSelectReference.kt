package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel

internal fun NoteListViewModel.exitMultiSelect() {
    // Only delegates to cancelMultiSelect, with no other state reset here.
    cancelMultiSelect()
}
