/*
 * Dialog callback that puts the fragment's view model into edit mode for the note captured at
 * construction.
 */
package com.lorrovik.solnoro.ui.search.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.NoteVo
import kotlin.jvm.internal.Lambda

internal class SearchNoteConfirmLambda(val fragment: SearchNoteListFragment, val note: NoteVo) : Lambda<Unit>(1), (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // SearchNoteDismissLambda resets both of these fields together.
        fragment.viewModel.editState = true
        fragment.viewModel.editingNote = note
    }
}
