/*
 * Suspending callable that passes the held note to the fragment's noteViewModel.sendToFlomo when
 * invoked.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note

/**
 * 把当前笔记交给 ViewModel 处理的协程。
 */
internal class NoteUpdateCoroutine(
    private val fragment: NotesFragment,
    private val note: Note,
) {
    suspend operator fun invoke() {
        fragment.noteViewModel.sendToFlomo(note)
    }
}
