/*
 * Turns a click into one of four book-container actions, chosen by the integer given at
 * construction. Values 0 and 1 post Unit to the activity view model's primary or secondary event.
 * Value 2 adds or edits, depending on the pager page. Any other value opens search.
 */
package com.lorrovik.solnoro.ui.main.container

import android.content.Context
import android.view.View
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import com.lorrovik.solnoro.ui.search.activity.SearchActivity

/**
 * 书籍容器点击监听。
 *
 * @property action 操作类型。
 * @constructor 创建书籍容器点击监听实例。
 */
class BookContainerClickListener(
    private val fragment: BookContainerFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * 处理点击事件并触发书架操作。
     *
     * @param view 被点击的视图。
     */
    override fun onClick(view: View) {
        when (action) {
            // If activityViewModel or the event is null, the safe calls make this click do
            // nothing.
            ACTION_PRIMARY -> fragment.activityViewModel?.primaryEvent?.postValue(Unit)
            ACTION_SECONDARY -> fragment.activityViewModel?.secondaryEvent?.postValue(Unit)
            ACTION_ADD -> {
                // Only page 0 takes the add-to-group flow, passing 0L. Every other page opens the
                // collection editor.
                if (fragment.binding.viewPager.currentItem == 0) {
                    val context: Context = fragment.requireContext()
                    BookNavigator.startAddBookToGroup(context, 0L)
                } else {
                    BookActivityLauncher.startEditCollectionActivity(fragment.requireActivity())
                }
            }

            else -> SearchActivity.start(fragment.requireActivity())
        }
    }

    private companion object {
        const val ACTION_PRIMARY = 0
        const val ACTION_SECONDARY = 1
        const val ACTION_ADD = 2
    }
}
