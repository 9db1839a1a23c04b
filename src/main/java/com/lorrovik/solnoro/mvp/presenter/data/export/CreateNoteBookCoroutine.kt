/*
 * Creates a notebook through the SiYuan repository and, on success, adds it to the view model's
 * book and item lists and to the host's selector dialog; failures are shown on the host.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity

suspend fun NoteBatchExportPresenter.createNoteBook(editNotebook: NoteBookDto) {
    val notebookName = editNotebook.name.orEmpty()
    // A null or blank name returns before any request is sent.
    if (notebookName.isBlank()) {
        return
    }
    try {
        siYuanRepository.value.createNotebook(name = notebookName).run {
            // Rethrowing a returned exception sends it to the same error report as a thrown one.
            exception?.let { throw it }
            data?.notebook?.let { notebook ->
                viewModel.excerptBooks += notebook
                viewModel.excerptItems += notebook.toItem()
                host?.let { view ->
                    val newItem = notebook.toItem()
                    (view as NoteBatchExportActivity).bookSelectorDialog?.addItem(newItem)
                }
            }
        }
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let {
            host?.showError(it)
        }
    }
}
