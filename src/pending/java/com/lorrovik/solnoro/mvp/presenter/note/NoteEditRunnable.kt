/*
 * Announces one change to the captured Category, chosen by caseIndex: index 0 reports a DELETE of
 * the item's id, and any other index reports an EDIT. Both branches call beginWork, fire the
 * shared hook if it is set, then post the action and id on the action_relevant_changed channel.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Category
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import notes.model.EditAction
import app.observer2.SharedInstanceHolder

// caseIndex 0 reports a deletion, any other value an edit
class NoteEditRunnable(
    @JvmField val presenter: CategoryManagerPresenter,
    @JvmField val item: Category,
    @JvmField val caseIndex: Int
) : vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    override fun run() {
        when (caseIndex) {
            0 -> {
                presenter.beginWork()
                val action = EditAction.DELETE
                // The id comes from the Category given at construction, because run takes no
                // arguments.
                val id = item.id
                // tell listeners that a note-related action happened
                SharedInstanceHolder.onActionRelevantChanged?.invoke()
                LiveEventBus.get("action_relevant_changed").post(Pair(action, id))
                return
            }

            else -> {
                presenter.beginWork()
                val action = EditAction.EDIT
                val id = item.id
                SharedInstanceHolder.onActionRelevantChanged?.invoke()
                LiveEventBus.get("action_relevant_changed").post(Pair(action, id))
                // Only the edit branch closes the add-category dialog, and it needs a
                // CategoryManagerActivity listener or the cast throws.
                presenter.listener?.let {
                    (it as CategoryManagerActivity).dialogAddCategory.dismiss()
                }
                return
            }
        }
    }
}
