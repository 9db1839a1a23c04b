/*
 * Key 0 opens a confirmation dialog whose callback is a new instance for the same tag with key 1.
 * Any other key deletes that tag through NotePresenter.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DialogActionFunction

/**
 * 阅读标签笔记页的 SAM 回调集合。
 */
class NoteTagsDialogCallback(
    val fragment: NoteTagsFragment,
    val tag: com.lorrovik.common.model.vo.Tag?,
    val callbackKey: Int,
) : (Any?) -> Unit {
    /**
     * input is ignored in both branches. The delete branch throws if tag is null.
     */
    override fun invoke(input: Any?) {
        when (callbackKey) {
            0 -> {
                // 删除标签前先弹出确认对话框
                DialogHelper.showTitledDialog(
                    fragment.context,
                    fragment.getString(R.string.delete),
                    fragment.getString(R.string.delete_message_tag_prefix),
                    NoteTagsDialogCallback(fragment, tag, 1),
                    DialogActionFunction(8),
                )
            }

            else -> {
                (fragment.presenter as NotePresenter).deleteTag(tag!!)
            }
        }
    }
}
