package com.lorrovik.solnoro.ui.note.fragment

/**
 * What the related-note editor does with a stored draft it finds on opening: apply it to the
 * editor, keep it bound in memory only, or ask the user to choose between it and the current edits.
 */
enum class DraftResolution {
    RESTORE_SAVED,
    KEEP_IN_MEMORY,
    PROMPT_CONFLICT,
}
