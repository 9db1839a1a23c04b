package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import app.network2.AppUtils
import com.lorrovik.common.model.vo.Book

/**
 * The book search screen's search of [keyword] on [platform], run by the presenter on the io dispatcher: the
 * results it hands to the screen.
 */
class BookSearchCoroutine(
    private val keyword: String,
    private val platform: Int,
    private val repository: BookRepository2,
    private val activity: FragmentActivity,
) {

    /**
     * The books that the platform's service finds: the app's own source (platform 0, SourceNames'
     * BOOK_SEARCH_SOURCE_LIST) is the WenQu book service, as the web's online search uses it. The build
     * constructs no client for the other platforms (Douban 6, the novel sites 1 to 5), so those answer the
     * local books whose name holds the keyword.
     */
    suspend operator fun invoke(): List<Book> = when (platform) {
        0 -> AppUtils.getWenquApi().fetchBookPage(keyword).books.orEmpty().map { yb.BookMapper.toBook(it) }
        else -> repository.queryBookListByName(keyword)
    }
}
