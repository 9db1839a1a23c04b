/*
 * Implements a one-argument callback whose behavior is fixed by the integer actionKind given at
 * construction, so one class can serve as several presenter callbacks. Each branch reads or
 * updates the presenter's viewModel and its view, which is cast to the activity type it needs. The
 * payload's expected type depends on the kind, and only kind 2 returns a real result while the
 * others return Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import analytics.AnalyticsTracker
import app.base.BaseBookLinkActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.umeng.analytics.MobclickAgent
import errors.FallbackMessageException
import notes.model.EditAction
import app.observer2.SharedInstanceHolder

class EditBookActionHandler(
    private val presenter: EditOrAddBookPresenter,
    private val actionKind: Int,
) : (Any?) -> Any? {
    override fun invoke(payload: Any?): Any? {
        return when (actionKind) {
            0 -> {
                // The kind 0 payload is ignored, and a copy of the current entry is stored back so
                // the view model receives a new instance rather than the same reference.
                val updatedEntry = presenter.viewModel.bookEntry.copy()
                presenter.viewModel.updateBookEntry(updatedEntry)
                // The cached callback runs only when it is set; otherwise the call is skipped.
                SharedInstanceHolder.cachedSource?.invoke()
                // Posting EDIT paired with the book id lets listeners on this key refresh that
                // book.
                LiveEventBus.get("action_relevant_changed")
                    .post(EditAction.EDIT to presenter.viewModel.bookId)
                (presenter.view as EditOrAddBookActivity?)?.notifyBookChanged()
                MobclickAgent.onEventObject(
                    App.getInstance(),
                    "edit_book",
                    AnalyticsTracker.eventParams(),
                )
                Unit
            }

            1 -> {
                (presenter.view as EditOrAddBookActivity?)?.showLoading()
                Unit
            }

            2 -> {
                // The payload must be a non-null Long or the cast throws; the lookup result is
                // returned to the caller.
                val bookId = payload as Long
                presenter.bookSourceRepository.findBookSource(bookId)
            }

            3 -> {
                val selectedTag = payload as Tag
                // The tag goes into the selected list, the selector items and the open dialog, if
                // there is one, so all three stay in step.
                presenter.viewModel.selectedTags.add(selectedTag)
                presenter.viewModel.selectorItems.add(selectedTag.toSelectorItem())
                (presenter.view as EditOrAddBookActivity?)?.itemSelectorDialog?.addItem(selectedTag.toSelectorItem())
                Unit
            }

            else -> {
                // This branch handles every kind other than 0 to 3, and its payload must be a
                // Throwable.
                val error = payload as Throwable
                // For FallbackMessageException a fixed parse-failed message is shown instead of
                // the exception's own text.
                if (error is FallbackMessageException) {
                    (presenter.view as BaseBookLinkActivity?)?.showToast(
                        presenter.activity.getString(R.string.tip_parse_failed),
                    )
                } else {
                    // An error with a null message shows no toast.
                    error.message?.let { message ->
                        (presenter.view as BaseBookLinkActivity?)?.showToast(errorMessage(message))
                    }
                }
                Unit
            }
        }
    }
}
