/*
 * Implements one of NotePresenter's callbacks as a function object that branches on kind. Kind 0,
 * kind 3 and any unlisted kind show a throwable's message. Kind 1 loads a tag by id, and kind 2
 * adds a tag to the view model and, when the view is attached, to the selector dialog.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import errors.FallbackMessageException

/**
 * Callbacks of [NotePresenter]; [kind] selects which one this instance runs.
 */
class NotePresenterCallback(
    val presenter: NotePresenter,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // kind is fixed when the callback is built; any value other than 0 to 3 behaves like 0.
        when (kind) {
            0 -> {
                // If the argument is not a Throwable, the cast throws a ClassCastException.
                val message = (o as Throwable).message
                if (message != null) {
                    (presenter.view as BaseFragment?)?.showMessage(errorMessage(message))
                }
                return Unit
            }
            1 -> {
                val id = o as Long
                // The tag lookup's result is returned as the callback's result, unlike the other
                // branches, which return Unit.
                return presenter.tagRepository.getTagById(id)
            }
            2 -> {
                val tag = o as Tag
                // The view model lists are updated even with no view. Only the dialog update and
                // the bus post depend on the view being attached.
                presenter.getViewModel().tags.add(tag)
                presenter.getViewModel().tagSelectorItems.add(tag.toSelectorItem())
                val view = presenter.view
                if (view != null) {
                    (view as NoteReviewFragment).tagSelectorDialog?.addItem(tag.toSelectorItem())
                    LiveEventBus.get<String>("action_tag_changed").post("note-review-local-commit")
                }
                return Unit
            }
            3 -> {
                val e = o as Throwable
                // A FallbackMessageException's own message is ignored, and the fixed resource
                // string is shown instead.
                if (e is FallbackMessageException) {
                    // this error has no message of its own, show a fixed string resource instead
                    (presenter.view as BaseFragment?)?.showMessage(
                        presenter.fragment.requireActivity().getString(2131889183)
                    )
                } else {
                    val message = e.message
                    if (message != null) {
                        (presenter.view as BaseFragment?)?.showMessage(errorMessage(message))
                    }
                }
                return Unit
            }
            else -> {
                val e = o as Throwable
                val message = e.message
                if (message != null) {
                    (presenter.view as BaseFragment?)?.showMessage(errorMessage(message))
                }
                return Unit
            }
        }
    }
}
