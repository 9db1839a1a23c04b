/*
 * Suspending callable that, when invoked, calls WeReadHelper.syncReadingData with the fragment's
 * context and the held note's id.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.WeReadHelper

/**
 * 按笔记 ID 交给 WeReadHelper 处理的协程。
 */
internal class NoteShareCoroutine(
    private val fragment: NotesFragment,
    private val note: Note,
) {
    suspend operator fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // only while it is attached.
        WeReadHelper.syncReadingData(
            fragment.requireContext(),
            note.id,
        )
    }
}
