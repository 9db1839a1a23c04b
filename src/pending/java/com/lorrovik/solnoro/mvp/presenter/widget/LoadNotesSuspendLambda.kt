/*
 * Fetches tags through the presenter's widget repository, replaces the view model's tag list, and
 * hands it to the view with the edit model's tag ids.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.utils.AppUtils

/**
 * Loads the tag list into the view model and passes it to the view.
 */
class LoadNotesSuspendLambda(private val presenter: UnProtectedNoteWidgetPresenter) {
    suspend operator fun invoke() {
        try {
            val tags = presenter.bookSource.loadTags()
            presenter.widgetViewModel.tags.apply {
                clear()
                addAll(tags)
            }
            presenter.view?.searchTags(
                tags,
                presenter.widgetViewModel.editModel.tagIds,
                presenter.widgetViewModel.title
            )
        } catch (e: Exception) {
            val mView = presenter.view
            // Only errors that yield a message are toasted, and nothing shows while the view is
            // null.
            AppUtils.getErrorMessage(e)?.apply {
                mView?.showToast(this)
            }
        }

    }

}
