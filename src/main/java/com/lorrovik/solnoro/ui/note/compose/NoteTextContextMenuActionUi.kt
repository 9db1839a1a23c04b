package com.lorrovik.solnoro.ui.note.compose

/** An action of a note text's long-press menu: its [label] and what a click on it does ([onClick]). */
data class NoteTextContextMenuActionUi(
    val label: String,
    val onClick: () -> Unit,
)
