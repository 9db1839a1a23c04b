/*
 * Adapts a draggable list of ListItem entries for a RecyclerView that supports fast scrolling,
 * with three view types whose layouts are registered when the adapter is built. It also sizes book
 * covers from the screen width, and it reaches the book DAO only when that DAO is first used.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.util.Size
import android.util.SparseIntArray
import com.chad.library.adapter.base.BaseViewHolder
import com.l4digital.fastscroll.FastScroller
import com.lorrovik.app.ui.main.viewmodel.BookListViewModel
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.core.db.dao.BookDao
import common.model.vo.ListItem
import com.lorrovik.core.util.getScreenWidth
import com.lorrovik.solnoro.MainApplication
import com.lorrovik.solnoro.R

class BookListAdapter(data: List<ListItem>, private val viewModel: BookListViewModel) :
    MyBaseItemDraggableAdapter<ListItem, BaseViewHolder>(data), FastScroller.SectionIndexer {

    /**
     * Keys are the TYPE_ constants and values are layout resources; it is filled only in init, so
     * a new type needs an entry there.
     */
    private var itemLayoutIds: SparseIntArray

    /**
     * Resolved on first access through the application-wide database instance.
     */
    private val bookDao: BookDao by lazy {
        BookDatabase.getInstance(MainApplication.getInstance()).bookDao()
    }

    companion object {
        private const val TYPE_BOOK = 0x00000001
        private const val TYPE_BOOK_SORT_GROUP = 0x00000002
        private const val TYPE_BOOK_SORT_GROUP_RATING = 0x00000008
    }

    init {
        itemLayoutIds = SparseIntArray()
        itemLayoutIds.put(TYPE_BOOK, R.layout.item_rv_book)
        itemLayoutIds.put(TYPE_BOOK_SORT_GROUP, R.layout.item_rv_book_group)
        itemLayoutIds.put(TYPE_BOOK_SORT_GROUP_RATING, R.layout.item_rv_book_group_rating)
    }

    // Three covers per row; the height follows the cover aspect ratio.
    private val itemSize: Size
        get() {
            val screenWidth = mContext.getScreenWidth()
            // The width left after subtracting the dp_24 dimension four times; if that dimension
            // is 72px on a 1080px screen, this gives 792.
            val offsetSpace = screenWidth.toFloat() - mContext.resources.getDimension(R.dimen.dp_24) * 2 - mContext.resources.getDimension(R.dimen.dp_24) * 2
            val finalWidth = (offsetSpace / 3).toInt()
            // With 792, the width is 264 and the height is 264 / 0.714, truncated to 369.
            val finalHeight = (offsetSpace / 3 / 0.714f).toInt()
            return Size(finalWidth, finalHeight)
        }

}
