/*
 * Callback built around one Tag. Kind 0 gates a toggle through bookRepository. Any other kind
 * finishes creating the tag: it takes the Long id, selects the tag in the view model, broadcasts a
 * change and refreshes the open edit screen.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import errors.FallbackMessageException

/**
 * 标签选择动作
 *
 * - [kind] == 0 → 参数为 true 时抛出 [FallbackMessageException]，否则切换 [tag]
 * - 其他        → 以新生成的 ID 选中 [tag]，通知标签变更并更新编辑页
 *
 * @param tag 要处理的标签 VO
 * @param kind 动作类型
 */
internal class TagSelectionAction(
    val presenter: NoteEditPresenter2,
    val tag: Tag,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The value must be a Boolean here, or the cast throws ClassCastException.
                val isSuccess = value as Boolean
                // A true value ends the chain with FallbackMessageException instead of toggling.
                if (isSuccess) throw FallbackMessageException()
                return presenter.bookRepository.toggleTag(tag)
            }
            else -> {
                val viewModel = presenter.noteViewModel()
                // The value must be a Long, which becomes the tag's id before the tag is marked
                // checked.
                val longValue = value as Long
                tag.id = longValue
                tag.isChecked = true
                viewModel.addSelectedTags(mutableListOf(tag))
                LiveEventBus.get("action_tag_changed").post("")
                val view = presenter.view
                // With no attached view the tag is still selected and broadcast, and only the
                // screen refresh is skipped.
                if (view != null) {
                    val activity = view as NoteEditActivity
                    activity.refreshTags()
                    val dialog: ItemSelectorDialog? = activity.tagSelectorDialog
                    dialog?.addItem(tag.toSelectorItem())
                }
                return Unit
            }
        }
    }
}
