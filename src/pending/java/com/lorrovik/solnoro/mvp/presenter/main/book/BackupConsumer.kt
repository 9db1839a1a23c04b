package com.lorrovik.solnoro.mvp.presenter.main.book

import common.model.vo.Book
import com.lorrovik.data.repository.BookRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.reactive.awaitSingle

/**
 * 按分组加载图书 ID 列表的数据消费者。
 *
 * @param presenter 持有 [BookRepository] 与当前分组数据的 Presenter 引用
 */
class BackupConsumer(private val presenter: BooksOfGroupPresenter) {

    /**
     * 按当前分组加载图书 ID 列表
     *
     * 数据来源为 [BookRepository.getBooksByGroup]，
     * 仅收集 `itemType == 1` 且为 [Book] 的项的 ID。
     *
     * @param scope 执行本次加载的协程作用域
     * @return 图书 ID 列表
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Long> {
        // The cast throws if the lazy value is not a BookRepository.
        val bookRepository = (presenter.lazyValue.value as BookRepository)
        val groupModel = presenter.groupModel
        // awaitSingle suspends until the publisher emits, and throws if it completes without a
        // value.
        val allItems = bookRepository.getBooksByGroup(groupModel.type, groupModel.group).awaitSingle()
        val bookIds = ArrayList<Long>(allItems.size)
        for (item in allItems) {
            // Items need both itemType 1 and the Book type; ids keep the repository's order.
            if (item.itemType == 1 && item is Book) {
                bookIds.add(item.id)
            }
        }
        return bookIds
    }
}
