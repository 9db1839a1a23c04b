/*
 * Loads the book by the id held in the export view model, stores the loaded book back into the
 * view model, then fills the export page: book name, export directory, Notion account, SiYuan
 * inputs, config form and export count. Each view call is skipped while the view or its binding is
 * null. Any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import android.text.Editable
import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 加载笔记导出所需的书籍信息。
 *
 * 负责把书名、导出目录、思源配置、导出配置以及导出总数推送到导出页面。
 */
class ExportBookInfoLoader(private val presenter: NoteExportPresenter) {

    suspend fun load() {
        try {
            val viewModel = presenter.getExportViewModel()
            // awaitSingle suspends until the Single emits. If the load fails, it throws, and none
            // of the page updates below run.
            val book = presenter.notesLoader.value.loadById(viewModel.book.id).awaitSingle()
            // Written back so that the later read of book.tags uses the freshly loaded book.
            viewModel.book = book
            presenter.view?.binding?.bookNameEdit?.setText(viewModel.book.name.trim())

            presenter.view?.binding?.dirEdit?.setText(
                Editable.Factory.getInstance().newEditable(presenter.exportManager.getExportDirectory())
            )
            presenter.view?.updateNotionAccount()
            presenter.view?.fillInputs(
                presenter.exportManager.getNotebookId(),
                presenter.exportManager.getDocumentPath(),
                presenter.exportManager.preferences.getString("siYuanApiToken", "") ?: ""
            )
            presenter.view?.fillConfigForm(
                presenter.getExportViewModel().book.tags,
                presenter.exportManager.getFileName(),
                presenter.exportManager.getFilePath(),
                presenter.exportManager.isIncludeTags()
            )
            // Set last, so the count updates only after every step above succeeded.
            presenter.getExportViewModel().exportCount.value = presenter.exportManager.getCount()
        } catch (e: Exception) {
            AppUtils.getErrorMessage(e)?.let { presenter.view?.showToast(it) }
        }
    }

}
