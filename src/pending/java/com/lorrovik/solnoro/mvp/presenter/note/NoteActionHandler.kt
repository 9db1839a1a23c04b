/*
 * Runs one of several callbacks for the presenter, with the branch fixed by caseIndex at
 * construction. Case 1 takes a Long id and announces a CREATE action. Case 4 loads a Category list
 * into the repository. Every other index treats its argument as a Throwable and shows its message
 * as a toast. invoke returns Unit in every branch.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import notes.model.EditAction
import app.observer2.SharedInstanceHolder

// caseIndex selects which callback this instance stands for
class NoteActionHandler(
    @JvmField val presenter: CategoryManagerPresenter,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // No branch checks the argument type first, so an argument of the wrong type for the
        // chosen index throws ClassCastException at the cast.
        when (caseIndex) {
            0 -> {
                (p1 as Throwable).message?.let {
                    // A null message shows nothing; any other message is passed through
                    // errorMessage before the toast.
                    presenter.listener?.showToast(
                        errorMessage(
                            it
                        )
                    )
                }
                return Unit
            }

            1 -> {
                val id = p1 as Long
                presenter.beginWork()
                val action = EditAction.CREATE
                // tell listeners that a note-related action happened
                SharedInstanceHolder.onActionRelevantChanged?.invoke()
                // Posts the pair (CREATE, id) after the shared hook has run; the hook is skipped
                // when it is null.
                LiveEventBus.get("action_relevant_changed").post(Pair(action, id))
                // Runs only when a listener is set, and that listener must be a
                // CategoryManagerActivity or the cast throws.
                presenter.listener?.let {
                    (it as CategoryManagerActivity).dialogAddCategory.dismiss()
                }
                return Unit
            }

            2 -> {
                val e = p1 as Throwable
                // Unlike the other error branches, this one passes the message to showToast
                // without errorMessage, even when it is null.
                presenter.listener?.showToast(e.message)
                return Unit
            }

            3 -> {
                (p1 as Throwable).message?.let {
                    presenter.listener?.showToast(
                        errorMessage(
                            it
                        )
                    )
                }
                return Unit
            }

            4 -> {
                val list = p1 as List<Category>
                with(presenter.repository) {
                    // sectionList is cleared and refilled in place, so the same list object is
                    // what gets assigned to stateFlow.
                    sectionList.clear()
                    sectionList.addAll(list)
                    stateFlow.value = sectionList
                }
                return Unit
            }

            5 -> {
                (p1 as Throwable).message?.let {
                    presenter.listener?.showToast(
                        errorMessage(
                            it
                        )
                    )
                }
                return Unit
            }

            else -> {
                (p1 as Throwable).message?.let {
                    presenter.listener?.showToast(
                        errorMessage(
                            it
                        )
                    )
                }
                return Unit
            }
        }
    }
}
