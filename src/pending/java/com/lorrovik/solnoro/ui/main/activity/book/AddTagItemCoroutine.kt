/*
 * Adds a tag through the view model, then copies the returned tag into the open selector dialog
 * and the view model's two cached lists, runs the shared callback and posts the cached group id as
 * a book-list change; any exception becomes a short toast instead.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.errorMessage
import errors.FallbackMessageException
import app.observer2.SharedInstanceHolder

/**
 * 新增标签 Item.
 */
suspend fun GroupBooksActivity.addTagItem(tag: Tag) {
    try {
        val addTag = viewModel.updateBookType(tag)
        // 同步更新选择对话框和 ViewModel 中缓存的标签数据
        itemSelectorDialog?.addItem(addTag.toSelectorItem())
        viewModel.groupSelectorList.add(addTag)
        viewModel.selectorItems.add(addTag.toSelectorItem())
        val groupId = viewModel.groupFlowCache
        SharedInstanceHolder.callback?.invoke()
        // 通知书籍列表已发生变化
        LiveEventBus.get<Int>("action_book_list_changed").post(groupId)
    } catch (throwable: Exception) {
        // A FallbackMessageException shows a fixed string resource rather than its own message; in
        // both branches an empty message shows nothing.
        if (throwable is FallbackMessageException) {
            val message = getString(2131889183)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            val message = errorMessage(throwable.message)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
