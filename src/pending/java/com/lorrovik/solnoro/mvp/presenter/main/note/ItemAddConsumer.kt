/*
 * Records a newly added note item in both lists of the shared view model, then tells the attached
 * view, if any, to show it.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.NoteItem
import contract.NotesOfTagView

class ItemAddConsumer(private val presenter: NotesOfTagPresenter) : (NoteItem) -> Unit {
    override fun invoke(item: NoteItem) {
        presenter.viewModel.selectedItems.add(item)
        presenter.viewModel.selectorItems.add(item.toSelectorItem())
        (presenter.view as NotesOfTagView?)?.notifyItemAdded(item)
    }
}
