/*
 * Handles a MaterialDialog choice. It stores selectedIndex in the view model, shows the matching
 * entry of SourceNames.timeLabels, asks the presenter to refresh and then dismisses the dialog.
 * Case 0 updates totalCount and timeText and calls updateContent. Any other case updates pageSize
 * and hintText and calls reloadContent.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.mvp.presenter.note.NoteTagCallback
import reading2.SourceNames
import kotlin.jvm.functions.Function1

class NotesMergeDialogAction(
    val activity: NotesMergeActivity,
    val selectedIndex: Int,
    val caseId: Int,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(typeId: MaterialDialog) {
        when (caseId) {
            0 -> {
                activity.viewModel.totalCount = selectedIndex
                // If selectedIndex is outside timeLabels, this lookup throws. By then the index is
                // already stored, and the dialog is not dismissed.
                activity.binding.timeText.text = SourceNames.timeLabels[activity.viewModel.totalCount]
                (activity.presenter as NoteTagCallback).updateContent()
                typeId.dismiss()
            }
            else -> {
                activity.viewModel.pageSize = selectedIndex
                activity.binding.hintText.text = SourceNames.timeLabels[activity.viewModel.pageSize]
                (activity.presenter as NoteTagCallback).reloadContent()
                typeId.dismiss()
            }
        }
    }
}
