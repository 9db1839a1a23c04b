/*
 * Stands in for two three-argument fragment callbacks by switching on mode; only the second
 * argument is read, and each branch returns Unit. Mode 0 reacts to an edit action, and any other
 * mode stores the selected indices.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import kotlinx.coroutines.launch
import notes.model.EditAction

// One of the fragment's three-argument callbacks, picked by mode.
class NoteViewSelectorLambda(@JvmField val fragment: NoteViewFragment, @JvmField val mode: Int) : (Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (mode) {
        0 -> {
            val editAction = p2 as EditAction
            if (editAction == EditAction.EDIT) {
                (fragment.presenter as NoteViewPresenter).loadNoteDetail()
            } else if (fragment.visibleToUser) {
                val presenter = fragment.presenter as NoteViewPresenter
                presenter.lifecycleOwner.lifecycleScope.launch {
                    presenter.deleteNote()
                }
            }
            Unit
        }

        else -> {
            fragment.viewModel.selectedIndices = p2 as IntArray
            Unit
        }

    }

}
