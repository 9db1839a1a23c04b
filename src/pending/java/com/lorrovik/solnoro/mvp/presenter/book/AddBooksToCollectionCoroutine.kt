/*
 * Adds the given book ids to the collection through the presenter's note repository and then
 * notifies the view. On failure it prints the stack trace and shows a message only when
 * UuidUtils.errorMessage returns one.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.Collection
import util.UuidUtils

class AddBooksToCollectionCoroutine(
    private val presenter: PickCollectionSheetPresenter,
    private val bookIds: List<Long>,
    private val collection: Collection,
) {
    suspend operator fun invoke() {
        try {
            presenter.noteRepository.addBooksToCollection(collection.id, bookIds)
            // This is reached only if the repository call did not throw.
            presenter.view?.onBooksAddedToCollection()
        } catch (e: Exception) {
            e.printStackTrace()
            UuidUtils.errorMessage(e)?.also { msg ->
                presenter.view?.showError(msg)
            }
        } finally {
            // Because it is in finally, the loading indicator is hidden on both success and
            // failure.
            presenter.view?.hideLoading()
        }
    }
}
