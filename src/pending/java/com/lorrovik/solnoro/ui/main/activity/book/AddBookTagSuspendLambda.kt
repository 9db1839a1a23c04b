/*
 * Saves a book tag through the activity's view model and, once saving succeeds, adds the saved tag
 * to the selector dialog, the tag list and the selector items, then posts the list count on the
 * book-list-changed event. Any exception is shown as a short toast instead of propagating.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookTag
import com.lorrovik.solnoro.R
import errors.BusinessException

class AddBookTagSuspendLambda(
    private val activity: GroupBooksActivity,
    private val tag: BookTag
) {

    suspend operator fun invoke() {
        // The local tag shadows the constructor's tag, so every later step uses the value
        // saveBookTag returns.
        try {
            // 保存标签
            val tag = activity.viewModel.saveBookTag(tag)
            // 通知 ItemSelectorDialog 更新
            activity.selectorDialog?.addSelectorItem(tag.toSelectorItem())
            activity.viewModel.tagList.add(tag)
            activity.viewModel.selectorItems.add(tag.toSelectorItem())
            val listCount = activity.viewModel.listCount
            // 通知书籍列表已变化
            LiveEventBus.get<Any>("action_book_list_changed").post(listCount)
        } catch (e: Exception) {
            // A BusinessException shows the tag-name-exists hint, and any other exception shows
            // its own message.
            if (e is BusinessException) {
                val msg = activity.getString(R.string.book_tag_name_repeat_exist_hint)
                Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
            } else {
                val msg = "出错了：${e.message}"
                Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
