/*
 * Wraps a NotesFragment as a (Note) -> Unit callback value.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note

/**
 * Reference to [NotesFragment.enterMultiSelectMode].
 */
class EnterMultiSelectModeRef(private val receiver: NotesFragment) : (Note) -> Unit {

    /**
     * Calls enterMultiSelectMode on the stored fragment with each note it receives.
     */
    override fun invoke(p0: Note) = receiver.enterMultiSelectMode(p0)

}
