package com.lorrovik.solnoro.ui.book.activity

import app.selector.SelectorItem

/**
 * Actions of the book editor that take a value; [index] picks the body.
 * 0: the tag selector's choice (the checked selector items): the book's tags become those items' tags, and the
 * form shows their count.
 */
class EditBookAction(
    private val activity: EditOrAddBookActivity,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val checkedIds = (value as? List<*>).orEmpty().filterIsInstance<SelectorItem>().map { it.id }.toSet()
                val viewModel = activity.viewModel
                viewModel.checkedTags.forEach { it.isChecked = it.id.toString() in checkedIds }
                viewModel.tagItemsList.forEach { it.isChecked = it.id in checkedIds }
                viewModel.selectedTagIds = viewModel.getSelectedTags().map { it.id }.toSet()
                activity.updateTagCount(ArrayList(viewModel.getSelectedTags()))
                activity.notifyChanged()
            }
        }
    }
}
