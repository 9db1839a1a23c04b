/*
 * Creates a notebook named by the edited DTO and, on success, adds it to the export view model's
 * notebook lists and to the open selector dialog. A blank name does nothing, and failures end as a
 * toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity

class CreateNotebookCoroutine(
    private val editNotebook: NoteBookDto,
    private val presenter: NoteExportPresenter,
) {

    suspend fun run() {
        try {
            val notebookName = editNotebook.name.orEmpty()
            if (notebookName.isBlank()) {
                return
            }
            presenter.siYuanRepository.value.createNotebook(notebookName).also { result ->
                result.exception?.let { throw it }
                result.data?.notebook?.let { notebook ->
                    presenter.exportViewModel.noteBookDtos.add(notebook)
                    presenter.exportViewModel.noteBookItems.add(notebook.toItem())
                    val activity = presenter.exportView as NoteExportActivity?
                    if (activity != null) {
                        val newItem = notebook.toItem()
                        activity.itemSelectorDialog?.addItem(newItem)
                    }
                }
            }
        } catch (e: Exception) {
            val msg = AppUtils.getErrorMessage(e)
            // A toast is shown only when a message can be derived from the exception; otherwise
            // the failure stays silent.
            if (msg != null) {
                presenter.exportView?.showToast(msg)
            }
        }
    }
}
