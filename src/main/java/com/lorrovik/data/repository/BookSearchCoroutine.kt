package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import app.network2.AppUtils
import app.network2.RetrofitProvider
import com.lorrovik.App
import com.lorrovik.common.model.http.DoubanService
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.entity.mapper.BookDtoDataMapper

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
     * The books that the platform's service finds (SourceNames' BOOK_SEARCH_SOURCE_LIST): the app's own source
     * (platform 0) is the WenQu book service, as the web's online search uses it; Douban (6) its book API
     * ([DoubanService]), Fanqie (4) its search ([api.onenote.FanQieApi]) and Changpei (5) the novel search
     * ([api.onenote.CpSearchApi], as many pages as the setting searchCPBookPageCount), Zongheng (2)
     * [ixmera.ZongHengSearcher], each on the host of its setting (App.serverUrl). The build holds no client for
     * Qidian (1) and Jinjiang (3), so those answer the local books whose name holds the keyword.
     */
    suspend operator fun invoke(): List<Book> = when (platform) {
        0 -> AppUtils.getWenquApi().fetchBookPage(keyword).books.orEmpty().map { yb.BookMapper.toBook(it) }
        6 -> client<DoubanService>(App.DOUBAN_BASE_URL, "douban/").searchBook(keyword).execute().body()?.books.orEmpty()
            .map { BookDtoDataMapper().transform(it) }
        4 -> client<api.onenote.FanQieApi>(App.FANQIE_BASE_URL, "fanqie/").searchBook(keyword).toBookList()
        5 -> {
            val api = client<api.onenote.CpSearchApi>(App.CP_BASE_URL, "cp/")
            val books = mutableListOf<Book>()
            for (page in 1..App.setting.preferences.getInt("searchCPBookPageCount", 2)) {
                val found = api.searchNovels(keyword, page).toBookList()
                if (found.isEmpty()) break
                books.addAll(found)
            }
            books
        }
        2 -> ixmera.ZongHengSearcher.searchBooks(keyword)
        else -> repository.queryBookListByName(keyword)
    }

    private inline fun <reified T> client(key: String, path: String): T =
        RetrofitProvider.createRetrofit(App.serverUrl(key, path), RetrofitProvider.createHttpClient()).create(T::class.java)
}
