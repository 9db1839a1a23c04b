/*
 * Dialog callback that leaves edit mode by clearing both the edit flag and the edited note that
 * SearchNoteConfirmLambda sets.
 */
package com.lorrovik.solnoro.ui.search.fragment

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

internal class SearchNoteDismissLambda(val fragment: SearchNoteListFragment) : Lambda<Unit>(1), (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        fragment.viewModel.editState = false
        fragment.viewModel.editingNote = null
    }
}
