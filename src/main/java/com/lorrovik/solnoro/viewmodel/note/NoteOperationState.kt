package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.mutableStateOf

/**
 * The long operation (saving a chapter, deleting notes ...) that the notes list runs at the
 * moment, as a label to show; null while none runs. The list asks it through
 * bookRepository.noteRepository.isChapterLoaded(), which is true while an operation runs.
 */
class NoteOperationState {

    private val operation = mutableStateOf<String?>(null)

    /** The same state, under the name the list's callers read it by. */
    val noteRepository: NoteOperationState get() = this

    fun currentOperation(): String? = operation.value

    /** True while an operation runs; a second one is not started meanwhile. */
    fun isChapterLoaded(): Boolean = operation.value != null

    /** Runs [block] as the operation [label]; the label is cleared when it ends, also on failure. */
    suspend fun <T> run(label: String, block: suspend () -> T): T {
        operation.value = label
        try {
            return block()
        } finally {
            operation.value = null
        }
    }
}
