/*
 * Handles one step of adding a tag, chosen by kind. Kind 0 takes whether the tag already exists
 * and either fails or stores the tag. Any other kind takes the stored tag's id and marks the tag
 * selected in the view model and on the screen.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import errors.FallbackMessageException

class TagSelectAction(
    private val presenter: NoteTagCallback,
    private val tag: Tag,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // 0: fails if the tag already exists, else stores it
            0 -> {
                if (value as Boolean) {
                    // Throwing skips appendTag, so this step does not store an existing tag again.
                    throw FallbackMessageException()
                }
                return presenter.tagRepository.appendTag(tag)
            }

            // otherwise: the stored tag's id arrived, select it
            else -> {
                val id = value as Long
                tag.id = id
                tag.checked = true
                presenter.viewModel.updateSelectedTags(arrayListOf(tag))
                LiveEventBus.get("action_tag_changed").post("")
                // Screen updates run only while a listener is attached; the view model update and
                // event post above run either way.
                presenter.listener?.let {
                    it as NotesMergeActivity
                    it.collectCheckedTags()
                    it.itemSelectorDialog?.addItem(tag.toSelectorItem())
                }
                return Unit
            }
        }
    }
}
