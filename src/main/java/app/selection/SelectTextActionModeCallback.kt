/*
 * Wraps an optional existing action-mode callback, forwarding each callback to it, and adds one
 * extra menu item placed after all existing items. Clicking that item passes the TextView's
 * selected text to onCopy and closes the mode, while other clicks go to the wrapped callback.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import app.network2.StringResources

/**
 * 文本选择操作模型回调
 */
class SelectTextActionModeCallback(
    private val ancestorCallback: ActionMode.Callback?,
    private val textView: TextView,
    private val onCopy: (String) -> Unit
) : ActionMode.Callback2() {

    companion object {
        private val ACTION_ID_COPY_ALL = 1234
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // The wrapped callback runs first so that its items already exist when the highest order
        // is computed.
        ancestorCallback?.onCreateActionMode(mode, menu)
        // 获取当前操作单元最大的 order，防止与现有菜单项顺序冲突，排在现有菜单项最后
        val order = if (menu != null && menu.size() > 0) {
            var maxOrder = (menu.getItem(0) ?: throw IndexOutOfBoundsException()).order
            for (i in 1..<menu.size()) {
                maxOrder = maxOf(maxOrder, (menu.getItem(i) ?: throw IndexOutOfBoundsException()).order)
            }
            // Example: items with orders 0, 3 and 2 give maxOrder 3, so the extra item gets order
            // 4.
            maxOrder + 1
        } else {
            1
        }
        // 向操作单元添加一个额外的 Item
        // groupId=0, itemId, order, title
        menu?.add(0, ACTION_ID_COPY_ALL, order, StringResources.getString(2131886142))
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return if (item?.itemId == ACTION_ID_COPY_ALL) {
            val text = if (textView.hasSelection()) {
                // selectionStart can be greater than selectionEnd when a selection is dragged
                // backwards, so min and max keep the substring range valid.
                textView.text.substring(minOf(textView.selectionStart, textView.selectionEnd), maxOf(textView.selectionStart, textView.selectionEnd))
            } else {
                ""
            }
            onCopy(text)
            // 点击后关闭操作单元
            mode?.finish()
            true
        } else {
            // With no wrapped callback, any other item is reported as not handled.
            ancestorCallback?.onActionItemClicked(mode, item) ?: false
        }
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return ancestorCallback?.onPrepareActionMode(mode, menu) ?: true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        ancestorCallback?.onDestroyActionMode(mode)
    }

}
