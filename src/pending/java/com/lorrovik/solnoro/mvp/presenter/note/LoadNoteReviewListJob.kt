/*
 * Loads the page data on the IO dispatcher, replaces the view model's attachment list and selected
 * tags with it and the stored review book ids, then hands both to the view's book selector; any
 * exception becomes a message sent to onTextChanged.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.utils.StringUtils
import kotlinx.coroutines.CoroutineScope

class LoadNoteReviewListJob(private val presenter: NoteReviewSettingPresenter) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = presenter.pageLazy.value.runOnIoDispatcher()
            // The load finishes before either list is cleared, so a failed load leaves the
            // previous contents untouched.
            presenter.viewModel.attachmentList.clear()
            presenter.viewModel.attachmentList.addAll(result)
            presenter.viewModel.selectedTags.clear()
            presenter.viewModel.selectedTags.addAll(presenter.preferenceStoreLazy.value.noteReviewBookIds())
            presenter.view?.showBookSelector(result, presenter.viewModel.selectedTags, presenter.viewModel.noteTitle)
        } catch (e: Exception) {
            // A null message means the failure is dropped without telling the view.
            StringUtils.getErrorMessage(e)?.let { message ->
                presenter.view?.onTextChanged(message)
            }
        }
    }
}
