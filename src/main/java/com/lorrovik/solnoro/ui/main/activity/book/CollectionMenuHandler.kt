/*
 * Acts on a menu choice for one book of the collection being edited, with the constructor's index
 * picking the action. Index 1 removes the book from the view model's edited collection. Every
 * other index opens EditCollectionBookActivity and posts the book on the
 * "action_edit_collection_book" LiveEventBus channel. The invoked argument is cast to MenuItem, so
 * any other type throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.content.Intent
import android.view.MenuItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity

class CollectionMenuHandler(
    val activity: EditCollectionActivity,
    val book: CollectionBook,
    val index: Int,
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        val item = p1 as MenuItem
        when (index) {
            0 -> {
                with(EditCollectionActivity.INITIAL_STATE) {
                    activity.context.startActivity(
                        Intent(
                            activity.context,
                            EditCollectionBookActivity::class.java
                        )
                    )
                    LiveEventBus.get<CollectionBook>("action_edit_collection_book").post(book)
                }
            }
            1 -> {
                with(EditCollectionActivity.INITIAL_STATE) {
                    // 已有 id 的书籍记录到移除列表
                    if (book.id != 0L) {
                        activity.holder.viewModel.deletedCollectionBookIds.add(book.id)
                    }
                    activity.holder.viewModel.editCollection.removeBook(book)
                }
            }
            else -> {
                // This branch matches index 0. It also catches every index other than 0 and 1.
                with(EditCollectionActivity.INITIAL_STATE) {
                    activity.context.startActivity(
                        Intent(
                            activity.context,
                            EditCollectionBookActivity::class.java
                        )
                    )
                    LiveEventBus.get<CollectionBook>("action_edit_collection_book").post(book)
                }
            }
        }
    }

}
