/*
 * Wires the book-add screen to a BookPagingViewModel shared across the hosting activity and copies
 * the launching intent's extras into it on construction. Searches go through the
 * "action_search_book" event bus rather than presenter state, so any observer of that key can run
 * them.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.lifecycle.ViewModelProviders
import app.util6.Quad
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.viewmodel.book.BookPagingViewModel
import fragment.ListeningFragmentPresenter
import presenter.LifecycleListPresenter
import reading2.BookSource

class BookAddPresenter(
    activity: BookAddContainerActivity
) : ListeningFragmentPresenter(), LifecycleListPresenter {

    /**
     * Scoped to the activity, so every component of that activity that requests this class gets
     * this same instance.
     */
    val viewModel = ViewModelProviders.of(activity).get(BookPagingViewModel::class.java)

    /**
     * 触发缓书搜索
     * @param searchBehavior 触发搜图书的行为(搜索图书/图书换源)
     * @param platform 搜索平台
     * @param keyword
     */
    companion object {
        @JvmStatic
        fun searchBook(searchBehavior: Int, platform: Int, keyword: String) {
            // Only keyword, platform and behavior vary; the source is always ONLINE, the first
            // pair (false, -1L) and the list empty.
            LiveEventBus.get<Quad<Pair<Boolean, Long>, Pair<String, List<Int>>, Pair<BookSource, Int>, Int>>(
                "action_search_book"
            ).post(
                Quad(
                    Pair(false, -1L),
                    Pair(keyword, arrayListOf()),
                    Pair(BookSource.ONLINE, platform),
                    searchBehavior
                )
            )
        }

    }


    /** Starts the search of [keyword] on [platform] for the screen tagged [searchBehavior], as the companion posts it. */
    @JvmName("searchBookFor")
    fun searchBook(searchBehavior: Int, platform: Int, keyword: String) =
        Companion.searchBook(searchBehavior, platform, keyword)

    /**
     * Must follow the viewModel property, since initializers run in declaration order.
     */
    init {
        activity.intent.run {
            // 图书搜索的行为，用以判断发起搜索图书动作的行为，用以控制BookAdd组件内部的逻辑处理策略
            viewModel.behavior = getIntExtra("behavior", -1)
            // Absent extras leave -1 in behavior, bookType and collectionId but 0 in groupId and
            // bookId.
            viewModel.bookType = getIntExtra("bookType", -1)
            viewModel.groupId = getLongExtra("groupId", 0)
            viewModel.bookId = getLongExtra("bookId", 0)
            viewModel.collectionId = getLongExtra("collectionId", -1)
        }
    }

}
