/*
 * Routes one callback call to an update on the edit activity, chosen by the eventId fixed at
 * construction. The single untyped argument must match the cast in the chosen branch. Ids with no
 * branch do nothing.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * 编辑书籍回调
 *
 * 根据 eventId 分发处理：
 * eventId 1 的参数为分组
 * eventId 4 的参数为提示消息
 * eventId 5 的参数为关键词
 * eventId 6、7、8 的参数为 ItemSelectorDialog
 */
class BookEditCallback(
    @JvmField val activity: EditOrAddBookActivity,
    @JvmField val eventId: Int,
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (eventId) {
            // 显示提示
            0 -> {
                // Branch 0 ignores args and shows a fixed string resource as a short toast,
                // skipped when the resolved text is empty.
                val start = this.activity.getString(R.string.add_one)
                if (StringUtils.isNotEmpty(start)) {
                    val toast = Toast.makeText(this.activity.applicationContext, start, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            // 选择分组，未选择时显示默认名称
            1 -> {
                // The nullable cast lets null through, which falls back to the uncategorized
                // label; a non-null argument of another type throws ClassCastException.
                val bookGroupRef = args as BookGroupRef?
                this.activity.binding.textGroupName.text = bookGroupRef?.name ?: this.activity.getString(R.string.uncategorized)
                this.activity.updateSaveButton()
            }

            // Ids 2 and 3 ignore args and only set or clear the view model's submitting flag.
            2 -> {
                this.activity.viewModel.isSubmitting = true
            }

            3 -> {
                this.activity.viewModel.isSubmitting = false
            }

            // 显示消息
            4 -> {
                // This non-null cast throws on null or non-String args, so callers of id 4 must
                // pass a String.
                val start = args as String
                if (StringUtils.isNotEmpty(start)) {
                    val toast = Toast.makeText(this.activity.applicationContext, start, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }





        }

    }


}
