/*
 * Loads a book's tag relations into the export view model, then shows the book name and fills the
 * export form from the view model. Any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity

class ExportBookTagsCoroutine(
    private val presenter: NoteExportPresenter,
    private val book: Book,
) {

    suspend operator fun invoke() {
        try {
            presenter.exportViewModel.book = book
            // Clearing before adding makes the list hold only the relations just loaded, so
            // repeated calls do not pile up duplicate tags.
            presenter.exportViewModel.book.tags.clear()
            presenter.exportViewModel.book.tags.addAll(presenter.booksLoader.value.book_tag_relation(book.id))
            // The view is cast to NoteExportActivity to reach its binding; a view of another type
            // throws here and ends in the catch below.
            presenter.view?.also { view ->
                (view as NoteExportActivity).binding.bookName.text = presenter.exportViewModel.book.name.trim()
            }
            presenter.view?.also { view ->
                view.fillConfigForm(
                    presenter.exportViewModel.book.tags,
                    presenter.exportViewModel.dirPath,
                    presenter.exportViewModel.fileName,
                    presenter.exportManager.isExcerptSelectAll()
                )
            }
        } catch (e: Exception) {
            val view = presenter.view
            val message = AppUtils.getErrorMessage(e)
            // Nothing is shown when the error yields no message or the view is gone.
            if (message != null && view != null) {
                view.showToast(message)
            }
        }
    }
}
