/*
 * Fills a lazy list with one item per entry of BOOK_SEARCH_SOURCE_LIST. Each item is drawn by
 * BookTypeListContent with this kind, enabled flag and content callback.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.lazy.LazyListScope
import com.lorrovik.solnoro.ui.book.author.ComposeLambdaDispatcher
import constant.BookSearchConstants
import kotlin.jvm.functions.Function1

class BookSearchSourceRowContent(
    @JvmField val content: Function1<Any?, Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Function1<LazyListScope, Any> {
    override fun invoke(p1: LazyListScope): Any {
        val list: ArrayList<*> = BookSearchConstants.BOOK_SEARCH_SOURCE_LIST
        val keySelector = ComposeLambdaDispatcher(6)
        // The size is read once, so an empty list yields zero items and later changes to the list
        // are not seen by this call.
        val size = list.size
        // Each item's key is derived from the source at that index.
        val key = { index: Int -> keySelector(list[index]) }
        // Every item reports a null content type.
        val contentType = { _: Int -> null }
        val itemContent = BookTypeListContent(list, kind, enabled, content)
        p1.items(
            size,
            key,
            contentType,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, 2039820996),
        )
        return Unit
    }
}
